/*
 * Fills the injectable fields of a PinMessageHistoryFragment that already exists; this class never
 * constructs the fragment. It first sets the build environment field declared for base fragments,
 * through BaseFragment_MembersInjector, and then sets the presenter field. injectMembers pulls one
 * value from each provider per call. The static injectPresenter lets a caller set the presenter
 * directly.
 */
package com.android.savvycom.mvp.ui.pin_message_history.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.pin_message_history.interactor.PinMessageHistoryFragmentMVPInteractor;
import com.android.savvycom.mvp.ui.pin_message_history.presenter.PinMessageHistoryFragmentMVPPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinMessageHistoryFragment_MembersInjector implements MembersInjector<PinMessageHistoryFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<PinMessageHistoryFragmentMVPPresenter<PinMessageHistoryFragmentMVPView, PinMessageHistoryFragmentMVPInteractor>> presenterProvider;

  public PinMessageHistoryFragment_MembersInjector(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<PinMessageHistoryFragmentMVPPresenter<PinMessageHistoryFragmentMVPView, PinMessageHistoryFragmentMVPInteractor>> presenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PinMessageHistoryFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<PinMessageHistoryFragmentMVPPresenter<PinMessageHistoryFragmentMVPView, PinMessageHistoryFragmentMVPInteractor>> presenterProvider) {
    return new PinMessageHistoryFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PinMessageHistoryFragment instance) {
    // The inherited field is set before the fragment's own field, so base-class state is in place
    // before the presenter arrives.
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PinMessageHistoryFragment instance,
      PinMessageHistoryFragmentMVPPresenter<PinMessageHistoryFragmentMVPView, PinMessageHistoryFragmentMVPInteractor> presenter) {
    // Writes straight to the field, so presenter must be visible within this package rather than
    // private. Any value already there is overwritten.
    instance.presenter = presenter;
  }
}
