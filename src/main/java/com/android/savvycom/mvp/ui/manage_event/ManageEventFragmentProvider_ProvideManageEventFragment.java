/*
 * Declares a Dagger module that registers a subcomponent able to inject ManageEventFragment. The
 * subcomponent's factory is bound into a map keyed by the fragment class, which dagger.android
 * uses to find the injector for that class. The subcomponent installs ManageEventFragmentModule,
 * so the interactor and presenter bindings that module provides exist only inside this
 * subcomponent.
 */
package com.android.savvycom.mvp.ui.manage_event;

import com.android.savvycom.mvp.ui.manage_event.view.ManageEventFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ManageEventFragmentProvider_ProvideManageEventFragment.ManageEventFragmentSubcomponent.class)
public abstract class ManageEventFragmentProvider_ProvideManageEventFragment {
  private ManageEventFragmentProvider_ProvideManageEventFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ManageEventFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ManageEventFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ManageEventFragmentModule.class)
  public interface ManageEventFragmentSubcomponent extends AndroidInjector<ManageEventFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ManageEventFragment> {}
  }
}
