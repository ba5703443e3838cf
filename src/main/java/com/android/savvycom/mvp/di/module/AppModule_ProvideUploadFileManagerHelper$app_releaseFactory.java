/*
 * Supplies an UploadFileManagerHelper that AppModule builds from an AppApi and a
 * SchedulerProvider. Each get() resolves both providers and hands the results to the static
 * provideUploadFileManagerHelper$app_release. That method calls the module method of the same name
 * and throws if it returns null. create is a static alternative to the constructor and takes the
 * same three arguments.
 */
package com.android.savvycom.mvp.di.module;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.ui.createPost.manager.UploadFileManagerHelper;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUploadFileManagerHelper$app_releaseFactory implements Factory<UploadFileManagerHelper> {
  private final AppModule module;

  private final Provider<AppApi> appApiProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public AppModule_ProvideUploadFileManagerHelper$app_releaseFactory(AppModule module,
      Provider<AppApi> appApiProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.appApiProvider = appApiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UploadFileManagerHelper get() {
    // The module method carries the $app_release suffix in its name. This call and the static
    // helper must both keep it, or the call no longer matches the method.
    return provideUploadFileManagerHelper$app_release(module, appApiProvider.get(), schedulerProvider.get());
  }

  public static AppModule_ProvideUploadFileManagerHelper$app_releaseFactory create(AppModule module,
      Provider<AppApi> appApiProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new AppModule_ProvideUploadFileManagerHelper$app_releaseFactory(module, appApiProvider, schedulerProvider);
  }

  public static UploadFileManagerHelper provideUploadFileManagerHelper$app_release(AppModule module,
      AppApi api, SchedulerProvider provider) {
    return Preconditions.checkNotNull(
        module.provideUploadFileManagerHelper$app_release(api, provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
