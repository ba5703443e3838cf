/*
 * Holds live values that profile-editing screens observe, an email string and a reload flag, each
 * created on first access.
 */
package com.android.savvycom.mvp.ui.baseeditprofilerequest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class BaseEditProfileViewModel: ViewModel() {
    val emailValidate by lazy {
        MutableLiveData<String>()
    }
    val reloadData by lazy {
        MutableLiveData<Boolean>()
    }
}
