/*
 * Screen for the signed-in account's packages. setUp styles the toolbar, attaches the adapter and
 * shows the email and a list built by the presenter. Every onResume asks the presenter to confirm
 * the login, then refreshes the email and the list again. The adapter's two callbacks turn row
 * clicks into navigation: buy-now opens the plan screen, and renew opens payment for that package.
 */
package com.android.savvycom.mvp.ui.autoSong.myPackageAutoSong

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.ui.autoSong.plan.PlanAutoSongFragment
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.ui.payment.view.PaymentFragment
import com.android.savvycom.mvp.widget.clickDelay
import javax.inject.Inject

class MyPackageAutoSongFragment : BaseFragment(), MVPView {

    @Inject
    lateinit var presenter: MyPackageAutoSongPresenter

    /**
     * The adapter is built lazily, on first use inside initView, so its callbacks can safely call
     * pushFragment on this fragment.
     */
    private val myPackageAdapter: MyPackageAdapter by lazy {
        MyPackageAdapter(
            clickBuyNow = {
                pushFragment(PlanAutoSongFragment.newInstance())
            },
            clickRenew = {
                it.data?.convertFromMyPackageData()?.let { plan ->
                    pushFragment(PaymentFragment.newInstance(plan))
                }
            })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_package_auto_song
    }

    override fun setUp() {
        setupToolbar()
        initView()
    }

    override fun onResume() {
        super.onResume()
        presenter.checkAccountAutoSongLoggedIn(this) {
            requireView().findViewById<AppCompatTextView>(R.id.tvEmailAutoSong).text =
                AccountManager.loggedUserAutoSong?.email
            myPackageAdapter.setData(it)
        }
    }

    private fun setupToolbar() {
        // The toolbar's search button is reused as a back button here by swapping its icon and
        // click action.
        requireView().findViewById<AppCompatImageView>(R.id.btnSearchPeople)
            .setImageResource(R.drawable.ic_back)
        requireView().findViewById<AppCompatTextView>(R.id.tvHeaderTitle).text =
            getString(R.string.auto_song_my_packages)
        requireView().findViewById<AppCompatImageView>(R.id.btnSearchPeople).clickDelay {
            onBackPressed()
        }
    }

    private fun initView() {
        val rcvMyPackage = requireView().findViewById<RecyclerView>(R.id.rcvMyPackage)
        rcvMyPackage.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = myPackageAdapter
            itemAnimator = DefaultItemAnimator()
        }
        // The email and list are filled at once from stored data so the screen isn't blank while
        // the login check in onResume is still running.
        requireView().findViewById<AppCompatTextView>(R.id.tvEmailAutoSong).text =
            AccountManager.loggedUserAutoSong?.email
        myPackageAdapter.setData(presenter.prepareDataList())

    }
}
