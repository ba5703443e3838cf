/*
 * Shows a user's avatar, badge, name, handle and a QR code of their share link, and forces the
 * screen to full brightness while it is visible. The User comes in through the arguments Bundle
 * written by newInstance and is read in setUp, which must run before initViews because every view
 * lookup there reads userShare. Brightness is raised in setUp and onResume and restored in
 * onPause. The presenter is attached in setUp and detached in onDestroy.
 */
package com.android.savvycom.mvp.ui.qrcodeprofile.view

import android.os.Bundle
import android.view.WindowManager

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.User
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.qrcodeprofile.interactor.QRCodeProfileFragmentMVPInteractor
import com.android.savvycom.mvp.ui.qrcodeprofile.presenter.QRCodeProfileFragmentMVPPresenter
import com.android.savvycom.mvp.util.binding.common.CommonUtils
import com.android.savvycom.mvp.util.extension.gone
import com.android.savvycom.mvp.util.extension.loadImageAvatar
import com.android.savvycom.mvp.widget.AppHeaderView
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder

import de.hdodenhof.circleimageview.CircleImageView

import javax.inject.Inject

class QRCodeProfileFragment : BaseFragment(), QRCodeProfileFragmentMVPView {
    companion object {
        const val USER_KEY = "userShare"
        fun newInstance(user: User): QRCodeProfileFragment {
            val qrCodeProfileFragment = QRCodeProfileFragment()
            val args = Bundle()
            args.putParcelable(USER_KEY, user)
            qrCodeProfileFragment.arguments = args
            return qrCodeProfileFragment
        }
    }

    /**
     * Set only from the arguments in setUp; if no User was stored under USER_KEY it stays
     * uninitialised and initViews throws on first access.
     */
    private lateinit var userShare: User

    @Inject
    lateinit var presenter: QRCodeProfileFragmentMVPPresenter<QRCodeProfileFragmentMVPView, QRCodeProfileFragmentMVPInteractor>

    override fun getLayoutId(): Int {
        return R.layout.fragment_qrcode_profile
    }

    override fun setUp() {
        presenter.onAttach(this)
        setWindowBrightness(1.0f)
        requireView().findViewById<AppHeaderView>(R.id.appHeaderView).apply {
            setOnBackClickListener {
                onBackPressed()
            }
        }
        arguments?.let {
            val user = it.getParcelable<User>(USER_KEY)
            user?.let {
                userShare = it
            }
        }
        initViews()
    }

    override fun onResume() {
        super.onResume()
        setWindowBrightness(1.0f)
    }

    /**
     * BRIGHTNESS_OVERRIDE_NONE hands brightness back to the system setting, so other screens in
     * the same activity are not left at full brightness.
     */
    override fun onPause() {
        setWindowBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE)
        super.onPause()
    }

    /**
     * Does nothing when the fragment has no activity; the modified attributes must be assigned
     * back to the window for the new value to apply.
     */
    private fun setWindowBrightness(value: Float) {
        val window = activity?.window ?: return
        val params = window.attributes
        params.screenBrightness = value
        window.attributes = params
    }

    private fun initViews() {
        requireView().findViewById<CircleImageView>(R.id.ivAvatarProfile).let {
            it.loadImageAvatar(userShare.avatar)
        }
        requireView().findViewById<CircleImageView>(R.id.imgCreatorBadge).let {
            CommonUtils.handleBadge(it, userShare)
        }
        requireView().findViewById<AppCompatTextView>(R.id.tvNameProfile).let {
            it.text = userShare.name
        }
        requireView().findViewById<AppCompatTextView>(R.id.tvUserNameProfile).let {
            it.text = "@" + userShare.username
        }
        val barcodeEncoder = BarcodeEncoder()
        // With an empty share link no bitmap is built and the QR image view is hidden instead.
        if (userShare.shareUrl.isNotEmpty()) {
            // The QR code is rendered from the share link as a 512 by 512 pixel bitmap.
            val bitmap = barcodeEncoder.encodeBitmap(
                userShare.shareUrl,
                BarcodeFormat.QR_CODE,
                512,
                512
            )
            requireView().findViewById<AppCompatImageView>(R.id.imvQRCode).let {
                it.setImageBitmap(bitmap)
            }
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.imvQRCode).gone()
        }
    }

    override fun onDestroy() {
        presenter.onDetach()
        super.onDestroy()
    }
}
