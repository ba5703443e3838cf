/*
 * Supplies the CommonRepository binding by handing a CommonRepositoryImpl to
 * RepositoryModule.provideCommonRepository. get() resolves the implementation from its provider on
 * each call, then delegates to the static helper.
 */
package com.android.savvycom.mvp.data.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCommonRepositoryFactory implements Factory<CommonRepository> {
  /**
   * Module instance whose provideCommonRepository method does the actual mapping. It is held so
   * that each get() reuses it.
   */
  private final RepositoryModule module;

  private final Provider<CommonRepositoryImpl> reposProvider;

  public RepositoryModule_ProvideCommonRepositoryFactory(RepositoryModule module,
      Provider<CommonRepositoryImpl> reposProvider) {
    this.module = module;
    this.reposProvider = reposProvider;
  }

  @Override
  public CommonRepository get() {
    return provideCommonRepository(module, reposProvider.get());
  }

  public static RepositoryModule_ProvideCommonRepositoryFactory create(RepositoryModule module,
      Provider<CommonRepositoryImpl> reposProvider) {
    return new RepositoryModule_ProvideCommonRepositoryFactory(module, reposProvider);
  }

  public static CommonRepository provideCommonRepository(RepositoryModule instance,
      CommonRepositoryImpl repos) {
    // checkNotNull turns a null result from the module into a NullPointerException with this
    // message, instead of passing null on to dependents.
    return Preconditions.checkNotNull(instance.provideCommonRepository(repos), "Cannot return null from a non-@Nullable @Provides method");
  }
}
