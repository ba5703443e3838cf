/*
 * Sets up injection of TabBookmarkFragment through a dagger.android subcomponent that installs
 * FeedFragmentModule from the news feed package, unlike the other bookmark fragment subcomponents,
 * which use BookmarkFragmentModule. Its factory is placed in the injector map under the
 * TabBookmarkFragment class key.
 */
package com.android.savvycom.mvp.ui.bookmark;

import com.android.savvycom.mvp.ui.bookmark.view.TabBookmarkFragment;
import com.android.savvycom.mvp.ui.news_feeds.feed.FeedFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BookmarkFragmentProvider_ProvideTabBookmarkFragment.TabBookmarkFragmentSubcomponent.class
)
public abstract class BookmarkFragmentProvider_ProvideTabBookmarkFragment {
  private BookmarkFragmentProvider_ProvideTabBookmarkFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(TabBookmarkFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookmarkFragmentProvider_ProvideTabBookmarkFragment.TabBookmarkFragmentSubcomponent.Factory builder);

  /**
   * TabBookmarkFragment's injected fields can draw only on bindings from FeedFragmentModule and
   * from parent components.
   */
  @Subcomponent(
      modules = {
          FeedFragmentModule.class
      }
  )
  public interface TabBookmarkFragmentSubcomponent extends AndroidInjector<TabBookmarkFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TabBookmarkFragment> {
    }
  }
}
