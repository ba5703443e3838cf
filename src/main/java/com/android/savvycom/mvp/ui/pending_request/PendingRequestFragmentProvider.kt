/*
 * Asks Dagger Android to generate an injector for PendingRequestFragment that uses
 * PendingRequestFragmentModule's bindings.
 */
package com.android.savvycom.mvp.ui.pending_request

import com.android.savvycom.mvp.ui.pending_request.view.PendingRequestFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PendingRequestFragmentProvider {
    @ContributesAndroidInjector(modules = [PendingRequestFragmentModule::class])
    abstract fun providePendingRequestFragment(): PendingRequestFragment
}
