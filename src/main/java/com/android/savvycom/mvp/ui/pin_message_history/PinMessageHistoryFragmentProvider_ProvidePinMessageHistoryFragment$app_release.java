/*
 * Registers a per-fragment injector for PinMessageHistoryFragment with dagger.android. The nested
 * subcomponent installs PinMessageHistoryFragmentModule and declares a factory. The @Binds,
 * @IntoMap and @ClassKey method puts that factory into a map keyed by the fragment's class.
 * Looking up PinMessageHistoryFragment in that map yields the factory that builds this
 * subcomponent, which then injects the fragment.
 */
package com.android.savvycom.mvp.ui.pin_message_history;

import com.android.savvycom.mvp.ui.pin_message_history.view.PinMessageHistoryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = PinMessageHistoryFragmentProvider_ProvidePinMessageHistoryFragment$app_release.PinMessageHistoryFragmentSubcomponent.class
)
public abstract class PinMessageHistoryFragmentProvider_ProvidePinMessageHistoryFragment$app_release {
    private PinMessageHistoryFragmentProvider_ProvidePinMessageHistoryFragment$app_release() {
    }

    @Binds
    @ClassKey(PinMessageHistoryFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PinMessageHistoryFragmentSubcomponent.Factory builder);

    @Subcomponent(modules  = {PinMessageHistoryFragmentModule.class})
    public interface PinMessageHistoryFragmentSubcomponent extends AndroidInjector<PinMessageHistoryFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PinMessageHistoryFragment> {}
    }

}
