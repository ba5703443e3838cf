/*
 * Base activity that wires Dagger injection, FragNavController fragment navigation, progress
 * display and error alerts for the screens built on it. onCreate applies the language setting,
 * injects, inflates the subclass layout, configures navigation and only then calls setUp, so
 * subclasses can rely on injected fields inside setUp. While resumed it listens for in-app
 * bad-request and unauthorized broadcasts, registering them in onResume and unregistering them in
 * onPause, and turns each into a dialog. Back presses go first to the current BaseFragment, then
 * exit, close or pop, and the time of the last fragment transaction limits how soon a pop may
 * follow.
 */
package com.android.savvycom.mvp.ui.base.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.savvycom.mvp.R
import com.android.savvycom.mvp.data.errorcode.ErrorMessageManager
import com.android.savvycom.mvp.data.network.ErrorHandler
import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.ui.main.view.MainActivity
import com.android.savvycom.mvp.ui.news_feeds.feed.view.PostVideoView
import com.android.savvycom.mvp.ui.splash.view.SplashMVPActivity
import com.android.savvycom.mvp.util.ActivityUtils
import com.android.savvycom.mvp.util.BackUtils
import com.android.savvycom.mvp.util.DynamicDialog
import com.android.savvycom.mvp.util.KeyboardUtils
import com.android.savvycom.mvp.util.MultiLanguage
import com.android.savvycom.mvp.widget.NavData
import com.ncapdevi.fragnav.FragNavController
import com.ncapdevi.fragnav.FragNavTransactionOptions
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

