/*
 * Location-search interactor type that adds nothing to MVPInteractor.
 */
package com.android.savvycom.mvp.ui.createPost.locationCreatePost.interactor

import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor

interface SearchLocalInteractor : MVPInteractor
