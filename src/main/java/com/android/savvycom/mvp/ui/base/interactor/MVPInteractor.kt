/*
 * Declares the two session checks every interactor must answer: login state and first launch.
 */
package com.android.savvycom.mvp.ui.base.interactor

interface MVPInteractor {

    fun isUserLoggedIn(): Boolean

    fun isFirstTimeOpenApp(): Boolean
}
