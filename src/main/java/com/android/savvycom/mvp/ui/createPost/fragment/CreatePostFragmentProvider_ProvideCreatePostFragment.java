package com.android.savvycom.mvp.ui.createPost.fragment;

import com.android.savvycom.mvp.ui.createPost.fragment.view.CreatePostFragment;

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
    CreatePostFragmentProvider_ProvideCreatePostFragment.CreatePostFragmentSubcomponent.class)
public abstract class  CreatePostFragmentProvider_ProvideCreatePostFragment {
  /**
   * The private constructor stops anyone from creating an instance. Dagger only reads the abstract
   * binding and the subcomponent list.
   */
  private CreatePostFragmentProvider_ProvideCreatePostFragment() {}

  /**
   * Adds the subcomponent factory to the injector map under CreatePostFragment.class, so injecting
   * that fragment finds this entry by its class.
   */
  @Binds
  @IntoMap
  @ClassKey(CreatePostFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreatePostFragmentSubcomponent.Factory factory);

  /**
   * Subcomponent that injects {@link CreatePostFragment}.
   */
  @Subcomponent
  public interface CreatePostFragmentSubcomponent extends AndroidInjector<CreatePostFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreatePostFragment> {}
  }
}
