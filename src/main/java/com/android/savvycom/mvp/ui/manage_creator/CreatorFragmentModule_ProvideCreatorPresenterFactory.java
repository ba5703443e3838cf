/*
 * Supplies the CreatorPresenter binding: get pulls a CreatorPresenterImpl from the stored
 * provider, lets the module's provideCreatorPresenter turn it into the interface type, and
 * null-checks the result.
 */
package com.android.savvycom.mvp.ui.manage_creator;

import com.android.savvycom.mvp.ui.manage_creator.presenter.CreatorPresenter;
import com.android.savvycom.mvp.ui.manage_creator.presenter.CreatorPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreatorFragmentModule_ProvideCreatorPresenterFactory implements Factory<CreatorPresenter> {
  private final CreatorFragmentModule module;

  private final Provider<CreatorPresenterImpl> presenterProvider;

  public CreatorFragmentModule_ProvideCreatorPresenterFactory(CreatorFragmentModule module,
      Provider<CreatorPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CreatorPresenter get() {
    // A new provider lookup happens on each get; the factory itself keeps no instance between
    // calls.
    return provideCreatorPresenter(module, presenterProvider.get());
  }

  public static CreatorFragmentModule_ProvideCreatorPresenterFactory create(
      CreatorFragmentModule module, Provider<CreatorPresenterImpl> presenterProvider) {
    return new CreatorFragmentModule_ProvideCreatorPresenterFactory(module, presenterProvider);
  }

  public static CreatorPresenter provideCreatorPresenter(CreatorFragmentModule instance,
      CreatorPresenterImpl presenter) {
    // Static entry point so callers can apply the module method without a factory object; a null
    // result throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideCreatorPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
