/*
 * Callbacks reporting whether an image load failed or finished.
 */
package com.android.savvycom.mvp.util.extension.listener

interface LoadImageListener {
    fun onLoadFailed()

    fun onResourceReady()
}
