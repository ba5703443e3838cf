/*
 * Lets the user create a new group chat or edit an existing one by choosing a group name and a
 * cropped cover picture. setUp reads the fragment arguments, and the presence of a GROUP_ID key
 * switches the screen into edit mode. A picture flows from a button, through a permission request,
 * to a camera or gallery activity. onActivityResult then sends it to the cropper and passes the
 * cropped file to the presenter for upload, and groupCover changes only when updatedAvatar is
 * called. The right header button acts only when both name and cover are non-empty: in create mode
 * it moves on to friend selection, and in edit mode it emits the changed values over the chat
 * socket.
 */
package com.android.savvycom.mvp.ui.newGroupChat.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.chat.socket.ChatSocketUtils
import com.android.savvycom.mvp.chat.socket.EmitUtils
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.event.EventUpdateGroupNameAndGroupCover
import com.android.savvycom.mvp.ui.addFriendToChat.view.AddFriendToChatFragment
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.newGroupChat.interactor.NewGroupChatMVPInteractor
import com.android.savvycom.mvp.ui.newGroupChat.presenter.NewGroupChatMVPPresenter
import com.android.savvycom.mvp.util.DialogUtils
import com.android.savvycom.mvp.util.SystemUtils
import com.android.savvycom.mvp.util.extension.loadImagePhoto
import com.android.savvycom.mvp.util.extension.click
import com.android.savvycom.mvp.util.extension.setFont
import com.android.savvycom.mvp.widget.AppHeaderView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.theartofdev.edmodo.cropper.CropImage
import com.tbruyelle.rxpermissions2.RxPermissions

import de.hdodenhof.circleimageview.CircleImageView

