/*
 * Supplies the main screen presenter, typed as MainMVPPresenter, by handing a concrete
 * MainPresenter from its provider to the module's provide method. get delegates to the static
 * helper, which calls the module and rejects a null result.
 */
package com.android.savvycom.mvp.ui.main;

import com.android.savvycom.mvp.ui.main.interactor.MainMVPInteractor;
import com.android.savvycom.mvp.ui.main.presenter.MainMVPPresenter;
import com.android.savvycom.mvp.ui.main.presenter.MainPresenter;
import com.android.savvycom.mvp.ui.main.view.MainMVPView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideMainPresenter$app_releaseFactory implements Factory<MainMVPPresenter<MainMVPView, MainMVPInteractor>> {
  /**
   * Module instance whose provide method runs on every get; the factory keeps no result between
   * calls.
   */
  private final MainActivityModule module;

  private final Provider<MainPresenter<MainMVPView, MainMVPInteractor>> mainPresenterProvider;

  public MainActivityModule_ProvideMainPresenter$app_releaseFactory(MainActivityModule module,
      Provider<MainPresenter<MainMVPView, MainMVPInteractor>> mainPresenterProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  @Override
  public MainMVPPresenter<MainMVPView, MainMVPInteractor> get() {
    // A MainPresenter is requested from the provider on each call, so a new one is built each time
    // unless that provider is scoped.
    return provideMainPresenter$app_release(module, mainPresenterProvider.get());
  }

  public static MainActivityModule_ProvideMainPresenter$app_releaseFactory create(
      MainActivityModule module,
      Provider<MainPresenter<MainMVPView, MainMVPInteractor>> mainPresenterProvider) {
    return new MainActivityModule_ProvideMainPresenter$app_releaseFactory(module, mainPresenterProvider);
  }

  public static MainMVPPresenter<MainMVPView, MainMVPInteractor> provideMainPresenter$app_release(
      MainActivityModule instance,
      MainPresenter<MainMVPView, MainMVPInteractor> mainPresenter) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // returns null, so this binding never hands out null.
    return Preconditions.checkNotNull(instance.provideMainPresenter$app_release(mainPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
