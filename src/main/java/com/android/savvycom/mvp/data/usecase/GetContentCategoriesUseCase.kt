/*
 * Injectable holder of a CommonRepository and MvpPreferences, both public vars; it declares no
 * methods.
 */
package com.android.savvycom.mvp.data.usecase

import com.android.savvycom.mvp.data.preferences.MvpPreferences
import com.android.savvycom.mvp.data.repository.CommonRepository
import javax.inject.Inject

class GetContentCategoriesUseCase @Inject constructor(
    var commonRepository: CommonRepository,
    var mvpPreferences: MvpPreferences
)
