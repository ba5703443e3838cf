/*
 * Registers a subcomponent that injects CreatorFragment: the @Binds @IntoMap method files the
 * subcomponent's factory under the CreatorFragment class key in the map of AndroidInjector
 * factories, and the subcomponent installs CreatorFragmentModule so its interactor and presenter
 * bindings apply during that injection.
 */
package com.android.savvycom.mvp.ui.manage_creator;

import com.android.savvycom.mvp.ui.manage_creator.view.CreatorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ManageCreatorFragmentProvider_ProvideCreatorFragment.CreatorFragmentSubcomponent.class
)
public abstract class ManageCreatorFragmentProvider_ProvideCreatorFragment {
  /**
   * The class only holds annotations and an abstract binding, so the private constructor keeps it
   * from being instantiated.
   */
  private ManageCreatorFragmentProvider_ProvideCreatorFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(CreatorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreatorFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = CreatorFragmentModule.class
  )
  public interface CreatorFragmentSubcomponent extends AndroidInjector<CreatorFragment> {
    /**
     * Dagger implements this factory; create receives the fragment and yields the subcomponent
     * that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreatorFragment> {
    }
  }
}
