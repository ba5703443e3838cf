/*
 * Registers a Dagger subcomponent for ProfileFragment. The @Binds @IntoMap method places the
 * subcomponent's factory in the injector factory map under the key ProfileFragment.class, which is
 * where dagger.android finds it. The subcomponent installs ProfileFragmentModule, so that module's
 * bindings are scoped to it.
 */
package com.android.savvycom.mvp.ui.profile;

import com.android.savvycom.mvp.ui.profile.view.ProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ProfileFragmentProvider_ProvideProfileFragmentFactory$app_release.ProfileFragmentSubcomponent.class)
public abstract class ProfileFragmentProvider_ProvideProfileFragmentFactory$app_release {
  private ProfileFragmentProvider_ProvideProfileFragmentFactory$app_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(ProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = ProfileFragmentModule.class
  )
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileFragment> {
    }
  }
}
