/*
 * Supplies the ConversationListMPVInterator binding by asking ConversationListFragmentModule to
 * turn a concrete ConversationListInterator into that type. get resolves the concrete interactor
 * from its provider and then goes through the static helper, which calls the module method and
 * rejects a null result. The module is held as an instance rather than a provider because its
 * provides method is an instance method.
 */
package com.android.savvycom.mvp.ui.conversationlist;

import com.android.savvycom.mvp.ui.conversationlist.interator.ConversationListInterator;
import com.android.savvycom.mvp.ui.conversationlist.interator.ConversationListMPVInterator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversationListFragmentModule_ProvideConversationListInterator$app_releaseFactory implements Factory<ConversationListMPVInterator> {
  private final ConversationListFragmentModule module;

  private final Provider<ConversationListInterator> interactorProvider;

  public ConversationListFragmentModule_ProvideConversationListInterator$app_releaseFactory(
      ConversationListFragmentModule module,
      Provider<ConversationListInterator> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ConversationListMPVInterator get() {
    return provideConversationListInterator$app_release(module, interactorProvider.get());
  }

  public static ConversationListFragmentModule_ProvideConversationListInterator$app_releaseFactory create(
      ConversationListFragmentModule module,
      Provider<ConversationListInterator> interactorProvider) {
    return new ConversationListFragmentModule_ProvideConversationListInterator$app_releaseFactory(module, interactorProvider);
  }

  /**
   * If the module method returns null, checkNotNull throws a NullPointerException with the given
   * message. That stops a null from reaching anything that depends on this binding.
   */
  public static ConversationListMPVInterator provideConversationListInterator$app_release(
      ConversationListFragmentModule instance, ConversationListInterator interactor) {
    return Preconditions.checkNotNull(instance.provideConversationListInterator$app_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
