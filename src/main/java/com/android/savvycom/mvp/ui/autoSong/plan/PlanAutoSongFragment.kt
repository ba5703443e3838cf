/*
 * Lists the plans a user can pick: setUp sets up the toolbar, attaches the adapter to the list,
 * then asks the presenter for plans and hands the result to the adapter. Picking a row pushes a
 * payment screen for that plan.
 */
package com.android.savvycom.mvp.ui.autoSong.plan

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.ui.payment.view.PaymentFragment
import com.android.savvycom.mvp.widget.clickDelay
import kotlinx.android.synthetic.main.fragment_plan_auto_song.*
import java.util.ArrayList
import javax.inject.Inject

class PlanAutoSongFragment : BaseFragment(), MVPView {

    companion object {
        fun newInstance(): PlanAutoSongFragment {
            return PlanAutoSongFragment()
        }
    }

    @Inject
    lateinit var presenter: PlanAutoSongPresenter

    private val adapterPackage: PlanAdapter by lazy {
        PlanAdapter {
            pushFragment(PaymentFragment.newInstance(it))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_plan_auto_song
    }

    override fun setUp() {
        setupToolbar()
        initView()
        // This callback may never run if the presenter skips the load, in which case setData is
        // not called; each result is copied into a new ArrayList before it is handed over.
        presenter.getPackageAutoSong(this) {
            adapterPackage.setData(ArrayList(it))
        }
    }

    private fun setupToolbar() {
        btnSearchPeople.setImageResource(R.drawable.ic_back)
        tvHeaderTitle.text = getString(R.string.auto_song_title_select_plan)
        btnSearchPeople.clickDelay {
            onBackPressed()
        }
    }

    private fun initView() {
        rcvListPackage.adapter = adapterPackage
    }
}
