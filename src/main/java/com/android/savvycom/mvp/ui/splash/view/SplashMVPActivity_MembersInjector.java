/*
 * Injects the two fields of a SplashMVPActivity: the fragment DispatchingAndroidInjector, which is
 * set through the base activity's injector, and the splash presenter. Providers are stored at
 * construction and only queried during injectMembers. There the inherited field is set first and
 * the presenter field second.
 */
package com.android.savvycom.mvp.ui.splash.view;

import androidx.fragment.app.Fragment;

import com.android.savvycom.mvp.ui.base.view.BaseActivity_MembersInjector;
import com.android.savvycom.mvp.ui.splash.interactor.SplashMVPInteractor;
import com.android.savvycom.mvp.ui.splash.presenter.SplashMVPPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SplashMVPActivity_MembersInjector implements MembersInjector<SplashMVPActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<SplashMVPPresenter<SplashMVPView, SplashMVPInteractor>> presenterProvider;

  public SplashMVPActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<SplashMVPPresenter<SplashMVPView, SplashMVPInteractor>> presenterProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashMVPActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<SplashMVPPresenter<SplashMVPView, SplashMVPInteractor>> presenterProvider) {
    return new SplashMVPActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SplashMVPActivity instance) {
    // The base-class field is set first, matching the class hierarchy, and only after that the
    // subclass field.
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SplashMVPActivity instance,
      SplashMVPPresenter<SplashMVPView, SplashMVPInteractor> presenter) {
    // The field is typed as the presenter interface, so it receives whatever implementation the
    // presenter provider is bound to.
    instance.presenter = presenter;
  }
}
