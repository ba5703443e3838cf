/*
 * Supplies the AppApi by passing the Retrofit instance from retrofitProvider to
 * NetworkModule.provideAppApi. get() resolves Retrofit on each call. The static provideAppApi
 * makes the module call and checks that the result is not null.
 */
package com.android.savvycom.mvp.di.module;

import com.android.savvycom.mvp.data.network.AppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAppApiFactory implements Factory<AppApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAppApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppApi get() {
    return provideAppApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAppApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAppApiFactory(module, retrofitProvider);
  }

  public static AppApi provideAppApi(NetworkModule module, Retrofit retrofit) {
    // A null return from the module becomes a NullPointerException with this message, so a null
    // AppApi is never injected.
    return Preconditions.checkNotNull(
        module.provideAppApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
