/*
 * Fills the injectable fields of a SearchFragment that already exists. The build environment is
 * set through the base fragment's injector, and the search presenter is assigned directly to
 * presenterResult. Each provider is asked for a value once per injectMembers call, so whether
 * fragments share a presenter depends on how that provider is scoped.
 */
package com.android.savvycom.mvp.ui.search.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.search.interactor.SearchMVPInteractor;
import com.android.savvycom.mvp.ui.search.presenter.SearchMVPPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<SearchMVPPresenter<SearchMVPView, SearchMVPInteractor>> presenterResultProvider;

  public SearchFragment_MembersInjector(Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<SearchMVPPresenter<SearchMVPView, SearchMVPInteractor>> presenterResultProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterResultProvider = presenterResultProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<SearchMVPPresenter<SearchMVPView, SearchMVPInteractor>> presenterResultProvider) {
    return new SearchFragment_MembersInjector(buildEnvironmentProvider, presenterResultProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Reuses the base fragment's static setter, so the inherited field is set by the same code the
    // base fragment's injector uses, before the subclass field.
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenterResult(instance, presenterResultProvider.get());
  }

  public static void injectPresenterResult(SearchFragment instance,
      SearchMVPPresenter<SearchMVPView, SearchMVPInteractor> presenterResult) {
    // Writes the field directly, so presenterResult must stay visible from this package; the
    // argument is stored as given, null included.
    instance.presenterResult = presenterResult;
  }
}
