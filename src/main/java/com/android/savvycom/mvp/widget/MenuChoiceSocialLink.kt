/*
 * Shows a bottom sheet with a list of social link items and reports the one the user taps.
 * newInstance stores the list in the arguments and keeps the listener on the instance.
 * onViewCreated reads the list back, gives it to the adapter, wires the outside-tap handling and
 * expands the sheet after its first layout. Tapping an item calls the listener and then dismisses.
 * Tapping the transparent area only dismisses.
 */
package com.android.savvycom.mvp.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.SocialCustomLink
import com.android.savvycom.mvp.ui.base.view.BaseItemSocial
import com.android.savvycom.mvp.ui.editProfile.fragment.view.SocialLinkPopupAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MenuChoiceSocialLink : BottomSheetDialogFragment() {
    /**
     * Replaced in onViewCreated by the list from the arguments before the adapter receives it.
     */
    private var data = ArrayList<BaseItemSocial>()

    /**
     * Set by newInstance on this instance only. A sheet that the system restores after its host was
     * recreated has none, and closes itself.
     */
    private lateinit var mListener: ClickChoiceMenuSocialListener

    /**
     * Created on first use in initRecycleView and kept for the life of the fragment instance,
     * including across view recreation.
     */
    private val adapterSocialLink by lazy {
        SocialLinkPopupAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        if (!::mListener.isInitialized) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.dialog_option_social_link, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If there are no arguments, or no list under DATA, this throws and view creation fails,
        // so the sheet only works when built through newInstance.
        data = arguments?.getParcelableArrayList(DATA)
            ?: throw TypeCastException("null cannot be cast to non-null type kotlin.collections.ArrayList<com.android.savvycom.mvp.ui.base.view.BaseItemSocial> /* = java.util.ArrayList<com.android.savvycom.mvp.ui.base.view.BaseItemSocial> */")

        initRecycleView()

        handleClick()

        // Open the sheet fully expanded once it has been laid out
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val dialog = dialog as BottomSheetDialog
                val sheetInternal = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val behavior = BottomSheetBehavior.from<View>(sheetInternal!!)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // With skipCollapsed set and a peek height of 0, dragging down from expanded hides
                // the sheet rather than leaving a collapsed strip.
                behavior.skipCollapsed = true
                behavior.peekHeight = 0
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun handleClick() {
        // A tap on the transparent area around the content closes the sheet.
        requireView().findViewById<LinearLayout>(R.id.lnTransparent).clickDelay {
            dismiss()
        }

        // Consume clicks on the sheet itself so they don't dismiss it
        requireView().findViewById<LinearLayout>(R.id.lnBottomSheet).clickDelay { }
    }

    private fun initRecycleView() {
        // The tapped item reaches the listener before the sheet is dismissed.
        adapterSocialLink.onClickItemSocial = {
            mListener.onClickItemPopup(it)
            dismiss()
        }

        requireView().findViewById<RecyclerView>(R.id.rcvSocialLink).adapter = adapterSocialLink
        adapterSocialLink.setData(data)
        // Scrolling happens after setData, so the adapter already holds the items when its
        // selected position is read.
        requireView().findViewById<RecyclerView>(R.id.rcvSocialLink).scrollToPosition(adapterSocialLink.getPosItemSelected())
    }

    companion object {
        private const val DATA = "LIST_SOCIAL"

        /**
         * putParcelableArrayList requires BaseItemSocial to be Parcelable; the list is restored
         * from the bundle in onViewCreated.
         */
        fun newInstance(
            data: ArrayList<BaseItemSocial>,
            listener: ClickChoiceMenuSocialListener
        ): MenuChoiceSocialLink {
            val menuChoiceSocialLink = MenuChoiceSocialLink()
            menuChoiceSocialLink.mListener = listener
            val bundle = Bundle()
            bundle.putParcelableArrayList(DATA, data)
            menuChoiceSocialLink.arguments = bundle
            return menuChoiceSocialLink
        }
    }


    /**
     * Implemented by the host; called once with the tapped link.
     */
    interface ClickChoiceMenuSocialListener {
        fun onClickItemPopup(item: SocialCustomLink)
    }
}
