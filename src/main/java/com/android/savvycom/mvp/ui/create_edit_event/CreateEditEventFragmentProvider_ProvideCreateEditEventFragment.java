/*
 * Registers the factory of a subcomponent that injects CreateEditEventFragment using
 * CreateEditEventFragmentModule. It is keyed by the fragment's class in the Android injector map,
 * so injection can look the factory up from the fragment's type.
 */
package com.android.savvycom.mvp.ui.create_edit_event;

import com.android.savvycom.mvp.ui.create_edit_event.view.CreateEditEventFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CreateEditEventFragmentProvider_ProvideCreateEditEventFragment.CreateEditEventFragmentSubcomponent.class)
public abstract class CreateEditEventFragmentProvider_ProvideCreateEditEventFragment {
  /**
   * Never instantiated. Only its abstract binding and nested types are read.
   */
  private CreateEditEventFragmentProvider_ProvideCreateEditEventFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CreateEditEventFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateEditEventFragmentSubcomponent.Factory builder);

  /**
   * Its Factory creates one per injected fragment, and its graph includes the module's presenter
   * and interactor bindings.
   */
  @Subcomponent(modules =  CreateEditEventFragmentModule.class)
  public interface CreateEditEventFragmentSubcomponent extends AndroidInjector<CreateEditEventFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateEditEventFragment> {}
  }
}
