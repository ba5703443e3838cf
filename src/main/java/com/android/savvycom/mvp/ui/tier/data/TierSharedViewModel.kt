/*
 * Holds five lazily created MutableLiveData<Tier> holders, one per tier event; each is built on
 * first access and then reused for as long as this ViewModel lives, so every observer of one field
 * shares it.
 */
package com.android.savvycom.mvp.ui.tier.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.android.savvycom.mvp.data.network.response.Tier

class TierSharedViewModel : ViewModel() {
    val addNewTier by lazy {
        MutableLiveData<Tier>()
    }

    val paymentSuccessful by lazy {
        MutableLiveData<Tier>()
    }

    val editTier by lazy {
        MutableLiveData<Tier>()
    }

    val deleteTier by lazy {
        MutableLiveData<Tier>()
    }

    val selectTier by lazy {
        MutableLiveData<Tier>()
    }
}
