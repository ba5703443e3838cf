/*
 * Injects a request-sent fragment whose only injectable value is the build environment field it
 * inherits from the base fragment.
 */
package com.android.savvycom.mvp.ui.request_sent.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestSentFragment_MembersInjector implements MembersInjector<RequestSentFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  public RequestSentFragment_MembersInjector(Provider<BuildEnvironment> buildEnvironmentProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
  }

  public static MembersInjector<RequestSentFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider) {
    return new RequestSentFragment_MembersInjector(buildEnvironmentProvider);
  }

  @Override
  public void injectMembers(RequestSentFragment instance) {
    // Delegates to the base fragment's static setter because this injector has no fields of its
    // own to set. The build environment is read from the provider on each call.
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
  }
}
