/*
 * Fills the two injected fields of a ListConversationFragment: the build environment declared on
 * its base fragment and the conversation list presenter. injectMembers takes one value from each
 * Provider per call and writes it into the instance, base-class field first. create is a static
 * factory for the same injector.
 */
package com.android.savvycom.mvp.ui.conversationlist.view;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.conversationlist.interator.ConversationListInterator;
import com.android.savvycom.mvp.ui.conversationlist.presenter.ConversationListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListConversationFragment_MembersInjector
    implements
        MembersInjector<ListConversationFragment> {
  private final Provider<BuildEnvironment> buildEnvironmentProvider;

  private final Provider<ConversationListPresenter<ConversationListMPVView, ConversationListInterator>>
      mPresenterProvider;

  public ListConversationFragment_MembersInjector(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<ConversationListPresenter<ConversationListMPVView, ConversationListInterator>>
          mPresenterProvider) {
    this.buildEnvironmentProvider = buildEnvironmentProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ListConversationFragment> create(
      Provider<BuildEnvironment> buildEnvironmentProvider,
      Provider<ConversationListPresenter<ConversationListMPVView, ConversationListInterator>>
          mPresenterProvider) {
    return new ListConversationFragment_MembersInjector(
        buildEnvironmentProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ListConversationFragment instance) {
    // Each injectMembers call asks the Providers for a value, so whether fragments share a
    // presenter depends on the Providers, not on this class.
    BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      ListConversationFragment instance,
      ConversationListPresenter<ConversationListMPVView, ConversationListInterator> mPresenter) {
    // A direct field write, so mPresenter must stay non-private and visible from this package for
    // this to compile.
    instance.mPresenter = mPresenter;
  }
}
