/*
 * Marks the QR code screen's view type; it adds no callbacks.
 */
package com.android.savvycom.mvp.ui.qrcodeprofile.view

import com.android.savvycom.mvp.ui.base.view.MVPView

interface QRCodeProfileFragmentMVPView : MVPView
