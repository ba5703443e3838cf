/*
 * Dagger module that registers a subcomponent injecting VerifyEmailFragment. The subcomponent's
 * factory is keyed in the injector map by that fragment's class.
 */
package com.android.savvycom.mvp.ui.editProfile.fragment;

import com.android.savvycom.mvp.ui.verifyEmail.VerifyEmailFragmentModule;
import com.android.savvycom.mvp.ui.verifyEmail.view.VerifyEmailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EditProfileFragmentProvider_ProvideVerifyEmailFragmentFactory$app_release.VerifyEmailFragmentSubcomponent.class)
public abstract class EditProfileFragmentProvider_ProvideVerifyEmailFragmentFactory$app_release {
  private EditProfileFragmentProvider_ProvideVerifyEmailFragmentFactory$app_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(VerifyEmailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VerifyEmailFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent installs VerifyEmailFragmentModule, so this fragment's bindings come from
   * that module and not from EditProfileFragmentModule.
   */
  @Subcomponent(
      modules = VerifyEmailFragmentModule.class
  )
  public interface VerifyEmailFragmentSubcomponent extends AndroidInjector<VerifyEmailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerifyEmailFragment> {
    }
  }
}
