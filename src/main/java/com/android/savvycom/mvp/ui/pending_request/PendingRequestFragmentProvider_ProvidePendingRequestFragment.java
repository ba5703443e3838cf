/*
 * Registers PendingRequestFragment for Android injection. Its class key maps to the factory of a
 * subcomponent that installs PendingRequestFragmentModule, so injecting such a fragment builds
 * that subcomponent and fills the fragment's fields.
 */
package com.android.savvycom.mvp.ui.pending_request;

import com.android.savvycom.mvp.ui.pending_request.view.PendingRequestFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is the Dagger module for PendingRequestFragment.
 */
@dagger.Module(subcomponents = PendingRequestFragmentProvider_ProvidePendingRequestFragment.PendingRequestFragmentSubcomponent.class)
public abstract class PendingRequestFragmentProvider_ProvidePendingRequestFragment {
  private PendingRequestFragmentProvider_ProvidePendingRequestFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PendingRequestFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PendingRequestFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = PendingRequestFragmentModule.class)
  public interface PendingRequestFragmentSubcomponent extends AndroidInjector<PendingRequestFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PendingRequestFragment> {
    }
  }
}
