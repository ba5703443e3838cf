/*
 * Declares a subcomponent that can inject a SearchResultFragment using SearchResultFragmentModule,
 * and places its factory in a map keyed by the fragment class. Android injection code can then
 * look up the factory by the fragment's runtime class and build an injector for that single
 * fragment instance.
 */
package com.android.savvycom.mvp.ui.search_result;

import com.android.savvycom.mvp.ui.search_result.view.SearchResultFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = SearchResultFragmentProvider_ProvideSearchFragmentFactory$app_release.SearchResultFragmentSubcomponent.class
)
public abstract class SearchResultFragmentProvider_ProvideSearchFragmentFactory$app_release {
  /**
   * The private constructor keeps the class from being instantiated; only its annotations and
   * abstract binding are used.
   */
  private SearchResultFragmentProvider_ProvideSearchFragmentFactory$app_release() {
  }

  /**
   * The map key is the exact fragment class, so a subclass of SearchResultFragment would not find
   * this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchResultFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchResultFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = SearchResultFragmentModule.class
  )
  public interface SearchResultFragmentSubcomponent extends AndroidInjector<SearchResultFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchResultFragment> {
    }
  }
}
