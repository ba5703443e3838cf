/*
 * Supplies the OkHttpClient by giving NetworkModule.provideOkHttpClient a Context and a
 * BuildEnvironment, each taken from its own provider. Its input type is the one the AppModule
 * build-environment factory produces. Its output type is one of the inputs the Retrofit factory
 * requires. The static provideOkHttpClient holds the module call and the null check, and get()
 * only resolves the two providers first.
 */
package com.android.savvycom.mvp.di.module;

import android.content.Context;

import com.android.savvycom.mvp.data.BuildEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<BuildEnvironment> buildEnvironmentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.buildEnvironmentProvider = buildEnvironmentProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both dependencies are fetched from their providers on every call; this factory caches no
    // client of its own.
    return provideOkHttpClient(module, contextProvider.get(), buildEnvironmentProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<BuildEnvironment> buildEnvironmentProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, contextProvider, buildEnvironmentProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule module, Context context,
      BuildEnvironment environment) {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(context, environment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
