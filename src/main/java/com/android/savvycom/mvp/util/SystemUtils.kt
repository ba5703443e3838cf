/*
 * Gathers stateless helpers that answer questions about the device and app through a Context or
 * Activity: version lookup, storage and camera checks, orientation pinning, an overflow-menu
 * tweak, clipboard copying, app-wide locale changes and an installed-package check. The locale
 * setters write into the application resources' configuration, and getAppLocale reads that same
 * configuration, so a read after a set returns the locale just set. unlockOrientation undoes
 * lockOrientation by clearing the requested orientation.
 */
package com.android.savvycom.mvp.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.hardware.Camera
import android.os.Build
import android.os.Environment
import android.util.Log
import android.view.ViewConfiguration

import com.android.savvycom.mvp.data.AccountManager

import java.util.Locale

object SystemUtils {
    fun getVersionCode(context: Context): Int {
        // Stays -1 when the package lookup throws any exception.
        var ver_code = -1
        try {
            ver_code = context.packageManager
                    .getPackageInfo(context.packageName, 0).versionCode
        } catch (e: Exception) {
        }

        return ver_code
    }

    fun getVersionName(context: Context): String {
        // Stays empty only when the lookup raises NameNotFoundException; other exceptions reach
        // the caller.
        var ver_name: String = ""
        try {
            ver_name = context.packageManager
                    .getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
        }

        return ver_name
    }

    fun isSDCardPresent(): Boolean {
        return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
    }

    fun checkCameraHardware(context: Context): Boolean {
        // True when either the general camera feature or the front camera feature is reported.
        return if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            // this device has a camera
            true
        } else if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) {
            // this device has a front camera
            true
        } else
        // no camera on this device
            false

    }

    /**
     * Pins the activity to the orientation it is in now. Only portrait maps to portrait;
     * landscape, undefined or any other value falls through to landscape.
     */
    fun lockOrientation(activity: Activity) {
        val getOrient = activity.resources
        var orientation: Int = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        if (getOrient.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        activity.requestedOrientation = orientation
    }

    fun unlockOrientation(activity: Activity) {
        // Unspecified hands the choice back to the system, releasing a lock set by
        // lockOrientation.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }

    fun forceOverflowMenuButton(ctx: Context) {
        try {
            val config = ViewConfiguration.get(ctx)
            // Reads a private framework field by reflection; setting it to false on this
            // ViewConfiguration makes the instance report no permanent menu key.
            val menuKeyField = ViewConfiguration::class.java.getDeclaredField("sHasPermanentMenuKey")
            if (menuKeyField != null) {
                menuKeyField.isAccessible = true
                menuKeyField.setBoolean(config, false)
            }
        } catch (ex: Exception) {
            // devices without this field keep the default menu behaviour
        }

    }

    @SuppressLint("NewApi")
    private fun copyTextToClipboardHoneycomb(ctx: Context, text: String) {
        // Uses the content-based ClipboardManager, labelling the clip "copy text".
        val clipboard = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("copy text", text)
        clipboard.setPrimaryClip(clip)
    }

    @SuppressWarnings("deprecated")
    private fun copyTextToClipboardHoneycombBelow(ctx: Context, text: String) {
        // Uses the older text-only clipboard API, which takes the string directly.
        val clipboard = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as android.text.ClipboardManager
        clipboard.text = text
    }


    fun checkHaveFrontCamera(context: Context): Boolean {

        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)


    }

    fun checkHaveBackCamera(context: Context): Boolean {
        var haveBackCamera: Boolean
        var cameraId = -1
        val numberOfCameras = Camera.getNumberOfCameras()
        // Checks every camera id. cameraId ends as the last back-facing index: with cameras 0
        // back, 1 front, 2 back it ends as 2 and the result is true. With no cameras the loop is
        // skipped and the result is false.
        for (i in 0 until numberOfCameras) {
            val info = Camera.CameraInfo()
            Camera.getCameraInfo(i, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = i
            }
        }
        Log.d("checkHaveBackCamera", "back camera exists ? ${cameraId > -1}")
        Log.d("checkHaveBackCamera", "back camera id  :$cameraId")

        haveBackCamera = cameraId > -1
        return haveBackCamera
    }


    fun setAppLocale(context: Context?, localeCode: String) {
        if (context == null)
            return

        // The code is lowercased before the Locale is built, so "EN" becomes Locale("en").
        val language = localeCode.toLowerCase()

        context.applicationContext.resources.let { resources ->
            val configuration = resources.configuration
            // Modifies the application resources' configuration object in place rather than a
            // copy.
            configuration.setLocale(Locale(language))

            // On API 24 and above the display metrics are passed along. Below that, null is passed
            // for the metrics.
            if (Build.VERSION.SDK_INT >= 24) {
                context.applicationContext.createConfigurationContext(configuration)
                resources.updateConfiguration(configuration, resources.displayMetrics)
            } else {
                resources.updateConfiguration(configuration, null)
            }
        }
    }

    fun setAppLocale(context: Context?, languageCode: String, countryCode: String) {
        if (context == null)
            return

        context.applicationContext.resources.let { resources ->
            val configuration = resources.configuration
            val language = languageCode.toLowerCase()
            // Both codes are lowercased, so ("EN", "US") builds Locale("en", "us").
            val country = countryCode.toLowerCase()

            configuration.setLocale(Locale(language, country))

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context.applicationContext.createConfigurationContext(configuration)
                resources.updateConfiguration(configuration, resources.displayMetrics)
            } else {
                resources.updateConfiguration(configuration, null)
            }
        }
    }

    fun getAppLocale(context: Context?): Locale {
        // Without a context the JVM default locale is returned instead of the app's.
        return if (context == null) {
            Locale.getDefault()
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val res = context.applicationContext.resources
                val configuration = res.configuration
                // On N and later the configuration holds a list, and its first entry is treated as
                // the app locale. Older releases expose a single locale field.
                configuration.locales.get(0)
            } else {
                val res = context.applicationContext.resources
                res.configuration.locale
            }
        }
    }

    /**
     * Method to get string resource for a locale
     * @param requestedLocale : locale the string is resolved for
     * @param resourceId : resource id of the string requested
     * @param context : current context
     * @return string of the requested locale
     */
    fun getLocaleStringResource(requestedLocale: Locale?, resourceId: Int, context: Context?): String {
        if (context == null) return ""
        val res = context.resources
        val conf = res.configuration
        // Copying the configuration keeps the context's own locale untouched. Only the temporary
        // context built from the copy resolves the string in requestedLocale.
        val newConf = Configuration(conf)
        newConf.setLocale(requestedLocale)
        val localeContext = context.createConfigurationContext(newConf)
        return localeContext.getText(resourceId).toString()
    }

    //region RKDisplayInformation
    fun setOpenSystemApp(context: Context?){
        try {
            // Any Throwable from this check is rethrown to the caller unchanged.
            assert(AccountManager.account != null)
        }catch (e:Throwable){
            throw e
        }
    }


    //endregion
    //region RKApplicationManager
    fun isAppInstalled(context: Context, uri: String): Boolean {
        // uri is used as a package name. A missing package gives false; any other exception
        // reaches the caller.
        return try {
            val pm = context.packageManager
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
    //endregion
}