import java.io.File
import java.util.UUID

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class NewGroupChatFragment : BaseFragment(), NewGroupChatMVPView {

    /**
     * Request codes that onActivityResult compares against to tell camera results from gallery
     * results.
     */
    val REQUEST_CAMERA = 9009
    val PICK_IMAGE = 8008

    val mUsingFrontCam = false

    /**
     * Target file for the camera's full-size output. selectUpload re-creates it on each pick, and
     * getDataImage falls back to it when the camera result carries no URI.
     */
    protected var mFileTemp: File? = null
    protected val mTempFileName = "temp_photo_avatar_chat.jpg"

    /**
     * Starts as the existing cover from the arguments and is replaced by the local path of each
     * cropped image. The EventBus event carries this value rather than groupCover.
     */
    var picturePath: String? = null

    /**
     * groupName follows the trimmed text of the name field. groupCover is set only from the
     * arguments or from updatedAvatar, never from a local file directly.
     */
    private var groupName: String? = null
    private var groupCover: String? = null
    private var groupId: String? = null

    /**
     * Values from the arguments, kept so edit mode emits only the fields that changed: with the
     * name unchanged and a new cover, only setCoverConversation is sent.
     */
    private var groupNameOrg: String? = null
    private var groupCoverOrg: String? = null

    @Inject
    internal lateinit var presenter: NewGroupChatMVPPresenter<NewGroupChatMVPView, NewGroupChatMVPInteractor>


    companion object {
        fun newInstance(): NewGroupChatFragment {
            return NewGroupChatFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_new_group
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.onAttach(this)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setUp() {
        // Seeds both the current and the original value, so an untouched field compares equal and
        // is not re-sent.
        arguments?.getString("GROUP_NAME")?.let {
            this.groupName = it
            this.groupNameOrg = it
        }

        arguments?.getString("GROUP_COVER")?.let {
            this.groupCover = it
            this.groupCoverOrg = it
            this.picturePath = it
        }

        // Edit mode is chosen by the key's presence. setupToolbar and the save handler test
        // groupId's value instead, with isEmpty and == null.
        if (arguments?.containsKey("GROUP_ID") == true) {
            this.groupId = arguments?.getString("GROUP_ID")

            ((requireView().findViewById(R.id.headerBar)) as AppHeaderView).setTitle(getString(R.string.lable_edit_group))

            (requireView().findViewById<CircleImageView>(R.id.ivAvatar)).loadImagePhoto(groupCover)
            (requireView().findViewById<AppCompatEditText>(R.id.edtGroupName)).setText(groupName)
        } else {
            ((requireView().findViewById(R.id.headerBar)) as AppHeaderView).setTitle(getString(R.string.create_group))
        }

        // Runs after groupId is set, because the right label (Next or Save) depends on it.
        setupToolbar()

        // RxPermissions emits a single boolean that is true only when every requested permission
        // is granted. On a denial nothing happens and no message is shown.
        requireView().findViewById<ImageView>(R.id.btnTakePicture).click().subscribe({
            RxPermissions(this)
                .request(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .subscribe { granted ->
                    if (granted) {
                        selectUpload(0)
                    }
                }
        })
        requireView().findViewById<ImageView>(R.id.btnOpenGallery).click().subscribe({
            RxPermissions(this)
                .request(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .subscribe { granted ->
                    if (granted) {
                        selectUpload(1)
                    }
                }
        })

        // Each edit stores the trimmed text and refreshes the button, so "  Team " becomes "Team"
        // and a name of only spaces counts as empty.
        requireView().findViewById<AppCompatEditText>(R.id.edtGroupName).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                groupName = s.toString().trim()

                setStatusButtonSave()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        // Initial refresh, so that in edit mode with a name and cover already filled in the button
        // starts out red.
        setStatusButtonSave()
    }

    /**
     * Returns true only when both name and cover are non-empty and colours the right text red or
     * gray to match. The click handler uses this return value as its gate. The colour is skipped
     * when the fragment has no context, but the result does not depend on it.
     */
    private fun setStatusButtonSave(): Boolean {
        return if (!TextUtils.isEmpty(groupName) && !TextUtils.isEmpty(groupCover)) {
            context?.let {
                ((requireView().findViewById<AppHeaderView>(R.id.headerBar))).findViewById<AppCompatTextView>(R.id.tvRightText)
                    .setTextColor(ContextCompat.getColor(it, R.color.red_dark))
            }
            true
        } else {
            context?.let {
                ((requireView().findViewById<AppHeaderView>(R.id.headerBar))).findViewById<AppCompatTextView>(R.id.tvRightText)
                    .setTextColor(ContextCompat.getColor(it, R.color.light_gray))
            }
            false
        }
    }

    override fun onDestroy() {
        presenter.onDetach()
        super.onDestroy()
    }

    /**
     * 0 opens the camera and 1 the gallery; any other value only resets the temp file. The temp
     * file goes in the external storage root when an SD card is present, otherwise in the app's
     * files directory.
     */
    fun selectUpload(item: Int) {
        deleteTempFile()
        if (SystemUtils.isSDCardPresent()) {
            mFileTemp =
                File(Environment.getExternalStorageDirectory(), mTempFileName)
        } else {
            mFileTemp = File(activity?.filesDir, mTempFileName)
        }

        if (item == 0) {
            // The !! throws if the fragment has no activity.
            if (activity?.let { SystemUtils.checkCameraHardware(it) }!!) {
                try {
                    val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                        cameraIntent.putExtra(
                            MediaStore.EXTRA_OUTPUT,
                            activity?.let {
                                FileProvider.getUriForFile(
                                    it, it.packageName + ".provider",
                                    mFileTemp!!
                                )
                            })
                    else
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mFileTemp))

                    startActivityForResult(cameraIntent, REQUEST_CAMERA)
                } catch (e: Throwable) {
                    Toast.makeText(
                        activity,
                        resources.getString(R.string.error_message_camera),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(
                    activity,
                    resources.getString(R.string.error_message_camera),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else if (item == 1) {
            try {
                val galleryIntent =
                    Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                galleryIntent.type = "image/*"

                startActivityForResult(
                    Intent.createChooser(
                        galleryIntent,
                        getString(R.string.select_picture)
                    ), PICK_IMAGE
                )
            } catch (e: Throwable) {
                Toast.makeText(
                    activity,
                    getString(R.string.error_message_photo),
                    Toast.LENGTH_SHORT
                ).show()
            }

        }
    }

    fun deleteTempFile() {
        try {
            mFileTemp?.delete()
        } catch (e: Exception) {
        }

    }

    /**
     * Prefers a URI returned in the result intent. Cameras given EXTRA_OUTPUT often return none,
     * so the file they wrote to is used.
     */
    fun getDataImage(data: Intent?): Uri {
        val mImageCaptureUri = data?.data
        return mImageCaptureUri ?: Uri.fromFile(mFileTemp)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Crop results pass this check whatever their result code, so the crop error branch below
        // can run. Cancelled camera or gallery picks are dropped here.
        if (resultCode == Activity.RESULT_OK || requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {

            if (requestCode == PICK_IMAGE && data != null) {
                val uri = data.data
                if (uri != null) {
                    beginCrop(uri)
                }
            } else if (requestCode == REQUEST_CAMERA) {
                // data may be null here, which getDataImage handles.
                beginCrop(getDataImage(data))
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && data != null) {
                if (resultCode == Activity.RESULT_OK) {
                    val resultUri = CropImage.getActivityResult(data).uri

                    picturePath = resultUri.path

                    activity?.let {
                        // Caching is turned off so the avatar shows the file's current contents
                        // rather than an earlier image loaded from the same path.
                        Glide.with(it)
                            .load(picturePath)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .centerCrop()
                            .into(requireView().findViewById<CircleImageView>(R.id.ivAvatar))
                    }

                    picturePath?.let {
                        // The last path segment is sent as the upload file name
                        val names = it.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        val fileName = names[names.size - 1]

                        // groupCover is not changed here; the button stays gray for a new group
                        // until updatedAvatar supplies a value.
                        presenter.onUploadClicked(it, fileName)
                    }

                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    Toast.makeText(
                        activity,
                        CropImage.getActivityResult(data).error.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * The dialog is shown only while the fragment is attached to an activity.
     */
    override fun haveError(message: String) {
        activity?.let {
            DialogUtils.getErrorMessageAlertDialog(
                it,
                message
            ).show()
        }
    }

    /**
     * Starting the cropper with this fragment sends its result back here under
     * CROP_IMAGE_ACTIVITY_REQUEST_CODE. The fixed aspect ratio keeps the crop box at the cropper's
     * default ratio.
     */
    protected fun beginCrop(source: Uri) {
        activity?.let {
            CropImage.activity(source)
                .setFixAspectRatio(true)
                .setAutoZoomEnabled(false)
                .start(it, this)
        }
    }

    /**
     * A null or empty path makes the save button gray again.
     */
    override fun updatedAvatar(path: String?) {
        this.groupCover = path
        setStatusButtonSave()
    }

    private fun setupToolbar() {
        // "Next" leads on to picking friends for a new group, and "Save" commits an edit.
        if (TextUtils.isEmpty(groupId)) {
            (requireView().findViewById<AppHeaderView>(R.id.headerBar)).setRightText(getString(R.string.next))
        } else {
            (requireView().findViewById<AppHeaderView>(R.id.headerBar)).setRightText(getString(R.string.save))
        }

        (requireView().findViewById<AppHeaderView>(R.id.headerBar)).setLeftText(getString(R.string.cancel))

        context?.let {
            ((requireView().findViewById(R.id.headerBar)) as AppHeaderView).findViewById<AppCompatTextView>(R.id.tvLeftText)
                .setTextColor(ContextCompat.getColor(it, R.color.red_dark))
        }

        ((requireView().findViewById(R.id.headerBar)) as AppHeaderView).findViewById<AppCompatTextView>(R.id.tvLeftText)
            .setFont(R.font.noto_sans_bold)

        (requireView().findViewById<AppHeaderView>(R.id.headerBar)).setOnClickLeftText {
            activity?.onBackPressed()
        }

        ((requireView().findViewById(R.id.headerBar)) as AppHeaderView).findViewById<AppCompatTextView>(R.id.tvRightText).click().subscribe({
            // The button is always clickable; this check makes a click do nothing until both
            // fields are filled.
            if (setStatusButtonSave()) {
                if (groupId == null) {
                    // Uses the same keys setUp reads. GROUP_ID is left out, so the next screen is
                    // in create mode.
                    val bundle = Bundle()
                    bundle.putString("GROUP_COVER", groupCover)
                    bundle.putString("GROUP_NAME", groupName)
                    val fragment = AddFriendToChatFragment ()
                    fragment.arguments = bundle
                    pushFragment(fragment)
                } else {
                    // Changes are sent only over a connected socket. Otherwise an error dialog is
                    // shown and the screen stays open, keeping the edits.
                    if (ChatSocketUtils.getInstance().isConnected()) {
                        // Each emit gets a fresh random UUID. The !! throws if no account is
                        // stored.
                        if (groupName != groupNameOrg) {
                            EmitUtils.setNameConversation(
                                groupId,
                                UUID.randomUUID().toString(),
                                AccountManager.getAccount()!!.user.name,
                                groupName
                            )
                        }

                        if (groupCover != groupCoverOrg) {
                            EmitUtils.setCoverConversation(
                                groupId,
                                UUID.randomUUID().toString(),
                                AccountManager.getAccount()!!.user.name,
                                groupCover
                            )
                        }


                        // Posted even when nothing changed. It carries picturePath, which may be a
                        // local cropped path, not the uploaded groupCover.
                        EventBus.getDefault().post(EventUpdateGroupNameAndGroupCover(picturePath, groupName))

                        this.onBackPressed()
                    } else {
                        // The !! throws if the fragment is no longer attached to an activity.
                        DialogUtils.getOkAlertDialog(
                            activity!!,
                            activity!!.getString(R.string.error_message_network_connection_error)
                        ).show()
                    }
                }
            }
        })
    }
}
