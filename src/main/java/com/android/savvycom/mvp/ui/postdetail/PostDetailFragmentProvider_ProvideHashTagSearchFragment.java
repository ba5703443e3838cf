/*
 * Tells Dagger Android how to create an injector for HashTagSearchFragment. A map entry keyed by
 * that fragment class points to a subcomponent factory, and that subcomponent takes its bindings
 * from HomeFragmentModule. When such a fragment requests injection, its class is looked up in this
 * map and the factory builds the subcomponent that performs the injection.
 */
package com.android.savvycom.mvp.ui.postdetail;

import com.android.savvycom.mvp.ui.news_feeds.home.HomeFragmentModule;
import com.android.savvycom.mvp.ui.search_by_hash_tag.view.HashTagSearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PostDetailFragmentProvider_ProvideHashTagSearchFragment.HashTagSearchFragmentSubcomponent.class)
public abstract class PostDetailFragmentProvider_ProvideHashTagSearchFragment {
  /**
   * The private constructor means the class is never instantiated; it exists only to carry module
   * declarations.
   */
  private PostDetailFragmentProvider_ProvideHashTagSearchFragment() {}

  @Binds
  @ClassKey(HashTagSearchFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HashTagSearchFragmentSubcomponent.Factory builder);

  /**
   * {@link HashTagSearchFragment}
   */
  @Subcomponent(modules = HomeFragmentModule.class)
  public interface HashTagSearchFragmentSubcomponent extends AndroidInjector<HashTagSearchFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HashTagSearchFragment> {
    }
  }
}
