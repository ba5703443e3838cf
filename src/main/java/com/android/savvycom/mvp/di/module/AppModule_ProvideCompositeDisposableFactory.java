/*
 * Supplies a CompositeDisposable by delegating to AppModule.provideCompositeDisposable, which
 * takes no inputs. get() and the static helper both go through the same null check.
 */
package com.android.savvycom.mvp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class AppModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final AppModule module;

  public AppModule_ProvideCompositeDisposableFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static AppModule_ProvideCompositeDisposableFactory create(AppModule module) {
    return new AppModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(AppModule module) {
    // checkNotNull throws a NullPointerException with the given message if the module returns
    // null, so callers never receive null.
    return Preconditions.checkNotNull(
        module.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
