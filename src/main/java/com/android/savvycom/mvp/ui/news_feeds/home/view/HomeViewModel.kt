/*
 * Holds the followed User as lazily created LiveData that home screen observers can share.
 */
package com.android.savvycom.mvp.ui.news_feeds.home.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.android.savvycom.mvp.data.network.response.User

class HomeViewModel : ViewModel() {
    val followUser: MutableLiveData<User> by lazy {
        MutableLiveData()
    }
}
