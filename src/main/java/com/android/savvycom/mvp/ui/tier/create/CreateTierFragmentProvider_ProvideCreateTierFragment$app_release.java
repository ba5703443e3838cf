/*
 * Declares a subcomponent that injects CreateTierFragment and binds that subcomponent's factory
 * into the map of AndroidInjector factories under the key CreateTierFragment.class.
 */
package com.android.savvycom.mvp.ui.tier.create;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CreateTierFragmentProvider_ProvideCreateTierFragment$app_release.CreateTierFragmentSubcomponent.class)
public abstract class CreateTierFragmentProvider_ProvideCreateTierFragment$app_release {

    private CreateTierFragmentProvider_ProvideCreateTierFragment$app_release() {
        // Restrict creation
    }

    /**
     * Adds exactly one map entry; a second binding with the same class key in one component is
     * reported by Dagger as a duplicate key.
     */
    @Binds
    @IntoMap
    @ClassKey(CreateTierFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreateTierFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface CreateTierFragmentSubcomponent extends AndroidInjector<CreateTierFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CreateTierFragment> { }
    }
}
