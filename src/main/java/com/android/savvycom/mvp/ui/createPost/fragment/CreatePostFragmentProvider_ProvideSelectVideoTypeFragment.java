package com.android.savvycom.mvp.ui.createPost.fragment;

import com.android.savvycom.mvp.ui.createPost.fragment.view.SelectVideoTypeFragment;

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
    CreatePostFragmentProvider_ProvideSelectVideoTypeFragment.SelectVideoTypeFragmentSubcomponent.class)
public abstract class  CreatePostFragmentProvider_ProvideSelectVideoTypeFragment {
  /**
   * The private constructor stops anyone from creating an instance. Dagger only reads the abstract
   * binding and the subcomponent list.
   */
  private CreatePostFragmentProvider_ProvideSelectVideoTypeFragment() {}

  /**
   * Adds the subcomponent factory to the injector map under SelectVideoTypeFragment.class, so
   * injecting that fragment finds this entry by its class.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectVideoTypeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectVideoTypeFragmentSubcomponent.Factory factory);

  /**
   * Subcomponent that injects {@link SelectVideoTypeFragment}.
   */
  @Subcomponent
  public interface SelectVideoTypeFragmentSubcomponent extends AndroidInjector<SelectVideoTypeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectVideoTypeFragment> {}
  }
}
