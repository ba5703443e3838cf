/*
 * Builds UploadFileManager objects from an AppApi and a SchedulerProvider. get() resolves both
 * through Providers on each call, while newInstance takes values that are already built.
 */
package com.android.savvycom.mvp.ui.createPost.manager;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadFileManager_Factory implements Factory<UploadFileManager> {
  private final Provider<AppApi> appApiProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public UploadFileManager_Factory(Provider<AppApi> appApiProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.appApiProvider = appApiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UploadFileManager get() {
    return new UploadFileManager(appApiProvider.get(), schedulerProvider.get());
  }

  public static UploadFileManager_Factory create(Provider<AppApi> appApiProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new UploadFileManager_Factory(appApiProvider, schedulerProvider);
  }

  public static UploadFileManager newInstance(AppApi appApi, SchedulerProvider schedulerProvider) {
    return new UploadFileManager(appApi, schedulerProvider);
  }
}
