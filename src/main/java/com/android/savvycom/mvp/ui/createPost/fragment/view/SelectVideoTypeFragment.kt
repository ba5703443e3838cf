/*
 * Lets the user start a video post in one of three ways: by recording, by picking one gallery
 * video, or by embedding a link. The gallery pick first asks for storage permissions and then
 * opens a system chooser. The result comes back in onActivityResult, which checks the file's size
 * and duration before opening the create-post screen with its URI. The fragment implements the
 * create-post view interface, but its progress, success and error callbacks are empty. The
 * presenter is attached in setUp and released in onDestroy.
 */
package com.android.savvycom.mvp.ui.createPost.fragment.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AppConfig
import com.android.savvycom.mvp.data.network.response.LinkPreview
import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.createPost.fragment.presenter.CreatePostFragmentPresenter
import com.android.savvycom.mvp.util.AppConstants
import com.android.savvycom.mvp.util.DialogUtils
import com.android.savvycom.mvp.util.FileUtils
import com.android.savvycom.mvp.widget.clickDelay
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.android.synthetic.main.fragment_select_video_type.*
import javax.inject.Inject

class SelectVideoTypeFragment : BaseFragment(), CreatePostFragmentView {
    companion object {
        /**
         * This request code marks the gallery result that onActivityResult matches when it
         * validates the chosen video.
         */
        const val REQUEST_VIDEO_GALLERY = 2002
        const val REQUEST_CAMERA_RECORD = 9009

        fun newInstance(): SelectVideoTypeFragment {
            return SelectVideoTypeFragment()
        }
    }

    private var cameraFilePath = ""

    @Inject
    lateinit var fragmentPresenter: CreatePostFragmentPresenter

    override fun getAppContext(): Context? {
        return context
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_select_video_type
    }

    /**
     * These view callbacks have empty bodies. Any call the presenter makes to them while this
     * fragment is attached has no visible effect on this screen.
     */
    override fun onUploadFileProgress(
        percent: Int, uploadedFileIndex: Int, numberOfFiles: Int
    ) {
    }

    override fun onCompressFileProgress(percent: Int) {
    }

    override fun onCreatePostSuccessful(itemPost: PostFeed, compressedVideoFile: String?) {
    }

    override fun onGetPreviewLinkResponse(linkPreviewData: LinkPreview?) {
    }

    override fun showCreatePostError(message: String?) {
    }

    override fun setUp() {
        // The presenter is attached before the clicks are wired, so it holds this view for the
        // fragment's lifetime until onDestroy releases it.
        fragmentPresenter.onAttach(this)
        setupToolbar()
        setupClickView()
    }

    private fun setupToolbar() {
        topBarSelectVideoType.setTitle(getString(R.string.create_post_video))
        // The left text acts as Cancel and uses the activity's back handling. The safe call makes
        // it a no-op if the fragment is already detached.
        topBarSelectVideoType.setOnClickLeftText {
            activity?.onBackPressed()
        }
        topBarSelectVideoType.setLeftText(getString(R.string.cancel))
    }

    private fun setupClickView() {
        flRecordVideo.clickDelay().subscribe {
            FileUtils.openRecordVideo(this)
        }

        flChooseVideoFromGallery.clickDelay().subscribe {
            // Both permissions are requested together, and the single boolean is true only when
            // all of them are granted. On denial nothing happens and no message is shown.
            RxPermissions(this).request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).subscribe(
                { granted ->
                    if (granted) {
                        val videoIntent = Intent()
                        videoIntent.type = "video/*"
                        videoIntent.action = Intent.ACTION_GET_CONTENT
                        // Multiple selection is turned off so that the result carries one URI in
                        // data.data, which is the only place onActivityResult reads from.
                        videoIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
                        startActivityForResult(
                            Intent.createChooser(videoIntent, ""),
                            REQUEST_VIDEO_GALLERY
                        )
                    }
                }
            )
        }

        flEmbedLinkVideo.clickDelay().subscribe {
            pushFragment(
                CreatePostFragment.newInstance(
                    CreatePostFragment.PostType.POST_VIDEO_EMBEDDED,
                    null
                )
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results skip both branches, but super is still called at the end.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_VIDEO_GALLERY -> {
                    data?.let {
                        // The size and duration lookups both run inside this try. Any exception
                        // they throw shows the same invalid-file toast as a zero duration.
                        try {
                            val fileUri = it.data
                            // A result with no URI is ignored without any message to the user.
                            fileUri?.let {
                                // Videos larger than 1 GB are rejected
                                if (FileUtils.getFileSizeOfUri(
                                        context,
                                        fileUri
                                    ) > AppConfig.UPLOAD_VIDEO_MAX_LENGTH
                                ) {
                                    DialogUtils.getErrorMessageAlertDialog(
                                        baseActivity!!,
                                        getString(R.string.create_post_video_length_too_big)
                                    ).show()
                                } else {
                                    // A positive duration is the test for a playable video. For
                                    // example, a 500 MB file whose duration reads as 0 passes the
                                    // size check but still gets the invalid-file toast.
                                    if (FileUtils.getDurationVideo(context, fileUri) > 0) {
                                        pushFragment(
                                            CreatePostFragment.newInstance(
                                                CreatePostFragment.PostType.POST_VIDEO_FILE,
                                                fileUri
                                            )
                                        )
                                    } else {
                                        Toast.makeText(
                                            context,
                                            R.string.create_post_video_invalid_files,
                                            Toast.LENGTH_LONG
                                        ).show()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            Toast.makeText(
                                context,
                                R.string.create_post_video_invalid_files,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
                // The result for this request code is read with getDataImage and still posted as a
                // video file. Any exception leaves the user on this screen with an error toast.
                AppConstants.RequestImage.REQUEST_CAMERA_RECORD -> {
                    try {
                        val fileUri = FileUtils.getDataImage(data)
                        pushFragment(
                            CreatePostFragment.newInstance(
                                CreatePostFragment.PostType.POST_VIDEO_FILE,
                                fileUri
                            )
                        )
                    } catch (e: Exception) {
                        Toast.makeText(
                            context,
                            R.string.create_post_video_invalid_files,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
        // Every result, handled or not, is still passed to the superclass, so other handlers
        // further up the chain also receive it.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // The presenter is released before the fragment finishes being destroyed, so it stops
        // holding this view.
        fragmentPresenter.onDestroy()
        super.onDestroy()
    }
}
