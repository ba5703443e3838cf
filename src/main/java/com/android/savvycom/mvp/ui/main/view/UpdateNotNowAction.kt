/*
 * No-argument callback whose invoke does nothing; one shared object serves every use.
 */
package com.android.savvycom.mvp.ui.main.view

object UpdateNotNowAction : Function0<Unit> {
  override fun invoke() {}
}
