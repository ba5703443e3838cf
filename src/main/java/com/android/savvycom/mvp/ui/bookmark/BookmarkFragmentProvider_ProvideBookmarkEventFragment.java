/*
 * Registers a Dagger subcomponent that injects BookmarkEventFragment and installs
 * BookmarkFragmentModule for it. The bound factory is added to the multibound map keyed by the
 * fragment class. The dagger.android injector lookup finds it there when such a fragment asks to
 * be injected.
 */
package com.android.savvycom.mvp.ui.bookmark;

import com.android.savvycom.mvp.ui.bookmark.view.BookmarkEventFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = BookmarkFragmentProvider_ProvideBookmarkEventFragment.BookmarkEventFragmentSubcomponent.class
)
public abstract class BookmarkFragmentProvider_ProvideBookmarkEventFragment {
  private BookmarkFragmentProvider_ProvideBookmarkEventFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(BookmarkEventFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookmarkFragmentProvider_ProvideBookmarkEventFragment.BookmarkEventFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent is created for each fragment injected, so BookmarkFragmentModule bindings
   * are built per fragment.
   */
  @Subcomponent(
      modules = {
          BookmarkFragmentModule.class
      }
  )
  public interface BookmarkEventFragmentSubcomponent extends AndroidInjector<BookmarkEventFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookmarkEventFragment> {
    }
  }
}