abstract class BaseActivity : AppCompatActivity(),
        MVPView, BaseFragment.CallBack, BaseFragment.FragmentNavigation,
        HasSupportFragmentInjector, FragNavController.TransactionListener {

    @Inject
    internal lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Lets hosted fragments obtain the Dagger injector; the lateinit field is only set once
     * AndroidInjection.inject has run in onCreate, and reading it earlier throws.
     */
    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }

    var fragNavController: FragNavController? = null
    /**
     * Wall-clock time of the last fragment transaction, read by canBack; while it is 0 the first
     * back press always passes the time check.
     */
    private var fragmentTransactionTime: Long = 0
    /**
     * Public observable channels for fragments and other code; this class only holds them and
     * never posts to them itself.
     */
    val updateProfileLiveData = MutableLiveData<Any>()
    val reloadScreenLiveData = MutableLiveData<Any>()

    open fun isFragmentValid(): Boolean {
        return true
    }

    /**
     * Each resume registers both receivers again and onPause removes them; RECEIVER_NOT_EXPORTED
     * limits them to broadcasts sent from inside this app.
     */
    override fun onResume() {
        PostVideoView.stopAllVideo()
        KeyboardUtils.hideSoftInput(this)
        ErrorMessageManager.setContext(this)
        val onBadRequestReceiver = IntentFilter("ACTION_BAD_REQUEST")
        ContextCompat.registerReceiver(this, mOnBadRequestReceiver, onBadRequestReceiver, ContextCompat.RECEIVER_NOT_EXPORTED)
        val onUnauthorizedReceiver = IntentFilter("ACTION_UN_AUTHORIZED")
        ContextCompat.registerReceiver(this, mOnUnauthorizedReceiver, onUnauthorizedReceiver, ContextCompat.RECEIVER_NOT_EXPORTED)
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Unregistering a receiver that is not registered throws; the catch keeps pause from
        // failing, but a throw on the first call skips the second call and the video stop.
        try {
            unregisterReceiver(mOnBadRequestReceiver)
            unregisterReceiver(mOnUnauthorizedReceiver)
            PostVideoView.stopAllVideo()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    protected abstract fun setUp()

    override fun onDestroy() {
        super.onDestroy()
        ManagerProgress.hideProgress()
    }

    protected abstract fun getLayoutId(): Int

    /**
     * Injection comes before setContentView and setUp so injected fields exist when they run;
     * configNavigation only affects a controller that is already assigned at this point.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MultiLanguage.onConfigurationChanged(this)
        AndroidInjection.inject(this)
        setContentView(getLayoutId())

        configNavigation()
        setUp()
    }


    fun configNavigation() {
        // Does nothing while fragNavController is null; allowStateLoss lets transactions commit
        // after state is saved instead of throwing, and the listener assignment is what drives
        // onFragmentTransaction and so canBack.
        fragNavController?.apply {
            createEager = true
            defaultTransactionOptions = FragNavTransactionOptions.newBuilder()
                    .allowStateLoss(true)
                    .customAnimations(
                            R.anim.slide_in_from_right,
                            R.anim.slide_out_to_left,
                            R.anim.slide_in_from_left,
                            R.anim.slide_out_to_right
                    ).build()

            fragmentHideStrategy = FragNavController.DETACH_ON_NAVIGATE_HIDE_ON_SWITCH
            transactionListener = this@BaseActivity
        }
    }

    override fun onFragmentAttached() {

    }

    override fun onFragmentDetached(tag: String) {

    }

    override fun showProgress() {
        ManagerProgress.showProgress(this)
    }

    override fun hideProgress() {
        ManagerProgress.hideProgress()
    }

    /**
     * Hides progress first so a failed request never leaves it showing; when ErrorHandler returns
     * null no alert is shown.
     */
    override fun handleThrowableError(throwable: Throwable) {
        hideProgress()
        ErrorHandler.handle(this, throwable)?.let {
            showAlert(it)
        }
    }

    /**
     * Shows the broadcast's MESSAGE extra, or an empty message if the extra is missing.
     */
    private val mOnBadRequestReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            showAlert(intent?.getStringExtra("MESSAGE") ?: "")
        }
    }

    // Session expired: confirm with the user, then log out from the main screen
    private val mOnUnauthorizedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Only MainActivity can act on the positive button; in any other subclass the safe
            // cast yields null and the click has no effect.
            DynamicDialog.Builder(this@BaseActivity)
                    .setDialogMsg(getString(R.string.error_session_has_expired))
                    .setCancelable(false)
                    .setOnTouchOutSide(false)
                    .setOnClickPositive {
                        (this@BaseActivity as? MainActivity)?.presenter?.logOut()
                    }
                    .showDialog()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returns false when navData, its value or its controller is null, leaving up navigation
        // unhandled.
        return navData?.value?.navController?.navigateUp() ?: false
    }

    var navData: LiveData<NavData>? = null

    /**
     * A BaseFragment that returns true from handleBackButton consumes the press before any
     * navigation happens.
     */
    override fun onBackPressed() {

        if (fragNavController?.currentFrag is BaseFragment) {
            val currentFrag = fragNavController?.currentFrag as BaseFragment
            if (currentFrag.handleBackButton()) {
                return
            }

        }
        // With no controller this is false, so control reaches the else branch, where the null pop
        // result falls through to the default back behaviour once the time check passes.
        if (fragNavController != null && fragNavController?.isRootFragment == true) {

            when (this) {
                is MainActivity -> {
                    BackUtils.onClickExit(this, getString(R.string.double_tap_to_exit))
                }
                else -> {
                    super.onBackPressed()
                    ActivityUtils.animationActivityClose(this)
                }
            }

        } else {
            if (canBack()) {
                if (fragNavController?.popFragment() != true) {
                    super.onBackPressed()
                }
            }

        }
    }


    /**
     * Exceptions from the transaction are printed and swallowed, so a failed push does not crash
     * the caller.
     */
    override fun pushFragment(fragment: Fragment) {
        try {
            fragNavController?.pushFragment(fragment)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun replaceCurrentFragment(fragment: Fragment) {
        try {
            fragNavController?.replaceFragment(fragment)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears the saved master-data flag and starts the splash screen marked with RestartApp in a
     * new task, then finishes and exits the runtime, ending the current process.
     */
    open fun restartApplication() {
        MvpPreferences.getIntance().changeSavedMasterData(false)
        val i = Intent(this@BaseActivity, SplashMVPActivity::class.java)
        i.putExtra("RestartApp", true)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(i)
        finish()
        Runtime.getRuntime().exit(0)
    }

    override fun showError(msg: String) {
        showAlert(msg)
    }

    protected open fun currentFragment(): BaseFragment? {
        // Takes the first child of the nav host; get(0) throws when there are no children, and the
        // cast throws when that child is not a BaseFragment.
        return navData?.value?.navHostFragment?.childFragmentManager?.fragments?.get(0) as BaseFragment?
    }

    override fun onTabTransaction(fragment: Fragment?, index: Int) {
        PostVideoView.stopAllVideo()
    }

    override fun onFragmentTransaction(fragment: Fragment?, transactionType: FragNavController.TransactionType) {
        PostVideoView.stopAllVideo()
        // Recording the time here lets canBack reject a back press that follows within 700 ms.
        fragmentTransactionTime = System.currentTimeMillis()
    }


    // Ignore back presses arriving too soon after the last fragment transaction
    private fun canBack(): Boolean {
        // Example: a transaction at 10000 ms and a press at 10500 give 500, not above 700, so
        // false; a press at 10800 gives 800 and returns true.
        return Math.abs(System.currentTimeMillis() - fragmentTransactionTime) > 700
    }

    fun showAlert(message: String) {
        // runOnUiThread lets receivers and error paths on any thread show the dialog.
        runOnUiThread {
            DynamicDialog
                    .Builder(this@BaseActivity)
                    .setAlertId(DynamicDialog.Companion.TypeDialog.NOTICE)
                    .setDialogMsg(message)
                    .showDialog()
        }
    }
}
