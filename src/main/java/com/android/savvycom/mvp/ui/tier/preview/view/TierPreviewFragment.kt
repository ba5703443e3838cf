/*
 * Shows a read-only preview of a tier passed in through the fragment arguments and lets the user
 * confirm its creation. Both the header's right text and the create button call
 * `presenterResult.createTier`. The presenter answers through the `TierPreviewMVPView` callbacks:
 * on success an empty `Tier` is posted to the activity-scoped `TierSharedViewModel` and the
 * fragment stack is popped; on failure an error dialog is shown. The presenter is attached when
 * the view is created and detached in `onDestroy`.
 */
package com.android.savvycom.mvp.ui.tier.preview.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProviders
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.network.response.Tier
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.tier.data.TierSharedViewModel
import com.android.savvycom.mvp.ui.tier.preview.interactor.TierPreviewMVPInteractor
import com.android.savvycom.mvp.ui.tier.preview.presenter.TierPreviewMVPPresenter
import com.android.savvycom.mvp.util.DialogUtils
import com.android.savvycom.mvp.widget.AppHeaderView
import com.android.savvycom.mvp.widget.TierView
import com.android.savvycom.mvp.widget.clickDelay
import javax.inject.Inject

class TierPreviewFragment : BaseFragment(), TierPreviewMVPView {

    companion object {
        /**
         * Stores the tier under the key "CreateTierParam", which `setUp` reads back, so both
         * places must use the same key.
         */
        fun newInstance(createTierParam: Tier): TierPreviewFragment {
            val fragment = TierPreviewFragment()
            val bundle = Bundle()
            bundle.putParcelable("CreateTierParam", createTierParam)
            fragment.arguments = bundle
            return fragment
        }


    }

    /**
     * Stays uninitialized if the argument is missing, and then `updateData` and `createPost` throw
     * on access.
     */
    lateinit var createTierParam: Tier

    @Inject
    internal lateinit var presenterResult: TierPreviewMVPPresenter<TierPreviewMVPView, TierPreviewMVPInteractor>
    private lateinit var tierSharedViewModel: TierSharedViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Attached before the base class continues, so the presenter already holds this view when
        // setup runs.
        presenterResult.onAttach(this)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setUp() {

        // Must run before `updateData`, which reads `createTierParam`.
        arguments?.getParcelable<Tier>("CreateTierParam")?.let { createTierParam = it }

        setupHeaderView()
        updateData()
        setupTierSharedData()
    }

    private fun setupTierSharedData() {
        activity?.let {
            // Scoped to the activity, so other fragments of the same activity get this same
            // instance and can observe `addNewTier`.
            tierSharedViewModel = ViewModelProviders.of(it).get(TierSharedViewModel::class.java)
        }
    }

    private fun setupHeaderView() {
        requireView().findViewById<AppHeaderView>(R.id.appHeaderView)
            .setOnBackClickListener { onBackPressed() }

        requireView().findViewById<AppHeaderView>(R.id.appHeaderView)
            .setTitle(getString(R.string.create_tier_preview_header))

        requireView().findViewById<AppHeaderView>(R.id.appHeaderView)
            .setRightText(getString(R.string.label_create))

        requireView().findViewById<AppHeaderView>(R.id.appHeaderView).setOnClickRightText {
            createPost()
        }

        // Same action as the header's right text, so both entry points stay identical.
        requireView().findViewById<AppCompatButton>(R.id.btnCreate).clickDelay {
            createPost()
        }
    }

    private fun updateData() {
        // `true` is passed as the second flag to `TierView.setData` for this preview.
        requireView().findViewById<TierView>(R.id.tierView).setData(createTierParam, true)
    }

    private fun createPost() {
        presenterResult.createTier(createTierParam)
    }

    override fun getAppContext(): Context? {
        return context
    }

    override fun onDataResponse() {
        // Posts an empty `Tier` as a signal to observers rather than the created data; it needs
        // `setupTierSharedData` to have found an activity.
        tierSharedViewModel.addNewTier.value = Tier()
        popFragment(2)
    }

    override fun haveError(message: String) {
        activity?.let {
            // Posts the dialog to the main thread, since the presenter may call this from another
            // thread.
            it.runOnUiThread {
                // An empty message means no server text, so the no-network string is shown
                // instead.
                if (message.isEmpty()) {
                    DialogUtils.getErrorMessageAlertDialog(
                            it as Context,
                            getString(R.string.error_no_network_connection))
                        .show()
                } else {
                    DialogUtils.getErrorMessageAlertDialog(
                            it as Context,
                            message)
                        .show()
                }
            }
        }
    }


    override fun onDestroy() {
        // Detached before the fragment is torn down, so the presenter stops calling back into it.
        presenterResult.onDetach()
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tier_preview
    }
}
