/*
 * Registers FollowProfileFragment for Android injection. The @Binds @IntoMap method stores the
 * subcomponent's factory in a map keyed by the fragment class. Looking up that class then creates
 * a FollowProfileFragmentSubcomponent whose bindings come from FollowProfileFragmentModule.
 */
package com.android.savvycom.mvp.ui.followprofile;

import com.android.savvycom.mvp.ui.followprofile.view.FollowProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents =
                FollowProfileFragmentProvider_ProvideFollowProfileFragment.FollowProfileFragmentSubcomponent
                        .class)
public abstract class FollowProfileFragmentProvider_ProvideFollowProfileFragment {
    /**
     * The private constructor and abstract class leave no way to instantiate it; only its
     * annotations and binding are used.
     */
    private FollowProfileFragmentProvider_ProvideFollowProfileFragment() {}

    @Binds
    @IntoMap
    @ClassKey(FollowProfileFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            FollowProfileFragmentSubcomponent.Factory builder);

    /**
     * Each injection of a fragment goes through this subcomponent, so the module's interactor and
     * presenter bindings resolve inside it.
     */
    @Subcomponent(modules = {FollowProfileFragmentModule.class})
    public interface FollowProfileFragmentSubcomponent extends AndroidInjector<FollowProfileFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FollowProfileFragment> {}
    }
}
