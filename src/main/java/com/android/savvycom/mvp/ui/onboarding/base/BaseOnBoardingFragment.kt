/*
 * Shared base for the onboarding screens that show a three-column grid of users to pick and
 * follow. Subclasses supply a title and a type string. setUp wires up the grid and the clicks, and
 * the type decides both how the adapter draws a selection and where the flow goes next. The follow
 * button sends the picked IDs to the presenter, or every listed ID when none is picked, and moves
 * on only in the presenter's callback. The skip button moves on at once.
 */
package com.android.savvycom.mvp.ui.onboarding.base

import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.ui.base.view.BaseFragment
import com.android.savvycom.mvp.ui.base.view.MVPView
import com.android.savvycom.mvp.ui.main.view.MainActivity
import com.android.savvycom.mvp.ui.onboarding.view.OnBoardingFollowCreatorFragment
import com.android.savvycom.mvp.widget.clicks
import com.esafirm.imagepicker.view.GridSpacingItemDecoration
import javax.inject.Inject

abstract class BaseOnBoardingFragment : BaseFragment(), MVPView {

    @Inject
    lateinit var presenter: OnBoardingPresenter
    val onBoardingAdapter by lazy { OnBoardingAdapter() }

    companion object {
        enum class ScreenType {
            CONNECT_FAN,
            FOLLOW_CREATOR
        }
    }

    abstract val title: String
    /**
     * Expected to match a ScreenType name; for any other value, openFragment does nothing.
     */
    abstract val typeOnBoarding: String

    override fun setUp() {
        initView()
        handleClick()
    }

    private fun initView() {
        requireView().findViewById<AppCompatTextView>(R.id.tvTitle).text = title
        requireView().findViewById<RecyclerView>(R.id.rcvFanz).layoutManager =
            GridLayoutManager(context, 3)
        // The span count 3 must match the GridLayoutManager above so that the spacing lines up
        // with the columns.
        requireView().findViewById<RecyclerView>(R.id.rcvFanz).addItemDecoration(
            GridSpacingItemDecoration(
                3,
                resources.getDimensionPixelSize(R.dimen._10sdp), true
            )
        )
        requireView().findViewById<RecyclerView>(R.id.rcvFanz).adapter = onBoardingAdapter
        // The adapter compares this string against ScreenType names while binding, so it controls
        // the selection colour and whether the border shows.
        onBoardingAdapter.type = typeOnBoarding
    }

    private fun handleClick() {
        // Runs on every avatar tap, so the button label tracks the current selection.
        onBoardingAdapter.onChooseUserFan = {
            checkDisplayTextButton()
        }
        requireView().findViewById<TextView>(R.id.btnSkipConnectFanz)
            .clicks {
                openFragment()
            }
        requireView().findViewById<RelativeLayout>(R.id.btnFollowNext)
            .clicks {
                // With nothing selected, every listed user is followed
                if (onBoardingAdapter.getUserIdSelected().isEmpty()) {
                    sendListUserIdsFollow(onBoardingAdapter.getAllUserIds() as ArrayList<Int>)
                } else {
                    sendListUserIdsFollow(onBoardingAdapter.getUserIdSelected() as ArrayList<Int>)
                }
            }
    }

    private fun sendListUserIdsFollow(allUserIds: ArrayList<Int>) {
        // openFragment runs only when the presenter invokes this callback, not as soon as the
        // request is sent.
        presenter.sendListFollow(this, allUserIds) {
            openFragment()
        }
    }

    private fun checkDisplayTextButton() {
        // An empty selection means the button will follow everyone, so the label says "All".
        if (onBoardingAdapter.getUserIdSelected().isEmpty()) {
            requireView().findViewById<AppCompatTextView>(R.id.tvBtnFollowNext).text =
                "Follow All & Next"
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tvBtnFollowNext).text =
                "Follow & Next"
        }
    }

    private fun openFragment() {
        when (typeOnBoarding) {
            // Connect step: go on to the follow-creator step.
            ScreenType.CONNECT_FAN.name -> {
                pushFragment(OnBoardingFollowCreatorFragment())
            }
            // Follow-creator step: leave onboarding.
            ScreenType.FOLLOW_CREATOR.name -> {
                openMainActivity()
            }
        }
    }

    private fun openMainActivity() {
        startActivity(context?.let {
            MainActivity.createIntent(it, false)
        })
        // Finishing the host activity means the Back button does not return to the onboarding
        // screens after MainActivity opens.
        activity?.finish()
    }

}
