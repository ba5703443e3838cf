/*
 * Builds CommonRepositoryImpl objects for Dagger. get() pulls an AppApi from the held provider and
 * passes it to newInstance, so each call yields a new repository.
 */
package com.android.savvycom.mvp.data.repository;

import com.android.savvycom.mvp.data.network.AppApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonRepositoryImpl_Factory implements Factory<CommonRepositoryImpl> {
  private final Provider<AppApi> appApiProvider;

  public CommonRepositoryImpl_Factory(Provider<AppApi> appApiProvider) {
    this.appApiProvider = appApiProvider;
  }

  @Override
  public CommonRepositoryImpl get() {
    // The provider is asked again on every call, so the AppApi binding decides whether
    // repositories share one client.
    return newInstance(appApiProvider.get());
  }

  public static CommonRepositoryImpl_Factory create(Provider<AppApi> appApiProvider) {
    return new CommonRepositoryImpl_Factory(appApiProvider);
  }

  public static CommonRepositoryImpl newInstance(AppApi appApi) {
    return new CommonRepositoryImpl(appApi);
  }
}
