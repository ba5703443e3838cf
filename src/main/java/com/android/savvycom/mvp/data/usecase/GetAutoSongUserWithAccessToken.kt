/*
 * Injectable holder of a CommonRepository; it declares no methods.
 */
package com.android.savvycom.mvp.data.usecase

import com.android.savvycom.mvp.data.repository.CommonRepository
import javax.inject.Inject

class GetAutoSongUserWithAccessToken @Inject constructor(var commonRepository: CommonRepository)
