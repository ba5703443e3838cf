/*
 * Supplies the UpgradeLevelCreatorInteractor binding by handing an
 * UpgradeLevelCreatorInteractorImpl to the module, which returns it as the interface type. get()
 * pulls the implementation from its provider and passes it, with the module, to the static
 * provideUpgradeLevelCreatorInteractor, which calls the module method and rejects a null result.
 * The constructor and create only store the two inputs. Nothing is cached here, so each get() runs
 * the whole chain again.
 */
package com.android.savvycom.mvp.ui.upgrade_level_creator;

import com.android.savvycom.mvp.ui.upgrade_level_creator.interactor.UpgradeLevelCreatorInteractor;
import com.android.savvycom.mvp.ui.upgrade_level_creator.interactor.UpgradeLevelCreatorInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpgradeLevelCreatorFragmentModule_ProvideUpgradeLevelCreatorInteractorFactory implements Factory<UpgradeLevelCreatorInteractor> {
  private final UpgradeLevelCreatorFragmentModule module;

  private final Provider<UpgradeLevelCreatorInteractorImpl> interactorProvider;

  public UpgradeLevelCreatorFragmentModule_ProvideUpgradeLevelCreatorInteractorFactory(
      UpgradeLevelCreatorFragmentModule module,
      Provider<UpgradeLevelCreatorInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UpgradeLevelCreatorInteractor get() {
    return provideUpgradeLevelCreatorInteractor(module, interactorProvider.get());
  }

  public static UpgradeLevelCreatorFragmentModule_ProvideUpgradeLevelCreatorInteractorFactory create(
      UpgradeLevelCreatorFragmentModule module,
      Provider<UpgradeLevelCreatorInteractorImpl> interactorProvider) {
    return new UpgradeLevelCreatorFragmentModule_ProvideUpgradeLevelCreatorInteractorFactory(module, interactorProvider);
  }

  public static UpgradeLevelCreatorInteractor provideUpgradeLevelCreatorInteractor(
      UpgradeLevelCreatorFragmentModule module,
      UpgradeLevelCreatorInteractorImpl interactor) {
    // If the module method returns null, this throws a NullPointerException with this message, so
    // null never reaches the consumer.
    return Preconditions.checkNotNull(
        module.provideUpgradeLevelCreatorInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
