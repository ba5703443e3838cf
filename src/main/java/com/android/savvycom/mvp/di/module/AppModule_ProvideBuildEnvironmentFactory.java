/*
 * Supplies a BuildEnvironment to the dependency graph by asking AppModule to build one from the
 * MvpPreferences that the preferences provider yields. Each get() resolves the preferences and
 * forwards to the static provideBuildEnvironment, which makes the module call and throws if it
 * returns null.
 */
package com.android.savvycom.mvp.di.module;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBuildEnvironmentFactory implements Factory<BuildEnvironment> {
  private final AppModule module;

  private final Provider<MvpPreferences> preferencesProvider;

  public AppModule_ProvideBuildEnvironmentFactory(AppModule module,
      Provider<MvpPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BuildEnvironment get() {
    // preferencesProvider.get() runs on every call, so whether the same preferences object is
    // reused depends on how that provider is scoped.
    return provideBuildEnvironment(module, preferencesProvider.get());
  }

  public static AppModule_ProvideBuildEnvironmentFactory create(AppModule module,
      Provider<MvpPreferences> preferencesProvider) {
    return new AppModule_ProvideBuildEnvironmentFactory(module, preferencesProvider);
  }

  public static BuildEnvironment provideBuildEnvironment(AppModule module,
      MvpPreferences preferences) {
    return Preconditions.checkNotNull(
        module.provideBuildEnvironment(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
