/*
 * Supplies a ConversationSettingInteractor by passing a ConversationSettingInteractorImpl from its
 * provider to the module's provideTemplateInteractor. get delegates to the static
 * provideTemplateInteractor, which calls the module method and rejects a null result. The module
 * instance and the provider are held for the life of the factory.
 */
package com.android.savvycom.mvp.ui.conversationSetting;

import com.android.savvycom.mvp.ui.conversationSetting.interactor.ConversationSettingInteractor;
import com.android.savvycom.mvp.ui.conversationSetting.interactor.ConversationSettingInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversationSettingFragmentModule_ProvideTemplateInteractorFactory
    implements Factory<ConversationSettingInteractor> {
  /**
   * The module whose provideTemplateInteractor method is called on every get.
   */
  private final ConversationSettingFragmentModule module;

  private final Provider<ConversationSettingInteractorImpl> interactorProvider;

  public ConversationSettingFragmentModule_ProvideTemplateInteractorFactory(
      ConversationSettingFragmentModule module,
      Provider<ConversationSettingInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ConversationSettingInteractor get() {
    // Asks the provider for an implementation on each call, then lets the module choose what to
    // return for the interface type.
    return provideTemplateInteractor(module, interactorProvider.get());
  }

  public static ConversationSettingFragmentModule_ProvideTemplateInteractorFactory create(
      ConversationSettingFragmentModule module,
      Provider<ConversationSettingInteractorImpl> interactorProvider) {
    return new ConversationSettingFragmentModule_ProvideTemplateInteractorFactory(module, interactorProvider);
  }

  /**
   * Static so that other code can run the module method with an interactor it already has. If the
   * module returns null, checkNotNull throws a NullPointerException with the given message instead
   * of passing null on.
   */
  public static ConversationSettingInteractor provideTemplateInteractor(
      ConversationSettingFragmentModule instance, ConversationSettingInteractorImpl interactor) {
    return Preconditions.checkNotNull(instance.provideTemplateInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
