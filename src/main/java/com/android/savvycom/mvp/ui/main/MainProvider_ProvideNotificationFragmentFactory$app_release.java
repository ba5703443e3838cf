/*
 * Adds an injector for NotificationFragment to Dagger's Android injector map. The entry is keyed
 * by the fragment's class, so an injection request for that fragment finds this subcomponent. The
 * module is abstract with a private constructor, and only its annotations are used.
 */
package com.android.savvycom.mvp.ui.main;

import com.android.savvycom.mvp.ui.notification.NotificationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module to android inject fragment {@link NotificationFragment}.
 */
@dagger.Module(subcomponents = MainProvider_ProvideNotificationFragmentFactory$app_release.NotificationFragmentSubcomponent.class)
public abstract class MainProvider_ProvideNotificationFragmentFactory$app_release {

    /**
     * One injector per fragment instance; the nested Factory is what Dagger stores in the map and
     * calls to create it.
     */
    @Subcomponent
    public interface NotificationFragmentSubcomponent extends AndroidInjector<NotificationFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationFragment> {
        }
    }

    private MainProvider_ProvideNotificationFragmentFactory$app_release() {
    }

    /**
     * Binds that factory under NotificationFragment's class key.
     */
    @Binds
    @IntoMap
    @ClassKey(NotificationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationFragmentSubcomponent.Factory builder);
}
