package com.android.savvycom.mvp.ui.postdetail;

import com.android.savvycom.mvp.ui.postdetail.view.PostDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent factory for PostDetailFragment in Dagger Android's class-keyed injector
 * map. Each injection of that fragment gets a subcomponent built from PostDetailFragmentModule, so
 * the presenter and interactor bindings from that module apply only inside it.
 */
@dagger.Module(subcomponents = PostDetailFragmentProvider_ProvidePostDetailFragment.PostDetailFragmentSubcomponent.class)
public abstract class PostDetailFragmentProvider_ProvidePostDetailFragment {
  private PostDetailFragmentProvider_ProvidePostDetailFragment() {}

  @Binds
  @ClassKey(PostDetailFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PostDetailFragmentSubcomponent.Factory builder);

  /**
   * {@link PostDetailFragment}
   */
  @Subcomponent(modules = {
      PostDetailFragmentModule.class
  })
  public interface PostDetailFragmentSubcomponent extends AndroidInjector<PostDetailFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PostDetailFragment> {
    }
  }
}
