/*
 * Supplies the conversation-list presenter by passing a ConversationListPresenter, fixed to the
 * ConversationListMPVView and ConversationListMPVInterator type arguments, through
 * ConversationListFragmentModule. The module returns it as the ConversationListMPVPresenter
 * interface type. get resolves the concrete presenter from its provider and then defers to the
 * static helper, so the module decides what is exposed. The same module instance serves every
 * call.
 */
package com.android.savvycom.mvp.ui.conversationlist;

import com.android.savvycom.mvp.ui.conversationlist.interator.ConversationListMPVInterator;
import com.android.savvycom.mvp.ui.conversationlist.presenter.ConversationListMPVPresenter;
import com.android.savvycom.mvp.ui.conversationlist.presenter.ConversationListPresenter;
import com.android.savvycom.mvp.ui.conversationlist.view.ConversationListMPVView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversationListFragmentModule_ProvideConversationListPresenter$app_releaseFactory implements Factory<ConversationListMPVPresenter<ConversationListMPVView, ConversationListMPVInterator>> {
  private final ConversationListFragmentModule module;

  /**
   * The concrete presenter's type arguments must match the requested ones exactly, because the
   * binding is keyed by its full generic type.
   */
  private final Provider<ConversationListPresenter<ConversationListMPVView, ConversationListMPVInterator>> presenterProvider;

  public ConversationListFragmentModule_ProvideConversationListPresenter$app_releaseFactory(
      ConversationListFragmentModule module,
      Provider<ConversationListPresenter<ConversationListMPVView, ConversationListMPVInterator>> presenterProvider
  ) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ConversationListMPVPresenter<ConversationListMPVView, ConversationListMPVInterator> get(

  ) {
    return provideConversationListPresenter$app_release(module, presenterProvider.get());
  }

  public static ConversationListFragmentModule_ProvideConversationListPresenter$app_releaseFactory create(
      ConversationListFragmentModule module,
      Provider<ConversationListPresenter<ConversationListMPVView, ConversationListMPVInterator>> presenterProvider
  ) {
    return new ConversationListFragmentModule_ProvideConversationListPresenter$app_releaseFactory(module, presenterProvider);
  }

  /**
   * A null from the module method makes checkNotNull throw a NullPointerException carrying the
   * message shown. A missing presenter therefore fails at injection time rather than later.
   */
  public static ConversationListMPVPresenter<ConversationListMPVView, ConversationListMPVInterator> provideConversationListPresenter$app_release(
      ConversationListFragmentModule instance,
      ConversationListPresenter<ConversationListMPVView, ConversationListMPVInterator> presenter
  ) {
    return Preconditions.checkNotNull(instance.provideConversationListPresenter$app_release(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
