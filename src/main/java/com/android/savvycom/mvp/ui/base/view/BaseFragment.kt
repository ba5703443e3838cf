/*
 * Serves as the common base for screens hosted by BaseActivity. It injects dependencies with
 * Dagger, keeps a single inflated root view for the fragment's lifetime and runs one-time setup on
 * that view. On attach it records the host activity and, if the host implements
 * FragmentNavigation, uses it for push and replace, while pops go through the host's FragNav
 * controller. Inside MainActivity, each view creation shows the bottom bar only for the root
 * fragment of the current stack. Progress, alerts and errors are forwarded to the host activity,
 * and onResume triggers a reload hook when a login happened after the fragment last checked.
 */
package com.android.savvycom.mvp.ui.base.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment

import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.AccountManager
import com.android.savvycom.mvp.data.BuildEnvironment
import com.android.savvycom.mvp.ui.main.view.MainActivity
import com.android.savvycom.mvp.util.KeyboardUtils
import com.android.savvycom.mvp.util.MultiLanguage
import com.etebarian.meowbottomnavigation.MeowBottomNavigation
import com.ncapdevi.fragnav.FragNavTransactionOptions

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

@Suppress("DEPRECATION")
abstract class BaseFragment : Fragment(), MVPView {
    /**
     * Null until onAttach sees a BaseActivity context; the JVM getter name avoids a signature
     * clash with getBaseActivity below.
     */
    var baseActivity: BaseActivity? = null
        @JvmName("baseActivity") get
        private set

    fun getBaseActivity(): BaseActivity? = baseActivity
    /**
     * Cached root view that onCreateView reuses, so views already set up keep their state when the
     * fragment returns from the back stack.
     */
    var mRootView: View? = null

    var isOnBackHandle: Boolean = false

