/*
 * Builds the create-post and edit-post screen for five post kinds: photos, embedded video, local
 * video file, music link and product. setUp reads the fragment arguments to pick edit or create
 * mode and a PostType, then fills listPostAttachment. After that it shows only the widgets that
 * type needs and wires the toolbar, menu and thumbnail controls. listPostAttachment is the one
 * list shared by the photo adapter, the gallery and camera result handler and the save path.
 * savePost validates the input, builds a CreatePostParam and passes it with the attachments to
 * CreatePostFragmentPresenter. The presenter answers through the view callbacks for link previews,
 * compress and upload progress, success and errors.
 */
package com.android.savvycom.mvp.ui.createPost.fragment.view

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.savvycom.mvp.MvpApp
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AppConfig
import com.android.savvycom.mvp.data.network.request.CreatePostParam
import com.android.savvycom.mvp.data.network.response.Attachments
import com.android.savvycom.mvp.data.network.response.LinkPreview
import com.android.savvycom.mvp.data.network.response.PostFeed
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.createPost.adapter.PostPhotoAdapter
import com.android.savvycom.mvp.ui.createPost.fragment.presenter.CreatePostFragmentPresenter
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.ClickChoiceLocationListener
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.model.PostAttachment
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.view.SearchLocalFragment
import com.android.savvycom.mvp.ui.tier.data.TierSharedViewModel
import com.android.savvycom.mvp.util.AppConstants
import com.android.savvycom.mvp.util.DialogUtils
import com.android.savvycom.mvp.util.FileUtils
import com.android.savvycom.mvp.util.KeyboardUtils
import com.android.savvycom.mvp.util.RealPathUtils
import com.android.savvycom.mvp.util.SocialUtils
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.util.extension.visible
import com.android.savvycom.mvp.widget.AppHeaderView
import com.android.savvycom.mvp.widget.CircleProgressBar
import com.android.savvycom.mvp.widget.MenuChoiceImage
import com.android.savvycom.mvp.widget.MenuCreatePost
import com.android.savvycom.mvp.widget.clickDelay
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding3.view.clicks
import javax.inject.Inject

/**
 * Acts as the presenter's view, as the photo adapter's click target and as the MenuCreatePost
 * listener, so the presenter, the adapter and the menu all call back into this one fragment.
 */
