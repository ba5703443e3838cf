/*
 * Fills the injectable state of an UploadMusicWebViewFragment, which here is only the build
 * environment declared by its base fragment.
 */
package com.android.savvycom.mvp.ui.internal_webview.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadMusicWebViewFragment_MembersInjector implements MembersInjector<UploadMusicWebViewFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  public UploadMusicWebViewFragment_MembersInjector(
      Provider<BuildEnvironment> buildEnvironmentProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
  }

  public static MembersInjector<UploadMusicWebViewFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider) {
    return new UploadMusicWebViewFragment_MembersInjector(buildEnvironmentProvider);
  }

  /**
   * Hands the work to the base fragment's injector, so that field's assignment rule lives in one
   * place; the provider is read once for each fragment injected.
   */
  @Override
  public void injectMembers(UploadMusicWebViewFragment instance) {
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
  }
}
