/*
 * Holds one lazily created LiveData that screens sharing this ViewModel can post to or observe as
 * a reload signal with any payload.
 */
package com.android.savvycom.mvp.ui.editProfile.fragment.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class EditProfileViewModel : ViewModel() {
    val reloadData: MutableLiveData<Any> by lazy {
        MutableLiveData()
    }

}
