/*
 * Dagger module that registers a subcomponent injecting EditProfileFragment. The subcomponent's
 * factory is keyed in the injector map by that fragment's class.
 */
package com.android.savvycom.mvp.ui.editProfile.fragment;

import com.android.savvycom.mvp.ui.editProfile.fragment.view.EditProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EditProfileFragmentProvider_ProvideEditProfileFragmentFactory$app_release.EditProfileFragmentSubcomponent.class)
public abstract class EditProfileFragmentProvider_ProvideEditProfileFragmentFactory$app_release {
  private EditProfileFragmentProvider_ProvideEditProfileFragmentFactory$app_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(EditProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditProfileFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent installs EditProfileFragmentModule, so the fragment's interactor and
   * presenter bindings come from that module.
   */
  @Subcomponent(
      modules = EditProfileFragmentModule.class
  )
  public interface EditProfileFragmentSubcomponent extends AndroidInjector<EditProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditProfileFragment> {
    }
  }
}
