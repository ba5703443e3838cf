/*
 * Social-account interactor contract that adds nothing to MVPInteractor.
 */
package com.android.savvycom.mvp.ui.basesocialaccount.interactor

import com.android.savvycom.mvp.ui.base.interactor.MVPInteractor

interface BaseSocialAccountInteractor : MVPInteractor