class CreatePostFragment : BaseFragment(),
    CreatePostFragmentView,
    PostPhotoAdapter.ClickItemCertificate,
    MenuCreatePost.MenuCreatePostListener {
    /**
     * Injected before setUp runs. setUp attaches it with onAttach(this) and onDestroy releases it
     * with onDestroy.
     */
    @Inject
    lateinit var fragmentPresenter: CreatePostFragmentPresenter

    /**
     * In create mode this holds the local video Uri taken from DATA_VIDEO_LOCAL. In edit mode
     * getPostAttachment overwrites it with the parsed attachment path for video and music posts.
     * checkScreenTypeCreate loads the preview from it, and the create branch of getPostAttachment
     * builds the FILE attachment from it.
     */
    private var uriVideoLocal: Uri? = null

    /**
     * Whether this lateinit is initialized is what isEditPost tests, so it must be set only from
     * the KEY_POST argument and never in create mode.
     */
    lateinit var editPost: PostFeed
    /**
     * The same list instance is handed to PostPhotoAdapter, so every add or clear here must be
     * followed by notifyDataSetChanged to show on screen. For the single-media types (video,
     * music) its first element carries the link and the thumbnail fields.
     */
    private var listPostAttachment: ArrayList<PostAttachment> = ArrayList()
    private lateinit var postPhotoPhotoAdapter: PostPhotoAdapter
    private var tierSharedViewModel: TierSharedViewModel? = null
    /**
     * Becomes true only after the user confirms leaving, so that the next back press goes through
     * handleBackButton without showing the dialog again.
     */
    var shouldGoBack: Boolean = false

    /**
     * Decides which sections are visible, how attachments are built, which checks isValidateData
     * runs and whether the circular upload progress is used.
     */
    var creatorType = PostType.POST_PHOTO

    /**
     * The order of these steps matters. editPost must be set before anything calls isEditPost.
     * getPostAttachment must fill the list before checkScreenTypeCreate reads its first element
     * and before initRcvPhoto hands the list to the adapter. setupEditPostView must come after
     * initRcvPhoto, because it calls disable() on the lateinit adapter.
     */
    override fun setUp() {
        fragmentPresenter.onAttach(this)

        // test if create a edit screen
        val editPostArgument = arguments?.getParcelable<PostFeed>(KEY_POST)
        if (editPostArgument != null)
            editPost = editPostArgument

        if (isEditPost()) {
            creatorType = editPost.getPostType()
        } else {
            // The `as PostType?` cast turns a missing argument into null rather than throwing, and
            // the elvis falls back to POST_PHOTO.
            creatorType =
                arguments?.getSerializable(KEY_CREATE_TYPE) as PostType? ?: PostType.POST_PHOTO
            uriVideoLocal = arguments?.getParcelable(DATA_VIDEO_LOCAL)
        }

        setupToolbar()
        getPostAttachment()
        checkScreenTypeCreate()
        initRcvPhoto()
        setupEditPostView()
        requireView().findViewById<MenuCreatePost>(R.id.menuCreatePost).menuCreatePostListener = this
        setupClickView()
        setupTierSharedData()
        updateShareTiktok()
    }

    /**
     * Only applies when editing a post that has a tier. It locks the links, the products, the
     * photo list and the content field, and hides every thumbnail control, so only the remaining
     * fields (title, menu) can change.
     */
    private fun setupEditPostView() {
        if (isEditPost()) {
            if (editPost.hasTier()) {
                requireView().findViewById<InputLinkPreview>(R.id.inputLinkPreviewVideo).disable()
                requireView().findViewById<InputLinkPreview>(R.id.inputLinkPreviewProduct).disable()
                requireView().findViewById<AddProductView>(R.id.addProductView).disable()
                postPhotoPhotoAdapter.disable()
                requireView().findViewById<AppCompatEditText>(R.id.edtPostContent).isEnabled = false
                requireView().findViewById<AppCompatEditText>(R.id.edtPostContent).hint = ""
                // The content field is already locked, so when it has no text it is hidden rather
                // than shown as an empty, uneditable box.
                if (editPost.content.isNullOrEmpty()) requireView().findViewById<AppCompatEditText>(R.id.edtPostContent).gone()
                requireView().findViewById<LinearLayout>(R.id.llClearThumbnail).gone()
                requireView().findViewById<AppCompatTextView>(R.id.tvUploadThumbnail).gone()
                requireView().findViewById<AppCompatTextView>(R.id.tvChangeThumbnail).gone()
            }
        }
    }

    private fun isEditPost(): Boolean {
        return this::editPost.isInitialized
    }

    /**
     * Sets the title and visible sections for each type. For embedded video, music and product,
     * every edit of the link input goes to presenter.getLinkPreview, and the result comes back
     * through onGetPreviewLinkResponse.
     */
    private fun checkScreenTypeCreate() {
        when (creatorType) {
            PostType.POST_PHOTO -> {
                requireView().findViewById<AppHeaderView>(R.id.topBarCreatePost).setTitle(if (isEditPost()) getString(R.string.edit_post_photos) else getString(R.string.create_post_photos))
                requireView().findViewById<RelativeLayout>(R.id.vgListImageContainer).visible()
                requireView().findViewById<RelativeLayout>(R.id.rlAddThumbnail).gone()
            }
            PostType.POST_VIDEO_EMBEDDED -> {
                requireView().findViewById<AppHeaderView>(R.id.topBarCreatePost).setTitle(if (isEditPost()) getString(R.string.edit_post_video) else getString(R.string.create_post_video))
                requireView().findViewById<AppHeaderView>(R.id.topBarCreatePost).setLeftButtonVisible()
                requireView().findViewById<LinearLayout>(R.id.llMusicAndVideoEmbed).visible()
                requireView().findViewById<InputLinkPreview>(R.id.inputLinkPreviewVideo).show(true, object : InputLinkPreview.InputLinkPreviewListener {
                    override fun onInputLinkChange(link: String) {
                        fragmentPresenter.getLinkPreview(link)
                    }
                })
                // In edit mode the first attachment, built by getPostAttachment, fills in the link
                // and the thumbnail. When a thumbnail exists, the upload prompt is swapped for the
                // thumbnail box.
                if(isEditPost()){
                    listPostAttachment.firstOrNull()?.pathUploadSuccess?.let {
                        requireView().findViewById<InputLinkPreview>(R.id.inputLinkPreviewVideo).setLink(it)
                    }
                    listPostAttachment.firstOrNull()?.metadata?.thumbnail?.let {
                        Glide.with(baseActivity!!)
                            .load(it)
                            .placeholder(R.drawable.img_default)
                            .error(R.drawable.img_default)
                            .into(requireView().findViewById(R.id.imgThumbnail))

                        requireView().findViewById<AppCompatTextView>(R.id.tvUploadThumbnail).visibility = View.GONE
                        requireView().findViewById<RelativeLayout>(R.id.rlShowThumbnailAdd).visibility = View.VISIBLE
                    }
                }
            }
            PostType.POST_VIDEO_FILE -> {
                requireView().findViewById<AppHeaderView>(R.id.topBarCreatePost).setTitle(if (isEditPost()) getString(R.string.edit_post_video) else getString(R.string.create_post_video))
                requireView().findViewById<AppHeaderView>(R.id.topBarCreatePost).setLeftButtonVisible()
                requireView().findViewById<LinearLayout>(R.id.llMusicAndVideoEmbed).visible()
                requireView().findViewById<LinearLayout>(R.id.llInputLocalVideo).visible()
                requireView().findViewById<LinearLayout>(R.id.rlInputTitleContainer).visible()

                // A string ending in ".mp4" is loaded as a string and any other Uri is loaded as a
                // Uri. A null uriVideoLocal becomes the text "null" and so takes the second
                // branch.
                if (uriVideoLocal.toString().endsWith(".mp4")) {
                    Glide.with(baseActivity!!).load(uriVideoLocal.toString())
                        .into(requireView().findViewById(R.id.imgVideoLocal))
                } else {
                    Glide.with(baseActivity!!).load(uriVideoLocal)
                        .into(requireView().findViewById(R.id.imgVideoLocal))
                }

                if(isEditPost()) {
                    listPostAttachment.firstOrNull()?.metadata?.thumbnail?.let {
                        Glide.with(baseActivity!!)
                            .load(it)
                            .placeholder(R.drawable.img_default)
                            .error(R.drawable.img_default)
                            .into(requireView().findViewById(R.id.imgThumbnail))

                        requireView().findViewById<AppCompatTextView>(R.id.tvUploadThumbnail).visibility = View.GONE
                        requireView().findViewById<RelativeLayout>(R.id.rlShowThumbnailAdd).visibility = View.VISIBLE
                    }
                }
            }
            PostType.POST_MUSIC -> {
                requireView().findViewById<AppHeaderView>(R.id.topBarCreatePost).setTitle(if (isEditPost()) getString(R.string.edit_post_music) else getString(R.string.create_post_music))
                requireView().findViewById<LinearLayout>(R.id.llMusicAndVideoEmbed).visible()
                requireView().findViewById<InputLinkPreview>(R.id.inputLinkPreviewVideo).show(false, object : InputLinkPreview.InputLinkPreviewListener {
                    override fun onInputLinkChange(link: String) {
                        fragmentPresenter.getLinkPreview(link)
                    }
                })
                if(isEditPost()){
                    listPostAttachment.firstOrNull()?.pathUploadSuccess?.let {
                        requireView().findViewById<InputLinkPreview>(R.id.inputLinkPreviewVideo).setLink(it)
                    }
                    listPostAttachment.firstOrNull()?.metadata?.thumbnail?.let {
                        Glide.with(baseActivity!!)
                            .load(it)
                            .placeholder(R.drawable.img_default)
                            .error(R.drawable.img_default)
                            .into(requireView().findViewById(R.id.imgThumbnail))
                        requireView().findViewById<AppCompatTextView>(R.id.tvUploadThumbnail).visibility = View.GONE
                        requireView().findViewById<RelativeLayout>(R.id.rlShowThumbnailAdd).visibility = View.VISIBLE
                    }
                }

            }
            else -> {
                requireView().findViewById<AppHeaderView>(R.id.topBarCreatePost).setTitle(if (isEditPost()) getString(R.string.edit_post_product) else getString(R.string.create_post_product))
                requireView().findViewById<LinearLayout>(R.id.postProductContainer).visible()
                requireView().findViewById<LinearLayout>(R.id.rlInputTitleContainer).visible()
                requireView().findViewById<RelativeLayout>(R.id.vgListImageContainer).visible()
                requireView().findViewById<RelativeLayout>(R.id.rlAddThumbnail).gone()
                requireView().findViewById<InputLinkPreview>(R.id.inputLinkPreviewProduct).show(true, object : InputLinkPreview.InputLinkPreviewListener {
                    override fun onInputLinkChange(link: String) {
                        fragmentPresenter.getLinkPreview(link)
                    }
                })
            }
        }
    }

    private fun setupTierSharedData() {
        if (activity != null) {
            // Scoped to the host activity, so every fragment under the same activity that asks for
            // TierSharedViewModel gets the same instance.
            tierSharedViewModel = ViewModelProviders.of(baseActivity!!).get(TierSharedViewModel::class.java)
        }
    }

    /**
     * The TikTok share toggle is shown only for a new (not edited) local video post, and only when
     * the TikTok app is installed. This runs again after attachment changes, so the toggle follows
     * the current state.
     */
    private fun updateShareTiktok() {
        if (isEditPost() || SocialUtils.isTiktokInstalled(context).not()) {
            requireView().findViewById<LinearLayout>(R.id.shareTiktokContainer).gone()
        } else {
            when (creatorType) {
                CreatePostFragment.PostType.POST_VIDEO_FILE -> {
                    requireView().findViewById<LinearLayout>(R.id.shareTiktokContainer).visible()
                }
                else -> {
                    requireView().findViewById<LinearLayout>(R.id.shareTiktokContainer).gone()
                }
            }
        }
    }

    /**
     * Sends a reload signal to the activity and, in edit mode, stores the updated post globally.
     * It then pops back to the root fragment. The share-toggle views are read only after that pop.
     */
    override fun onCreatePostSuccessful(itemPost: PostFeed, compressedVideoFile: String?) {
        baseActivity?.reloadScreenLiveData?.postValue(Any())
        if (isEditPost()) {
            MvpApp.setCurrentPostFeed(itemPost)
        }

        backToRootFragment()
        // Share to tiktok
        if (requireView().findViewById<LinearLayout>(R.id.shareTiktokContainer).visibility == View.VISIBLE &&
                requireView().findViewById<SwitchCompat>(R.id.scShareTiktok).isChecked
        ) {
            if (compressedVideoFile != null) {
                context?.let { SocialUtils.shareToTiktok(it, compressedVideoFile) }
            }
        } else
            try {
                // Clearing the cache is best effort: any exception is only printed, so a failed
                // delete never blocks the success flow.
                context?.let { FileUtils.deleteAllFilesInFolder(FileUtils.getAppCacheFolder(it)) }
            } catch (e: Exception) {
                e.printStackTrace()
            }

    }

    /**
     * In edit mode this copies the title, content and menu data from editPost and rebuilds the
     * list from the server attachments. Each rebuilt entry has an empty local path, the server
     * path in pathUploadSuccess and TypeFile.EMBED. In create mode it seeds the list with at most
     * one starting entry.
     */
    private fun getPostAttachment() {
        if (isEditPost()) {
            requireView().findViewById<AppCompatEditText>(R.id.edtPostTitle).setText(editPost.title)
            requireView().findViewById<AppCompatEditText>(R.id.edtPostContent).setText(editPost.content)
            requireView().findViewById<MenuCreatePost>(R.id.menuCreatePost).setData(editPost)
            // Cleared first so a second call cannot duplicate entries.
            listPostAttachment.clear()
            when (creatorType) {
                PostType.POST_PHOTO -> {
                    editPost.attachments.forEach { attachment ->
                        val postAttach = PostAttachment("", Attachments.TypeAttachment.IMAGE, Attachments.TypeFile.EMBED)
                        postAttach.pathUploadSuccess = attachment.path ?: ""
                        postAttach.pathThumbUploadSuccess = attachment.metadata?.thumbnail ?: ""
                        attachment.metadata?.let { postAttach.metadata = it }
                        listPostAttachment.add(postAttach)
                    }
                }
                PostType.POST_VIDEO_EMBEDDED -> {
                    editPost.attachments.forEach { attachment ->
                        val postAttach = PostAttachment("", Attachments.TypeAttachment.VIDEO, Attachments.TypeFile.EMBED)
                        postAttach.pathUploadSuccess = attachment.path ?: ""
                        postAttach.pathThumbUploadSuccess = attachment.metadata?.thumbnail ?: ""
                        attachment.metadata?.let { postAttach.metadata = it }
                        // Runs for every attachment, so if there are several, uriVideoLocal ends
                        // up holding the last one's path.
                        uriVideoLocal = Uri.parse(attachment.path)
                        listPostAttachment.add(postAttach)
                    }
                }
                PostType.POST_VIDEO_FILE -> {
                    editPost.attachments.forEach { attachment ->
                        val postAttach = PostAttachment("", Attachments.TypeAttachment.VIDEO, Attachments.TypeFile.EMBED)
                        postAttach.pathUploadSuccess = attachment.path ?: ""
                        postAttach.pathThumbUploadSuccess = attachment.metadata?.thumbnail ?: ""
                        attachment.metadata?.let { postAttach.metadata = it }
                        uriVideoLocal = Uri.parse(attachment.path)
                        listPostAttachment.add(postAttach)
                    }
                }
                PostType.POST_MUSIC -> {
                    editPost.attachments.forEach { attachment ->
                        val postAttach = PostAttachment("", Attachments.TypeAttachment.MUSIC, Attachments.TypeFile.EMBED)
                        postAttach.pathUploadSuccess = attachment.path ?: ""
                        postAttach.pathThumbUploadSuccess = attachment.metadata?.thumbnail ?: ""
                        attachment.metadata?.let { postAttach.metadata = it }
                        uriVideoLocal = Uri.parse(attachment.path)
                        listPostAttachment.add(postAttach)
                    }
                }
                // Product posts split their attachments three ways: cover photos go into the photo
                // list, the video link goes into the product link input, and product links go into
                // AddProductView. Entries with a null or empty path are dropped before `!!`, so it
                // cannot throw.
                PostType.POST_PRODUCT -> {
                    editPost.getProductCoverPhotos().forEach { attachment ->
                        val postAttach = PostAttachment("", Attachments.TypeAttachment.IMAGE, Attachments.TypeFile.EMBED)
                        postAttach.pathUploadSuccess = attachment.path ?: ""
                        postAttach.pathThumbUploadSuccess = attachment.metadata?.thumbnail ?: ""
                        attachment.metadata?.let { postAttach.metadata = it }
                        listPostAttachment.add(postAttach)
                    }

                    editPost.getVideoAttachment()?.path?.let {
                        requireView().findViewById<InputLinkPreview>(R.id.inputLinkPreviewProduct).setLink(it)
                    }

                    editPost.getProductAttachment().filter { !it.path.isNullOrEmpty() }.map { it.path!! }.let { listLink ->
                        requireView().findViewById<AddProductView>(R.id.addProductView).setListProductLinks(listLink)
                    }
                }
            }
        } else {
            // Photo and product posts start with an empty list and are filled from the picker. A
            // local video gets one FILE entry for its Uri. Embedded video and music get one empty
            // EMBED placeholder, whose pathUploadSuccess savePost fills from the link input.
            val attach = when (creatorType) {
                PostType.POST_PHOTO -> {
                    null
                }
                PostType.POST_VIDEO_FILE -> {
                    // If uriVideoLocal is null, the stored path is the text "null".
                    PostAttachment(uriVideoLocal.toString(), Attachments.TypeAttachment.VIDEO, Attachments.TypeFile.FILE)
                }
                PostType.POST_VIDEO_EMBEDDED -> PostAttachment("", Attachments.TypeAttachment.VIDEO, Attachments.TypeFile.EMBED)
                PostType.POST_MUSIC -> PostAttachment("", Attachments.TypeAttachment.MUSIC, Attachments.TypeFile.EMBED)
                PostType.POST_PRODUCT -> {
                    null
                }
            }

            listPostAttachment.clear()

            if (attach != null)
                listPostAttachment.add(attach)
        }

    }

    /**
     * Both the Cancel text and the back arrow go through the exit confirmation. In edit mode, Save
     * first asks for confirmation before savePost runs; in create mode, Post calls savePost
     * directly. Button clicks go through clickDelay().
     */
    private fun setupToolbar() {
        //-- Toolbar
        requireView().findViewById<AppHeaderView>(R.id.topBarCreatePost).setOnClickLeftText {
            showDialogExitConfirm()
        }
        requireView().findViewById<AppHeaderView>(R.id.topBarCreatePost).setOnBackClickListener {
            showDialogExitConfirm()
        }
        requireView().findViewById<AppHeaderView>(R.id.topBarCreatePost).setLeftText(getString(R.string.cancel))
        requireView().findViewById<AppHeaderView>(R.id.topBarCreatePost).setRight2Icon(R.drawable.ic_option)

        if (isEditPost()) {
            requireView().findViewById<AppHeaderView>(R.id.topBarCreatePost).setRightText(getString(R.string.save))
            requireView().findViewById<AppHeaderView>(R.id.topBarCreatePost).setOnClickRightText { showEditPostConfirmDialog() }
            requireView().findViewById<AppCompatButton>(R.id.btnPost).setText(R.string.save)

            requireView().findViewById<AppCompatButton>(R.id.btnPost).clickDelay().subscribe {
                showEditPostConfirmDialog()
            }
        } else {
            requireView().findViewById<AppHeaderView>(R.id.topBarCreatePost).setRightText(getString(R.string.create_post_post))
            requireView().findViewById<AppHeaderView>(R.id.topBarCreatePost).setOnClickRightText { savePost() }

            requireView().findViewById<AppCompatButton>(R.id.btnPost).clickDelay().subscribe {
                savePost()
            }
        }
    }

    /**
     * Clearing the thumbnail swaps the thumbnail box back to the upload prompt and wipes the
     * thumbnail fields. Uploading or changing opens the single-image picker.
     */
    private fun setupClickView() {
        requireView().findViewById<LinearLayout>(R.id.llClearThumbnail).clicks().subscribe {
            requireView().findViewById<AppCompatTextView>(R.id.tvUploadThumbnail).visible()
            requireView().findViewById<RelativeLayout>(R.id.rlShowThumbnailAdd).gone()
            clearThumbnail()
        }
        requireView().findViewById<AppCompatTextView>(R.id.tvUploadThumbnail).clicks().subscribe {
            showDialogChangeImage(this, false)
        }

        requireView().findViewById<AppCompatTextView>(R.id.tvChangeThumbnail).clicks().subscribe {
            showDialogChangeImage(this, false)
        }

    }

    /**
     * Resets the local thumbnail, the uploaded thumbnail and the metadata thumbnail of the first
     * attachment, so none of the three keeps the old image. Does nothing when the list is empty.
     */
    private fun clearThumbnail() {
        listPostAttachment.firstOrNull()?.pathThumb = ""
        listPostAttachment.firstOrNull()?.pathThumbUploadSuccess = ""
        listPostAttachment.firstOrNull()?.metadata?.thumbnail = null
    }

    /**
     * Only one link input is in use for a given type. The video input takes the result when it is
     * visible; otherwise it goes to the product input.
     */
    override fun onGetPreviewLinkResponse(linkPreviewData: LinkPreview?) {
        if (requireView().findViewById<InputLinkPreview>(R.id.inputLinkPreviewVideo).isVisible) {
            requireView().findViewById<InputLinkPreview>(R.id.inputLinkPreviewVideo).onGetPreviewLinkResponse(linkPreviewData)
        } else {
            requireView().findViewById<InputLinkPreview>(R.id.inputLinkPreviewProduct).onGetPreviewLinkResponse(linkPreviewData)
        }
    }

    private fun showDialogChangeImage(baseFrag: BaseFragment, isMultiSelect: Boolean) {
        // The chosen image comes back through onActivityResult. isMultiSelect is true for the
        // photo list and false for thumbnails. The `!!` throws if the fragment is no longer
        // attached to a FragmentManager.
        val dialogChangeImage = MenuChoiceImage.newInstance(false, ChangeImageMenuListener(baseFrag, isMultiSelect))
        dialogChangeImage.show(fragmentManager!!, "")
    }

    /**
     * The list scrolls horizontally. The arrow is refreshed on every scroll and state change, and
     * once right after the adapter is set.
     */
    private fun initRcvPhoto() {
        requireView().findViewById<RecyclerView>(R.id.rcvUploadPhoto).layoutManager = LinearLayoutManager(baseActivity!!, RecyclerView.HORIZONTAL, false)
        postPhotoPhotoAdapter = PostPhotoAdapter(listPostAttachment, this)
        requireView().findViewById<RecyclerView>(R.id.rcvUploadPhoto).adapter = postPhotoPhotoAdapter
        requireView().findViewById<RecyclerView>(R.id.rcvUploadPhoto).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                updateArrowViewStatus()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                updateArrowViewStatus()
            }
        })
        updateArrowViewStatus()
    }

    private fun updateArrowViewStatus() {
        // canScrollHorizontally(1) stays true while there is more content to the right, so the
        // arrow disappears once the last item is fully shown.
        val isRcvPhotoCanScrollHorizontally: Boolean = requireView().findViewById<RecyclerView>(R.id.rcvUploadPhoto).canScrollHorizontally(1)
        requireView().findViewById<ImageView>(R.id.ivArrowRight).visibility = if (isRcvPhotoCanScrollHorizontally) View.VISIBLE else View.GONE
    }

    // From [PostPhotoAdapter]
    override fun onAddPhotoClick() {
        // Opens the picker in multi-select mode so several photos can be added in one pick.
        showDialogChangeImage(this, true)
    }

    // From [PostPhotoAdapter]
    override fun clickRemoveItem(pos: Int) {
        // The adapter has already removed the item, so only the share toggle needs to be updated.
        updateShareTiktok()
    }

    //From MenuCreatePost.kt
    override fun onClickLocation(listener: ClickChoiceLocationListener) {
        // The menu's listener is passed on, so the location picked on the search screen reaches
        // the menu directly.
        mFragmentNavigation.pushFragment(SearchLocalFragment.newInstance(listener))
    }

    override fun onSelectTier() {
        // Tiers are fetched through the presenter, and the callback hands the server list to the
        // menu.
        fragmentPresenter.getListTiers { listTierServer ->
            requireView().findViewById<MenuCreatePost>(R.id.menuCreatePost).setSelectedTier(listTierServer)
        }
    }

    //click choose/capture image
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK is handled. Photo and product posts append picked images to the list;
        // other types use the first picked image as the thumbnail of the first attachment. Any
        // exception is printed and swallowed, so images added before the failure stay in the list.
        if (resultCode == Activity.RESULT_OK) {
            try {
                // Stays empty and only serves as the camera fallback when getDataImage returns no
                // path.
                var imagePath = ""
                // PICK_IMAGE: gallery pick
                if (requestCode == AppConstants.RequestImage.PICK_IMAGE && data != null) {
                    if (creatorType == PostType.POST_PHOTO || creatorType == PostType.POST_PRODUCT) {
                        var hasFileTooBig = false
                        for (uri in getIntentImages(data)) {
                            // at most 20 photos per post
                            if (listPostAttachment.size >= AppConfig.DEFAULT_UPLOAD_PHOTO_NUMBER_MAX) {
                                Toast.makeText(baseActivity!!, getString(R.string.create_post_maximun_select_photo_number), Toast.LENGTH_LONG).show()
                                break
                            }
                            // files over 20 MB are skipped
                            if (FileUtils.getFileSizeOfUri(context, uri) > AppConfig.UPLOAD_FILE_MAX_LENGTH) {
                                hasFileTooBig = true
                                continue
                            }
                            // Images whose real path cannot be resolved are dropped without
                            // notice.
                            context?.let {
                                RealPathUtils.getRealPath(it, uri)?.let {
                                    listPostAttachment.add(PostAttachment(it, Attachments.TypeAttachment.IMAGE, Attachments.TypeFile.FILE))
                                }
                            }
                        }

                        if (hasFileTooBig) {
                            showDialogFileSizeLimit()
                        }
                    } else {
                        // In thumbnail mode, only the first picked image is used, even if the
                        // picker returned several.
                        val uri: Uri? = getIntentImages(data).firstOrNull()
                        if (uri != null) {
                            if (FileUtils.getFileSizeOfUri(context, uri) > AppConfig.UPLOAD_FILE_MAX_LENGTH) {
                                showDialogFileSizeLimit()
                            } else {
                                context?.let {
                                    RealPathUtils.getRealPath(it, uri)?.let {
                                        Glide.with(baseActivity!!)
                                            .load(uri)
                                            .placeholder(R.drawable.img_default)
                                            .error(R.drawable.img_default)
                                            .into(requireView().findViewById(R.id.imgThumbnail))
                                        requireView().findViewById<AppCompatTextView>(R.id.tvUploadThumbnail).visibility = View.GONE
                                        requireView().findViewById<RelativeLayout>(R.id.rlShowThumbnailAdd).visibility = View.VISIBLE
                                        // Setting the new local path and clearing the uploaded
                                        // value leaves the new file as the only thumbnail on that
                                        // attachment. With an empty list, the preview still
                                        // changes but nothing is stored.
                                        listPostAttachment.firstOrNull()?.pathThumb = it
                                        listPostAttachment.firstOrNull()?.pathThumbUploadSuccess = ""
                                    }
                                }
                            }
                        }
                    }
                    // Runs after both gallery branches. In thumbnail mode the list itself has not
                    // changed.
                    postPhotoPhotoAdapter.notifyDataSetChanged()
                // REQUEST_CAMERA: camera capture
                } else if (requestCode == AppConstants.RequestImage.REQUEST_CAMERA) {
                    if (creatorType == PostType.POST_PHOTO || creatorType == PostType.POST_PRODUCT) {
                        FileUtils.getDataImage(data)?.apply {
                            listPostAttachment.add(PostAttachment(path ?: imagePath, Attachments.TypeAttachment.IMAGE, Attachments.TypeFile.FILE))
                            postPhotoPhotoAdapter.notifyDataSetChanged()
                        }
                    } else {
                        FileUtils.getDataImage(data)?.apply {
                            Glide.with(baseActivity!!)
                                .load(path)
                                .placeholder(R.drawable.img_default)
                                .error(R.drawable.img_default)
                                .into(requireView().findViewById(R.id.imgThumbnail))
                            requireView().findViewById<AppCompatTextView>(R.id.tvUploadThumbnail).visibility = View.GONE
                            requireView().findViewById<RelativeLayout>(R.id.rlShowThumbnailAdd).visibility = View.VISIBLE
                            // Same swap as the gallery thumbnail branch: the captured path becomes
                            // pathThumb, with "" when the path is null.
                            listPostAttachment.firstOrNull()?.pathThumb = path ?: ""
                            listPostAttachment.firstOrNull()?.pathThumbUploadSuccess = ""
                        }
                    }
                }
                // Adding images can change whether the share toggle applies, so it is checked
                // again after every successful result.
                updateShareTiktok()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Reached for every result, including cancelled ones, so the base class sees them all.
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun showDialogFileSizeLimit() {
        context?.let { DialogUtils.getOkAlertDialog(it, R.string.app_name, R.string.create_post_file_size_too_big).show() }
    }

    private fun showDialogInvalidFiles() {
        context?.let { DialogUtils.getOkAlertDialog(it, R.string.app_name, R.string.create_post_photo_invalid_files).show() }
    }

    /**
     * A single data Uri takes priority over clipData. A multi-select of three images with
     * data.data null yields the three clip items in order. With neither present, or a null intent,
     * the list is empty.
     */
    private fun getIntentImages(data: Intent?): ArrayList<Uri> {
        val listImage = arrayListOf<Uri>()
        if (data != null && data.data != null) {
            listImage.add(data.data!!)
        } else if (data != null && data.clipData != null) {
            val mClipData = data.clipData!!
            val cout = data.clipData!!.itemCount
            for (i in 0 until cout) {
                val item = mClipData.getItemAt(i)
                listImage.add(item.uri)
            }
        }
        return listImage
    }

    override fun getAppContext(): Context? =
        context

    override fun onDestroy() {
        // The presenter is released before the fragment itself is torn down.
        fragmentPresenter.onDestroy()
        super.onDestroy()
    }

    private fun showEditPostConfirmDialog() {
        // Validation runs before the dialog so errors show without a pointless confirmation.
        // savePost then validates again on its own.
        if (isValidateData().not()) return
        context?.let {
            DialogUtils.getYesNoAlertDialog(it, R.string.create_post_save_confirm, object : DialogUtils.DialogCallBack {
                override fun onClickDialog(pAlertDialog: DialogInterface, pDialogType: Int) {
                    if (pDialogType == DialogInterface.BUTTON_POSITIVE) {
                        savePost()
                    }
                }
            }).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Handler() with no Looper uses the current thread's looper, which is the main thread in
        // onResume. The 100 ms delay hides the keyboard after the screen has settled.
        Handler().postDelayed({ KeyboardUtils.hideSoftKeyboard(activity) }, 100)

    }

    /**
     * Collects the title, content and menu choices into a CreatePostParam. Product posts send a
     * new list made of the covers, an optional video and the product links. Other types write the
     * link into the first attachment and send the shared list itself.
     */
    private fun savePost() {
        KeyboardUtils.hideSoftKeyboard(activity)
        if (isValidateData().not()) return

        val creatorTitle = requireView().findViewById<AppCompatEditText>(R.id.edtPostTitle).text.toString().trim()
        val creatorDesc: String = requireView().findViewById<AppCompatEditText>(R.id.edtPostContent).text.toString().trim()
        val menuCreatePost = requireView().findViewById<MenuCreatePost>(R.id.menuCreatePost)

        val tagType: List<Int> = menuCreatePost.getCreatorTypes().map { it.id }

        // a "GLOBAL" selection sends no country codes
        var countriesIds: List<String> = menuCreatePost.getCountries().map { it.code }
        // For example, a selection of ["US", "GLOBAL"] is sent as an empty list.
        if (countriesIds.contains("GLOBAL")) {
            countriesIds = arrayListOf()
        }

        val tags = menuCreatePost.getHashTag()
        val tierListIds: List<Long> = menuCreatePost.listTierSelected.map { it.id }
        val location = menuCreatePost.getLocation()
        val param = CreatePostParam(title = creatorTitle,
                                    content = creatorDesc,
                                    tags = tags,
                                    creatorTypes = tagType,
                                    countries = countriesIds,
                                    vipTiers = tierListIds,
                                    location = location)
        if (isEditPost()) {
            // The id is set only when editing. The presenter also receives isEditPost() to choose
            // between creating and updating.
            param.id = editPost.id
        }

        if (creatorType == PostType.POST_PRODUCT) {
            // A copy is used so the video and product entries are not added to the adapter's list.
            // Otherwise they would show in the photo row and pile up again on every retry.
            val listPostAttachement = arrayListOf<PostAttachment>()
            listPostAttachement.addAll(listPostAttachment)

            // build in video
            requireView().findViewById<InputLinkPreview>(R.id.inputLinkPreviewProduct).getLink().let { link ->
                if(link.isNotEmpty()){
                    PostAttachment("", Attachments.TypeAttachment.VIDEO, Attachments.TypeFile.EMBED).apply {
                        pathUploadSuccess = link
                        listPostAttachement.add(this)
                    }
                }
            }
            // build in product
            requireView().findViewById<AddProductView>(R.id.addProductView).getListProductLinks().forEach {link ->
                PostAttachment("", Attachments.TypeAttachment.PRODUCT, Attachments.TypeFile.EMBED).apply {
                    pathUploadSuccess = link
                    listPostAttachement.add(this)
                }
            }
            fragmentPresenter.savePost(isEditPost(), param, listPostAttachement)
        } else {
            if (creatorType == PostType.POST_VIDEO_EMBEDDED || creatorType == PostType.POST_MUSIC || creatorType == PostType.POST_PRODUCT) {
                // The first attachment's pathUploadSuccess is overwritten with whatever the link
                // input holds now. That first attachment is either the create-mode placeholder or
                // the entry rebuilt from the edited post.
                listPostAttachment.firstOrNull()?.pathUploadSuccess =
                    requireView().findViewById<InputLinkPreview>(R.id.inputLinkPreviewVideo).getLink()
            }
            fragmentPresenter.savePost(isEditPost(), param, listPostAttachment)
        }
    }

    /**
     * The first failing check shows its own dialog and returns false. Product posts check, in
     * order: a title, at least one cover, a valid video URL if one is entered, at least one
     * product, and a valid URL for each product. After that, embedded video and music need a valid
     * link, a local video needs a title, and a photo post needs at least one photo.
     */
    private fun isValidateData(): Boolean {
        if (creatorType == PostType.POST_PRODUCT) {
            if (requireView().findViewById<AppCompatEditText>(R.id.edtPostTitle).text.toString().trim().isEmpty()) {
                context?.let { DialogUtils.getOkAlertDialog(it, R.string.app_name, R.string.create_post_empty_title).show() }
                return false
            }

            if (listPostAttachment.isEmpty()) {
                context?.let { DialogUtils.getOkAlertDialog(it, R.string.app_name, R.string.create_post_invalid_cover_photo).show() }
                return false
            }

            val videoUrl = requireView().findViewById<InputLinkPreview>(R.id.inputLinkPreviewProduct).getLink()
            // The product video link is optional: only a non-empty link has to be a valid URL.
            if(videoUrl.isNotEmpty() && URLUtil.isValidUrl(videoUrl).not()) {
                context?.let { DialogUtils.getOkAlertDialog(it, R.string.app_name, R.string.create_post_invalid_video_link).show() }
                return false
            }

            if (requireView().findViewById<AddProductView>(R.id.addProductView).getListProductLinks().isEmpty()) {
                context?.let { DialogUtils.getOkAlertDialog(it, R.string.app_name, R.string.create_post_invalid_product_empty).show() }
                return false
            }

            requireView().findViewById<AddProductView>(R.id.addProductView).getListProductLinks().forEach {link ->
                if(URLUtil.isValidUrl(link).not()){
                    context?.let { DialogUtils.getOkAlertDialog(it, R.string.app_name, R.string.create_post_invalid_product_link).show() }
                    // forEach is inline, so this return exits isValidateData itself, not just the
                    // lambda.
                    return false
                }
            }
        }

        // URLUtil.isValidUrl returns false for an empty string, so an empty link already fails
        // here and shows the invalid-link message.
        if ((creatorType == PostType.POST_VIDEO_EMBEDDED || creatorType == PostType.POST_MUSIC) &&
            URLUtil.isValidUrl(requireView().findViewById<InputLinkPreview>(R.id.inputLinkPreviewVideo).getLink()).not()
        ) {
            context?.let { DialogUtils.getOkAlertDialog(it, R.string.app_name, R.string.create_post_invalid_link).show() }
            return false
        } else if (creatorType == PostType.POST_VIDEO_EMBEDDED && requireView().findViewById<InputLinkPreview>(R.id.inputLinkPreviewVideo).getLink().isEmpty()) {
            context?.let { DialogUtils.getOkAlertDialog(it, R.string.app_name, R.string.create_post_empty_link).show() }
            return false
        } else if (creatorType == PostType.POST_VIDEO_FILE && requireView().findViewById<AppCompatEditText>(R.id.edtPostTitle).text.toString().trim().isEmpty()) {
            context?.let { DialogUtils.getOkAlertDialog(it, R.string.app_name, R.string.create_post_empty_title).show() }
            return false
        } else if (creatorType != PostType.POST_VIDEO_FILE
            && creatorType != PostType.POST_VIDEO_EMBEDDED
            && creatorType != PostType.POST_PRODUCT
            && listPostAttachment.isEmpty()
        ) {
            context?.let { DialogUtils.getOkAlertDialog(it, R.string.app_name, R.string.create_post_empty_photos).show() }
            return false
        }
        return true
    }

    override fun showCreatePostError(message: String?) {
        // Runs the dialog through runOnUiThread, so the presenter may report errors from any
        // thread. Nothing happens if the fragment has no activity.
        activity?.let { it.runOnUiThread(CreatePostErrorDialogRunnable(it, message)) }
    }

    /**
     * Returning false lets the default back handling run. Returning true consumes the press and
     * shows the exit dialog instead.
     */
    override fun handleBackButton(): Boolean {
        if (shouldGoBack) {             // no dialog need show when user press Yes on dialog.
            return false
        }
        showDialogExitConfirm()
        return true
    }

    private fun showDialogExitConfirm() {
        context?.let {
            DialogUtils.getYesNoAlertDialog(it, R.string.create_post_exit_confirm, object : DialogUtils.DialogCallBack {
                override fun onClickDialog(pAlertDialog: DialogInterface, pDialogType: Int) {
                    if (pDialogType == DialogInterface.BUTTON_POSITIVE) {
                        // The flag is set before onBackPressed, so when that press reaches
                        // handleBackButton it passes through instead of opening the dialog again.
                        shouldGoBack = true
                        onBackPressed()
                    }
                }
            }).show()
        }
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_create_post

    companion object {
        // create
        const val KEY_CREATE_TYPE = "KEY_CREATE_TYPE"

        // bundle key for video file (local) create screen
        const val DATA_VIDEO_LOCAL = "DATA_VIDEO_LOCAL"

        // edit
        const val KEY_POST = "KEY_POST"

        /**
         * The Uri is stored only for POST_VIDEO_FILE; for any other type it is ignored.
         */
        fun newInstance(typeCreate: PostType, uri: Uri?): CreatePostFragment {
            val args = Bundle().apply {
                putSerializable(KEY_CREATE_TYPE, typeCreate)
                if (typeCreate == PostType.POST_VIDEO_FILE) putParcelable(DATA_VIDEO_LOCAL, uri)
            }
            return CreatePostFragment().apply {
                arguments = args
            }
        }

        /**
         * Passing a post selects edit mode, and the post type then comes from the post rather than
         * from KEY_CREATE_TYPE.
         */
        fun newInstance(editPost: PostFeed): CreatePostFragment {
            val args = Bundle().apply { putParcelable(KEY_POST, editPost) }
            return CreatePostFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Stored in the arguments bundle with putSerializable and read back by casting in setUp.
     */
    enum class PostType {
        POST_PHOTO,
        POST_VIDEO_EMBEDDED,
        POST_VIDEO_FILE,
        POST_MUSIC,
        POST_PRODUCT
    }

    /**
     * For the types that upload files, this shows the fragment's own ring reset to 0 with an empty
     * message. Other types use the base class progress.
     */
    override fun showProgress() {
        if (isShowUploadProgressBar().not()) super.showProgress()
        else {
            requireView().findViewById<RelativeLayout>(R.id.progressContainer).visible()
            requireView().findViewById<CircleProgressBar>(R.id.progressFileUpload).setProgress(0f)
            requireView().findViewById<TextView>(R.id.progressFileUploadMessage).text = ""
        }
    }

    /**
     * Hides both kinds of progress, so it works whichever one showProgress chose.
     */
    override fun hideProgress() {
        super.hideProgress()
        requireView().findViewById<RelativeLayout>(R.id.progressContainer).gone()
    }

    /**
     * Local video, photo and product posts are the types that show file upload progress.
     */
    private fun isShowUploadProgressBar() = creatorType == PostType.POST_VIDEO_FILE || creatorType == PostType.POST_PHOTO || creatorType == PostType.POST_PRODUCT

    /**
     * Switches to the UI thread before touching views. For example, file 2 of 5 fills the
     * uploading message with 2 and 5. A percent of 0 is set without animation; any other value
     * animates.
     */
    override fun onUploadFileProgress(percent: Int, uploadedFileIndex: Int, numberOfFiles: Int) {
        if (isShowUploadProgressBar()) {
            activity?.runOnUiThread {
                requireView().findViewById<RelativeLayout>(R.id.progressContainer).visible()
                requireView().findViewById<TextView>(R.id.progressFileUploadMessage).text =
                    getString(R.string.create_post_uploading, uploadedFileIndex, numberOfFiles)
                if (percent == 0) {
                    requireView().findViewById<CircleProgressBar>(R.id.progressFileUpload).setProgress(percent)
                } else {
                    requireView().findViewById<CircleProgressBar>(R.id.progressFileUpload).setProgressWithAnimation(percent)
                }
            }
        }
    }

    /**
     * Shown in the same ring as uploads. The message switches to the compressing text, and the
     * percent always animates.
     */
    override fun onCompressFileProgress(percent: Int) {
        if (isShowUploadProgressBar()) {
            activity?.runOnUiThread {
                requireView().findViewById<RelativeLayout>(R.id.progressContainer).visible()
                requireView().findViewById<TextView>(R.id.progressFileUploadMessage).text = getString(R.string.create_post_compressing)
                requireView().findViewById<CircleProgressBar>(R.id.progressFileUpload).setProgressWithAnimation(percent)
            }
        }
    }

}
