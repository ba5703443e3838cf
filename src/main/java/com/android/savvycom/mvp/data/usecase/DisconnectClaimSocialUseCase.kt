/*
 * Sends an id to CommonRepository.disconnectClaimSocial and returns the Observable whose response
 * data is a Boolean.
 */
package com.android.savvycom.mvp.data.usecase

import com.android.savvycom.mvp.data.network.response.Response
import com.android.savvycom.mvp.data.repository.CommonRepository
import io.reactivex.Observable
import javax.inject.Inject

class DisconnectClaimSocialUseCase @Inject constructor(var commonRepository: CommonRepository) {
    fun exe(id: Int): Observable<Response<Boolean>> = commonRepository.disconnectClaimSocial(id)
}
