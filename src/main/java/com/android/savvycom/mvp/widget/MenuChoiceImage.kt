/*
 * A bottom sheet with take picture, open gallery and cancel options. newInstance puts the
 * isThumbnail flag in the arguments Bundle and the listener on the instance. Each picture option
 * passes the flag back to the listener, then closes the sheet.
 */
package com.android.savvycom.mvp.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.model.ClickEventMenuChangeAvatarListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MenuChoiceImage : BottomSheetDialogFragment() {
    /**
     * Set by newInstance on this instance only; it is not stored in the arguments Bundle. A sheet
     * that the system restores after its host was recreated has none, and closes itself.
     */
    internal lateinit var mListener: ClickEventMenuChangeAvatarListener

    companion object {
        fun newInstance(isThumbnail: Boolean?, listener: ClickEventMenuChangeAvatarListener): MenuChoiceImage {
            val args = Bundle()
            val fragment = MenuChoiceImage()
            fragment.arguments = args
            // A null isThumbnail throws NullPointerException here.
            args.putBoolean("isThumbnail", isThumbnail!!)
            fragment.mListener = listener
            return fragment
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_change_image, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!::mListener.isInitialized) dismiss()
        // Missing arguments fall back to false.
        val isThumbnail = arguments?.getBoolean("isThumbnail") ?: false
        view.findViewById<View>(R.id.tvTakePicture)
            .setOnClickListener {
                // The listener runs before dismiss, while the fragment is still attached.
                mListener.onClickTakePicture(isThumbnail)
                dismiss()
            }
        view.findViewById<View>(R.id.tvOpenGallery)
            .setOnClickListener {
                mListener.onClickOpenGallery(isThumbnail)
                dismiss()
            }
        view.findViewById<View>(com.android.savvycom.mvp.R.id.tvCancel)
            .setOnClickListener {
                // Cancel closes the sheet without telling the listener.
                dismiss()
            }

    }
}
