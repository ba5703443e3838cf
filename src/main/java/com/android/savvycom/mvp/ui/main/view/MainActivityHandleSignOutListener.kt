/*
 * Completion callback for the sign-out instance ID request. It calls the presenter's onLogOut with
 * the token, but only when the task succeeded and returned one.
 */
package com.android.savvycom.mvp.ui.main.view

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.InstanceIdResult

internal class MainActivityHandleSignOutListener(private val signOut: MainActivityHandleSignOut) :
    OnCompleteListener<InstanceIdResult> {
  override fun onComplete(task: Task<InstanceIdResult>) {
    // A failed task or a null token skips onLogOut entirely.
    if (task.isSuccessful && task.result?.token != null) {
      signOut.activity.presenter.onLogOut(task.result!!.token)
    }
  }
}
