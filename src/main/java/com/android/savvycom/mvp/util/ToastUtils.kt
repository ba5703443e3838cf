/*
 * Shows Android toasts with either a text message or a custom view, placing them at a given
 * gravity and catching and printing any exception thrown while building or showing them.
 */
package com.android.savvycom.mvp.util

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Toast
import com.android.savvycom.mvp.R

object ToastUtils {
    /**
     * Unlike the showToast overloads this takes a non-null context and shows the network error
     * string for the long duration.
     */
    fun showToastNetworkUnAvailable(context: Context) {
        try {
            val toast = Toast.makeText(
                context,
                context.getText(R.string.error_no_network_connection),
                Toast.LENGTH_LONG
            )
            toast.setGravity(Gravity.BOTTOM, 0, 0)
            toast.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null context shows nothing; this is the only overload that uses the short duration and
     * catches Throwable rather than Exception.
     */
    fun showToast(context: Context?, message: String) {
        if (null != context) {
            try {
                val toast =
                    Toast.makeText(context, message, Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.BOTTOM, 0, 0)
                toast.show()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    fun showToast(context: Context?, message: String, gravity: Int) {
        if (null != context) {
            try {
                val toast = Toast.makeText(context, message, Toast.LENGTH_LONG)
                toast.setGravity(gravity, 0, 0)
                toast.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The offsets shift the toast away from the position the gravity gives.
     */
    fun showToast(context: Context?, message: String, gravity: Int, xOffset: Int, yOffset: Int) {
        if (null != context) {
            try {
                val toast = Toast.makeText(context, message, Toast.LENGTH_LONG)
                toast.setGravity(gravity, xOffset, yOffset)
                toast.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The caller supplies the whole content view, which is shown at the bottom for the long
     * duration.
     */
    fun showToast(context: Context?, view: View) {
        if (null != context) {
            try {
                val toast = Toast(context)
                toast.setGravity(Gravity.BOTTOM, 0, 0)
                toast.duration = Toast.LENGTH_LONG
                toast.view = view
                toast.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
