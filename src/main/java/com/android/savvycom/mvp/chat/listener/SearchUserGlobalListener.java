/*
 * Callback that reports the id of a user picked from a search.
 */
package com.android.savvycom.mvp.chat.listener;

public interface SearchUserGlobalListener {
    void onClickSuccess(long userId);
}
