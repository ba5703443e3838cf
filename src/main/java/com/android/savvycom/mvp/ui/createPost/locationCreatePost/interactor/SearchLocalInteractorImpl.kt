/*
 * Injectable location-search interactor with no members of its own, inheriting everything from
 * BaseInteractor.
 */
package com.android.savvycom.mvp.ui.createPost.locationCreatePost.interactor

import com.android.savvycom.mvp.ui.base.interactor.BaseInteractor

import javax.inject.Inject

class SearchLocalInteractorImpl @Inject internal constructor() : BaseInteractor(), SearchLocalInteractor
