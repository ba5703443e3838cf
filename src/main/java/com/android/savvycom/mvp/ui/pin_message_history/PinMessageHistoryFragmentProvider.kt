/*
 * Has Dagger generate an injector for PinMessageHistoryFragment whose subcomponent installs
 * PinMessageHistoryFragmentModule, so the fragment is injected from those bindings.
 */
package com.android.savvycom.mvp.ui.pin_message_history

import com.android.savvycom.mvp.ui.pin_message_history.view.PinMessageHistoryFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PinMessageHistoryFragmentProvider {
    @ContributesAndroidInjector(modules = [(PinMessageHistoryFragmentModule::class)])
    internal abstract fun providePinMessageHistoryFragment(): PinMessageHistoryFragment
}
