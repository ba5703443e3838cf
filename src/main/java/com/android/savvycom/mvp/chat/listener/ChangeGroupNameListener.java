/*
 * Callback interface that reports a successful group rename and passes the new name.
 */
package com.android.savvycom.mvp.chat.listener;

public interface ChangeGroupNameListener {
    void onChangeGroupNameSuccess(String name);
}
