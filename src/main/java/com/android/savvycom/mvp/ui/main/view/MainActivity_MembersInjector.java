/*
 * Fills a MainActivity's injected fields from three stored providers. The constructor, or create,
 * keeps the providers; injectMembers then asks each one for a value and passes it to a setter. The
 * fragment dispatcher goes through BaseActivity_MembersInjector's setter, and presenter and
 * buildEnvironment go through the two static setters here. Values are taken from the providers on
 * each injectMembers call, not when the injector is built.
 */
package com.android.savvycom.mvp.ui.main.view;

import androidx.fragment.app.Fragment;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseActivity_MembersInjector;
import com.android.savvycom.mvp.ui.main.interactor.MainMVPInteractor;
import com.android.savvycom.mvp.ui.main.presenter.MainMVPPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector
    implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<MainMVPPresenter<MainMVPView, MainMVPInteractor>> presenterProvider;

  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<MainMVPPresenter<MainMVPView, MainMVPInteractor>> presenterProvider,
      Provider<BuildEnvironment> buildEnvironmentProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.buildEnvironmentProvider = buildEnvironmentProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<MainMVPPresenter<MainMVPView, MainMVPInteractor>> presenterProvider,
      Provider<BuildEnvironment> buildEnvironmentProvider) {
    // Only wraps the constructor, so the three providers are stored exactly as given.
    return new MainActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider, presenterProvider, buildEnvironmentProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are set in this order: the base-class dispatcher, then the presenter, then the build
    // environment. If a provider's get throws, the exception leaves this method and the fields
    // after it stay unset.
    BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectBuildEnvironment(instance, buildEnvironmentProvider.get());
  }

  /**
   * Writes the field directly with no null check, so MainActivity's presenter must not be private
   * for this package to reach it.
   */
  public static void injectPresenter(MainActivity instance,
      MainMVPPresenter<MainMVPView, MainMVPInteractor> presenter) {
    instance.presenter = presenter;
  }

  /**
   * Like injectPresenter, this is a plain field write that a caller can use without any provider.
   */
  public static void injectBuildEnvironment(MainActivity instance, BuildEnvironment buildEnvironment) {
    instance.buildEnvironment = buildEnvironment;
  }
}
