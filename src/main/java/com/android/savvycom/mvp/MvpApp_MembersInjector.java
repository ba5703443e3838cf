/*
 * Supplies an MvpApp instance with its activity injector through Dagger's members-injection
 * contract. The provider is stored at construction, and injectMembers reads one value from it on
 * each call and hands it to the static helper. Dagger-generated code can call that helper directly
 * when it already has the injector value.
 */
package com.android.savvycom.mvp;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MvpApp_MembersInjector implements MembersInjector<MvpApp> {
  private final Provider<DispatchingAndroidInjector<Activity>>
      activityDispatchingAndroidInjectorProvider;

  public MvpApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider) {
    this.activityDispatchingAndroidInjectorProvider = activityDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<MvpApp> create(
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider) {
    return new MvpApp_MembersInjector(activityDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(MvpApp instance) {
    injectActivityDispatchingAndroidInjector(instance, activityDispatchingAndroidInjectorProvider.get());
  }

  public static void injectActivityDispatchingAndroidInjector(
      MvpApp instance, DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector) {
    // A direct field write, so the field must be reachable from this package and cannot be
    // private.
    instance.activityDispatchingAndroidInjector = activityDispatchingAndroidInjector;
  }
}