    /**
     * Called at the end of every popFragment call; it does nothing by default.
     */
    var onPopFragment: () -> Unit = { }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Uses baseActivity, which onAttach has already set, since attach comes before create in
        // the Fragment lifecycle.
        MultiLanguage.onConfigurationChanged(baseActivity)
        performDependencyInjection()
        super.onCreate(savedInstanceState)
        // option menu for fragment
        setHasOptionsMenu(true)
    }

    override fun onAttach(context: Context) {
        performDependencyInjection()
        super.onAttach(context)
        if (context is BaseActivity) {
            val activity = context as BaseActivity?
            this.baseActivity = activity
            activity!!.onFragmentAttached()
        }

        // pushFragment and replaceFragment rely on this host; it stays unassigned when the host
        // does not implement the interface.
        if (context is FragmentNavigation) {
            mFragmentNavigation = context
        }
    }

    protected abstract fun getLayoutId(): Int

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mRootView = if (mRootView == null) {
            inflater.inflate(getLayoutId(), container, false)
        } else {
            mRootView
        }

        // Do not inflate the layout again.
        // The returned View of onCreateView will be added into the fragment.
        // However it is not allowed to be added twice even if the parent is same.
        // So we must remove rootView from the existing parent view group (it will be added back).
        if (mRootView!!.parent != null) {
            val parent = mRootView!!.parent
            (parent as ViewGroup).removeView(mRootView)
        }

        // handle visible/gone
        if (activity is MainActivity) {
            val mainActivity = activity as MainActivity?
            val fragNavController = mainActivity!!.fragNavController

            if (fragNavController != null) {
                // The root fragment of the current stack gets the bottom bar shown and passes
                // false to updateDrawerLayout; deeper fragments, or a missing controller, get the
                // opposite.
                if (fragNavController.isRootFragment) {
                    mainActivity.updateViewBottomBar(true)
                    mainActivity.updateDrawerLayout(false)
                } else {
                    mainActivity.updateViewBottomBar(false)
                    mainActivity.updateDrawerLayout(true)
                }
            } else {
                mainActivity.updateViewBottomBar(false)
                mainActivity.updateDrawerLayout(true)
            }
        }

        return mRootView
    }


    private var isFragmentAlreadyLoaded = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag lives on the fragment instance, so setUpViewOneTime runs once even when
        // onViewCreated repeats after the view is recreated, matching the reused mRootView.
        if (!isFragmentAlreadyLoaded) {
            isFragmentAlreadyLoaded = true
            setUpViewOneTime(mRootView)
        }
    }

    protected open fun setUpViewOneTime(view: View?) {
        setUp()
        // Only layouts that contain status_bar_fake are affected; that view's height is set to the
        // status bar height.
        requireView().findViewById<View>(R.id.status_bar_fake)?.layoutParams?.apply {
            height = getStatusBarHeight()
        }
    }

    protected abstract fun setUp()

    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    fun getStatusBarHeight(): Int {
        // Looks up the platform dimen by name; the result stays 0 when the identifier is not
        // found.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        var result = 0
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    fun backToRootFragment(option: FragNavTransactionOptions? = null) {
        if (activity is MainActivity) {
            val activity = activity as MainActivity
            val curentTab = activity.fragNavController?.currentStack
            // Pops all but the bottom fragment: a stack of 4 pops 3, and with no stack the count
            // is 0.
            val endOfIndex = curentTab?.size ?: 1

            val options = FragNavTransactionOptions.newBuilder()
                .build()

            if (option == null) {
                activity.fragNavController?.popFragments(endOfIndex - 1)
            } else {
                activity.fragNavController?.popFragments(endOfIndex - 1, option)
            }
        }
    }

    fun backToHomeFragment( ) {
        if (activity is MainActivity) {
            val activity = activity as MainActivity
            // Clears the current stack down to its root, then calls show(1) on the bottom
            // navigation and the activity's home click handler.
            backToRootFragment(FragNavTransactionOptions.newBuilder().build())
            (activity.findViewById(R.id.bottomNavigation) as MeowBottomNavigation).show(1)
            activity.handleNavHomeClick()
        }
    }

    fun popFragment(popDepth: Int = 1, option: FragNavTransactionOptions? = null) {
        // The transaction option only applies when popping one fragment; deeper pops call
        // popFragments without it.
        if (popDepth == 1) {
            if (option != null) {
                baseActivity?.fragNavController?.popFragment(option)
            } else {
                baseActivity?.fragNavController?.popFragment()
            }
        } else {
            baseActivity?.fragNavController?.popFragments(popDepth)
        }
        onPopFragment()
    }

    fun pushFragment(baseFragment: BaseFragment) {
        mFragmentNavigation!!.pushFragment(baseFragment)
    }

    fun replaceFragment(baseFragment: BaseFragment) {
        mFragmentNavigation!!.replaceCurrentFragment(baseFragment)
    }

    interface CallBack {
        fun onFragmentAttached()
        fun onFragmentDetached(tag: String)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun performDependencyInjection() {
        AndroidSupportInjection.inject(this)
    }

    override fun showProgress() {
        baseActivity!!.showProgress()
    }

    override fun hideProgress() {
        baseActivity!!.hideProgress()
    }

    override fun handleThrowableError(throwable: Throwable) {
        baseActivity?.handleThrowableError(throwable)
    }

    /**
     * Hides the soft keyboard before handing back handling to the host activity.
     */
    open fun onBackPressed() {
        KeyboardUtils.hideSoftInput(baseActivity!! as Activity)
        baseActivity!!.onBackPressed()
    }

    open fun handleBackButton(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        KeyboardUtils.hideSoftInput(baseActivity!! as Activity)
        // Example: the fragment was created at 1000 and a login was recorded at 2000, so the first
        // resume stores 2000 and calls shouldReloadDataAfterLogin; later resumes skip it until a
        // newer login.
        if (onFragmentCreateTime < AccountManager.loginTime) {
            onFragmentCreateTime = AccountManager.loginTime
            shouldReloadDataAfterLogin()
        }
    }

    /**
     * Set when the instance is created and moved up to the login time once a reload is triggered.
     */
    var onFragmentCreateTime: Long = System.currentTimeMillis()

    open fun shouldReloadDataAfterLogin() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        KeyboardUtils.hideSoftInput(baseActivity!! as Activity)
    }

    override fun showError(msg: String) {
        // Blank messages fall back to the generic server connection error string.
        if (TextUtils.isEmpty(msg)) {
            baseActivity?.showAlert(getString(R.string.error_server_connection))
        } else baseActivity?.showAlert(msg)
    }

    @Inject
    lateinit var buildEnvironment: BuildEnvironment

    lateinit var mFragmentNavigation: FragmentNavigation

    interface FragmentNavigation {
        fun pushFragment(fragment: Fragment)
        fun replaceCurrentFragment(fragment: Fragment)
    }

    fun hideKeyboard() {
        // Nothing is hidden when no view in the activity has focus, since the window token comes
        // from the focused view.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Use the currently focused view to grab the window token from it
        if (imm.isActive) {
            activity?.currentFocus?.let {
                imm.hideSoftInputFromWindow(it.windowToken, 0)
            }
        }
    }

    fun runOnUiThread(runnable: Runnable) {
        // Runs nothing while the fragment is detached, so posting from background work after the
        // screen is gone has no effect.
        if (activity != null && isAdded) {
            requireActivity().runOnUiThread(runnable)
        }
    }

    open fun getPreviousFragment(): Fragment? {
        val activity = activity as MainActivity?
        val curentTab = activity!!.fragNavController?.currentStack
        val endOfIndex = curentTab?.size ?: 1
        // Index size minus 2 is the fragment just below the top: a stack of 3 returns index 1, and
        // fewer than 2 entries give null.
        return activity.fragNavController?.currentStack?.getOrNull(endOfIndex - 2)
    }
}
