/*
 * Thin facade over Timber: each method passes its message, format arguments and optional throwable
 * straight to the Timber call of the same level. Output therefore depends on which Timber trees
 * are planted, and init has an empty body that plants none.
 */
package com.android.savvycom.mvp.util

import timber.log.Timber

object AppLogger {

    fun init() {
    }

    /**
     * message is a format string whose placeholders are filled from args.
     */
    @Suppress("unused")
    fun d(message: String, vararg args: Any) {
        Timber.d(message, *args)
    }

    @Suppress("unused")
    fun d(t: Throwable, message: String, vararg args: Any) {
        Timber.d(t, message, *args)
    }

    @Suppress("unused")
    fun i(message: String, vararg args: Any) {
        Timber.i(message, *args)
    }

    @Suppress("unused")
    fun i(t: Throwable, message: String, vararg args: Any) {
        Timber.i(t, message, *args)
    }

    @Suppress("unused")
    fun w(message: String, vararg args: Any) {
        Timber.w(message, *args)
    }

    @Suppress("unused")
    fun w(t: Throwable, message: String, vararg args: Any) {
        Timber.w(t, message, *args)
    }

    @Suppress("unused")
    fun e(message: String, vararg args: Any) {
        Timber.e(message, *args)
    }

    @Suppress("unused")
    fun e(t: Throwable, message: String, vararg args: Any) {
        Timber.e(t, message, *args)
    }
}
