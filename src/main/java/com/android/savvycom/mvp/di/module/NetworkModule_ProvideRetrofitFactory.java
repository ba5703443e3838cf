/*
 * Supplies the Retrofit instance by combining an OkHttpClient, a Gson and a BuildEnvironment
 * through NetworkModule.provideRetrofit. With three providers, it has more inputs than any other
 * factory in this package. The Retrofit it returns is the input type that the AppApi factory
 * consumes. get() resolves all three providers, then defers to the static provideRetrofit for the
 * module call and the null check.
 */
package com.android.savvycom.mvp.di.module;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<BuildEnvironment> buildEnvironmentProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.buildEnvironmentProvider = buildEnvironmentProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are resolved left to right: client, then Gson, then environment. If one provider
    // throws, the providers after it are never called.
    return provideRetrofit(module, okHttpClientProvider.get(), gsonProvider.get(), buildEnvironmentProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<BuildEnvironment> buildEnvironmentProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, okHttpClientProvider, gsonProvider, buildEnvironmentProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule module, OkHttpClient client, Gson gson,
      BuildEnvironment environment) {
    // The message names the rule being enforced: the module method is not marked nullable, so
    // returning null here is an error.
    return Preconditions.checkNotNull(
        module.provideRetrofit(client, gson, environment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
