/*
 * Supplies a ConversationSettingPresenter by passing a ConversationSettingPresenterImpl from its
 * provider to the module's provideTemplatePresenter. get delegates to the static
 * provideTemplatePresenter, which calls the module method and refuses a null result. The module
 * and the provider are kept for the factory's whole life.
 */
package com.android.savvycom.mvp.ui.conversationSetting;

import com.android.savvycom.mvp.ui.conversationSetting.presenter.ConversationSettingPresenter;
import com.android.savvycom.mvp.ui.conversationSetting.presenter.ConversationSettingPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversationSettingFragmentModule_ProvideTemplatePresenterFactory
    implements Factory<ConversationSettingPresenter> {
  /**
   * The module whose provideTemplatePresenter method is invoked on each get.
   */
  private final ConversationSettingFragmentModule module;

  private final Provider<ConversationSettingPresenterImpl> presenterProvider;

  public ConversationSettingFragmentModule_ProvideTemplatePresenterFactory(
      ConversationSettingFragmentModule module,
      Provider<ConversationSettingPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ConversationSettingPresenter get() {
    // Pulls an implementation on each call, then lets the module decide what object is exposed
    // under the interface type.
    return provideTemplatePresenter(module, presenterProvider.get());
  }

  public static ConversationSettingFragmentModule_ProvideTemplatePresenterFactory create(
      ConversationSettingFragmentModule module,
      Provider<ConversationSettingPresenterImpl> presenterProvider) {
    return new ConversationSettingFragmentModule_ProvideTemplatePresenterFactory(module, presenterProvider);
  }

  /**
   * Static so that callers can apply the module method to a presenter they already hold. A null
   * from the module makes checkNotNull throw a NullPointerException carrying the message.
   */
  public static ConversationSettingPresenter provideTemplatePresenter(
      ConversationSettingFragmentModule instance,
      ConversationSettingPresenterImpl presenter) {
    return Preconditions.checkNotNull(instance.provideTemplatePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
