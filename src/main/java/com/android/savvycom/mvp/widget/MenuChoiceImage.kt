package com.android.savvycom.mvp.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.ui.createPost.locationCreatePost.model.ClickEventMenuChangeAvatarListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MenuChoiceImage : BottomSheetDialogFragment() {

    companion object {
        /**
         * Kept in the companion, so every instance shares it and each newInstance call replaces
         * it. It is not stored in the arguments Bundle.
         */
        internal lateinit var mListener: ClickEventMenuChangeAvatarListener

        fun newInstance(isThumbnail: Boolean?, listener: ClickEventMenuChangeAvatarListener): MenuChoiceImage {
            val args = Bundle()
            val fragment = MenuChoiceImage()
            fragment.arguments = args
            // Throws if isThumbnail is null.
            args.putBoolean("isThumbnail", isThumbnail!!)
            mListener = listener
            return fragment
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_change_image, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Falls back to false when the fragment has no arguments.
        val isThumbnail = arguments?.getBoolean("isThumbnail") ?: false
        view.findViewById<View>(R.id.tvTakePicture)
            .setOnClickListener {
                // The listener is called before the sheet is dismissed.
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
                dismiss()
            }

    }
}
