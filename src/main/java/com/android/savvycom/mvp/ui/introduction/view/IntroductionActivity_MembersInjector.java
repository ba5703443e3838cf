/*
 * Injects an IntroductionActivity by reusing the base activity's setter. The only member it sets
 * is the fragment DispatchingAndroidInjector, which the base activity class declares. The stored
 * provider is read once per injectMembers call.
 */
package com.android.savvycom.mvp.ui.introduction.view;

import androidx.fragment.app.Fragment;

import com.android.savvycom.mvp.ui.base.view.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class IntroductionActivity_MembersInjector implements MembersInjector<IntroductionActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  public IntroductionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<IntroductionActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    return new IntroductionActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(IntroductionActivity instance) {
    // This delegates to BaseActivity_MembersInjector because the field is declared in the base
    // class, and it is the only member this injector sets on the activity.
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
  }
}
