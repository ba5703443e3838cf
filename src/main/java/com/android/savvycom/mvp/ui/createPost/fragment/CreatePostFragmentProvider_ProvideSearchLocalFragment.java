package com.android.savvycom.mvp.ui.createPost.fragment;

import com.android.savvycom.mvp.ui.createPost.locationCreatePost.view.SearchLocalFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Provides a {@link dagger.android.AndroidInjector.Factory} keyed on the respective view's class.
 *
 * <p>This class is non-instantiable, so we make it abstract.
 */
@dagger.Module(subcomponents =
    CreatePostFragmentProvider_ProvideSearchLocalFragment.SearchLocalFragmentSubcomponent.class)
public abstract class  CreatePostFragmentProvider_ProvideSearchLocalFragment {
  /**
   * The private constructor stops anyone from creating an instance. Dagger only reads the abstract
   * binding and the subcomponent list.
   */
  private CreatePostFragmentProvider_ProvideSearchLocalFragment() {}

  /**
   * Adds the subcomponent factory to the injector map under SearchLocalFragment.class, so
   * injecting that fragment finds this entry by its class.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchLocalFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchLocalFragmentSubcomponent.Factory factory);

  /**
   * Subcomponent that injects {@link SearchLocalFragment}.
   */
  @Subcomponent
  public interface SearchLocalFragmentSubcomponent extends AndroidInjector<SearchLocalFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchLocalFragment> {}
  }
}
