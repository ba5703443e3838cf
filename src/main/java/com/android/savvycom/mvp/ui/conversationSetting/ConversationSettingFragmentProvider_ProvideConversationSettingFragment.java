/*
 * Hooks ConversationSettingFragment into dagger.android. A subcomponent built with
 * ConversationSettingFragmentModule injects the fragment, and that subcomponent's factory is bound
 * into the injector map under ConversationSettingFragment.class. Looking up the fragment's class
 * in the map yields the factory, which creates the subcomponent and injects the fragment from it.
 */
package com.android.savvycom.mvp.ui.conversationSetting;

import com.android.savvycom.mvp.ui.conversationSetting.view.ConversationSettingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module that binds the dagger.android.AndroidInjector factory for
 * com.android.savvycom.mvp.ui.conversationSetting.view.ConversationSettingFragment.
 */
@dagger.Module(subcomponents = ConversationSettingFragmentProvider_ProvideConversationSettingFragment.ConversationSettingFragmentSubcomponent.class)
public abstract class ConversationSettingFragmentProvider_ProvideConversationSettingFragment {
  /**
   * Private constructor, because the class holds only abstract bindings.
   */
  private ConversationSettingFragmentProvider_ProvideConversationSettingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ConversationSettingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConversationSettingFragmentSubcomponent.Factory builder);

  /**
   * Installing ConversationSettingFragmentModule here gives the fragment the module's interactor
   * and presenter bindings. Those bindings exist only inside this subcomponent, not in the parent
   * component.
   */
  @Subcomponent(
      modules = ConversationSettingFragmentModule.class
  )
  public interface ConversationSettingFragmentSubcomponent extends AndroidInjector<ConversationSettingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConversationSettingFragment> {}
  }
}
