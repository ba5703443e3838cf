/*
 * Supplies MvpPreferences by passing a Context and a Gson, each fetched from its own provider, to
 * AppModule.providePrefHelper. The instance factory holds the module and both providers. The
 * static providePrefHelper makes the module call and the null check, so a caller that already
 * holds a Context and a Gson can use it without a factory.
 */
package com.android.savvycom.mvp.di.module;

import android.content.Context;

import com.android.savvycom.mvp.data.preferences.MvpPreferences;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePrefHelperFactory implements Factory<MvpPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvidePrefHelperFactory(AppModule module, Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MvpPreferences get() {
    // Java evaluates arguments left to right, so the Context provider is resolved before the Gson
    // provider on each call.
    return providePrefHelper(module, contextProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProvidePrefHelperFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvidePrefHelperFactory(module, contextProvider, gsonProvider);
  }

  public static MvpPreferences providePrefHelper(AppModule module, Context context, Gson gson) {
    return Preconditions.checkNotNull(
        module.providePrefHelper(context, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
