/*
 * Registers a subcomponent that injects ManageCreatorFragment: its factory is bound into the map
 * of AndroidInjector factories under the ManageCreatorFragment class key, and the subcomponent
 * installs ManageCreatorFragmentModule, so that module's interactor and presenter bindings are
 * available when the fragment is injected.
 */
package com.android.savvycom.mvp.ui.manage_creator;

import com.android.savvycom.mvp.ui.manage_creator.view.ManageCreatorFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ManageCreatorFragmentProvider_ProvideManageCreatorFragment.ManageCreatorFragmentSubcomponent.class
)
public abstract class ManageCreatorFragmentProvider_ProvideManageCreatorFragment {
  /**
   * No instances are needed because the class holds only annotations and an abstract binding
   * method.
   */
  private ManageCreatorFragmentProvider_ProvideManageCreatorFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ManageCreatorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ManageCreatorFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = ManageCreatorFragmentModule.class
  )
  public interface ManageCreatorFragmentSubcomponent extends AndroidInjector<ManageCreatorFragment> {
    /**
     * Looked up by class key at injection time; its create takes the fragment instance and returns
     * the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ManageCreatorFragment> {
    }
  }
}
