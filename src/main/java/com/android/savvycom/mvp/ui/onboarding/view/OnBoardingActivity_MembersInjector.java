/*
 * Injects an OnBoardingActivity. Its only dependency here is the Fragment
 * DispatchingAndroidInjector, a field it inherits from its base activity. injectMembers fetches
 * that injector from the Provider and hands it to the base activity's helper, which sets the
 * inherited field. A DispatchingAndroidInjector is the dagger.android object that routes injection
 * requests to the injector registered for each fragment class.
 */
package com.android.savvycom.mvp.ui.onboarding.view;

import androidx.fragment.app.Fragment;

import com.android.savvycom.mvp.ui.base.view.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OnBoardingActivity_MembersInjector implements MembersInjector<OnBoardingActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  public OnBoardingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<OnBoardingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider) {
    return new OnBoardingActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(OnBoardingActivity instance) {
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
  }
}
