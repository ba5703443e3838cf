/*
 * Declares a Dagger module that registers a subcomponent for injecting SearchFragment. The
 * subcomponent's factory is bound into the map of AndroidInjector factories under the
 * SearchFragment class key, and the subcomponent installs SearchFragmentModule.
 */
package com.android.savvycom.mvp.ui.search;

import com.android.savvycom.mvp.ui.search.view.SearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SearchFragmentProvider_ProvideSearchFragmentFactory$app_release.SearchFragmentSubcomponent.class)
public abstract class SearchFragmentProvider_ProvideSearchFragmentFactory$app_release {
  /**
   * The private constructor and the abstract class keep this from being instantiated, so only its
   * annotations take effect.
   */
  private SearchFragmentProvider_ProvideSearchFragmentFactory$app_release() {
  }

  @Binds
  @ClassKey(SearchFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = SearchFragmentModule.class)
  public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchFragment> {
    }
  }
}
