/*
 * Declares the dagger.android wiring for BookmarkFragment: a subcomponent with
 * BookmarkFragmentModule, whose factory is bound into the class-keyed injector map. Injecting a
 * BookmarkFragment builds this subcomponent and fills the fragment's fields.
 */
package com.android.savvycom.mvp.ui.bookmark;

import com.android.savvycom.mvp.ui.bookmark.view.BookmarkFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BookmarkFragmentProvider_ProvideBookmarkFragment.BookmarkFragmentSubcomponent.class
)
public abstract class BookmarkFragmentProvider_ProvideBookmarkFragment {
  private BookmarkFragmentProvider_ProvideBookmarkFragment() {
  }

  /**
   * The key must be the exact fragment class, because a subclass of BookmarkFragment would find no
   * entry under this key.
   */
  @Binds
  @IntoMap
  @ClassKey(BookmarkFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookmarkFragmentProvider_ProvideBookmarkFragment.BookmarkFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          BookmarkFragmentModule.class
      }
  )
  public interface BookmarkFragmentSubcomponent extends AndroidInjector<BookmarkFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookmarkFragment> {
    }
  }
}
