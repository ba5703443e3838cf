/*
 * Injected presenter for the checkout screen; it declares no state or methods.
 */
package com.android.savvycom.mvp.ui.autoSong.payment

import javax.inject.Inject

class PaymentAutoSongPresenter @Inject constructor() {}
