/*
 * Declares a Dagger module that links PostDetailLikeFragment to a subcomponent which installs
 * PostDetailLikeFragmentModule. The binding places the subcomponent's factory into a map keyed by
 * the fragment class. A dagger.android injector can look up that key and build the subcomponent
 * that injects the fragment.
 */
package com.android.savvycom.mvp.ui.post_detail_like;

import com.android.savvycom.mvp.ui.post_detail_like.view.PostDetailLikeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PostDetailLikeFragmentProvider_ProvidePostDetailLikeFragment.PostDetailLikeFragmentSubcomponent.class)
public abstract class PostDetailLikeFragmentProvider_ProvidePostDetailLikeFragment {
  /**
   * The class is abstract and its constructor is private, so it is never instantiated. It serves
   * only as a holder for the binding declarations.
   */
  private PostDetailLikeFragmentProvider_ProvidePostDetailLikeFragment() {
  }

  /**
   * Registers the {@link PostDetailLikeFragmentSubcomponent.Factory} as the injector factory
   * for {@link PostDetailLikeFragment}.
   */
  @Binds
  @IntoMap
  @ClassKey(PostDetailLikeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PostDetailLikeFragmentSubcomponent.Factory builder);

  /**
   * Each subcomponent built through this Factory injects one PostDetailLikeFragment. It uses the
   * bindings from PostDetailLikeFragmentModule together with those of its parent component.
   */
  @Subcomponent(modules =  {
      PostDetailLikeFragmentModule.class
  })
  public interface PostDetailLikeFragmentSubcomponent extends AndroidInjector<PostDetailLikeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PostDetailLikeFragment> {
    }
  }
}
