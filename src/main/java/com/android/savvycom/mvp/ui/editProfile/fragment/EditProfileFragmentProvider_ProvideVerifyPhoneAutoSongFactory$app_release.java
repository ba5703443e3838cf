/*
 * Dagger module that registers a subcomponent injecting VerifyPhoneFragment. The subcomponent's
 * factory is keyed in the injector map by that fragment's class.
 */
package com.android.savvycom.mvp.ui.editProfile.fragment;

import com.android.savvycom.mvp.ui.autoSong.verify.VerifyPhoneFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = EditProfileFragmentProvider_ProvideVerifyPhoneAutoSongFactory$app_release.VerifyPhoneFragmentSubcomponent.class)
public abstract class EditProfileFragmentProvider_ProvideVerifyPhoneAutoSongFactory$app_release {
  private EditProfileFragmentProvider_ProvideVerifyPhoneAutoSongFactory$app_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(VerifyPhoneFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VerifyPhoneFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface VerifyPhoneFragmentSubcomponent extends AndroidInjector<VerifyPhoneFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerifyPhoneFragment> {
    }
  }
}
