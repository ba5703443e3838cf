/*
 * Uses the same wiring as the search result fragment subcomponent, but for
 * SearchShareContactFragment. It declares a subcomponent built on SearchResultFragmentModule and
 * enters its factory into the injector map under the SearchShareContactFragment class key. Both
 * fragments therefore share one module's bindings, while each injection creates its own
 * subcomponent instance.
 */
package com.android.savvycom.mvp.ui.search_result;

import com.android.savvycom.mvp.ui.search_result.view.SearchShareContactFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = SearchResultFragmentProvider_ProvideSearchShareContactFragmentFactory$app_release.SearchShareContactFragmentSubcomponent.class
)
public abstract class SearchResultFragmentProvider_ProvideSearchShareContactFragmentFactory$app_release {
  private SearchResultFragmentProvider_ProvideSearchShareContactFragmentFactory$app_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(SearchShareContactFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchShareContactFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = SearchResultFragmentModule.class
  )
  public interface SearchShareContactFragmentSubcomponent extends AndroidInjector<SearchShareContactFragment> {
    /**
     * The factory's create method receives the fragment instance, which is the only input the
     * subcomponent is given.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchShareContactFragment> {
    }
  }
}
