/*
 * On sign-out, requests the Firebase instance ID asynchronously; MainActivityHandleSignOutListener
 * then passes its token to the presenter.
 */
package com.android.savvycom.mvp.ui.main.view

import com.google.firebase.iid.FirebaseInstanceId

internal class MainActivityHandleSignOut(val activity: MainActivity) : Function0<Unit> {
  override fun invoke() {
    FirebaseInstanceId.getInstance()
        .getInstanceId()
        .addOnCompleteListener(MainActivityHandleSignOutListener(this))
  }
}
