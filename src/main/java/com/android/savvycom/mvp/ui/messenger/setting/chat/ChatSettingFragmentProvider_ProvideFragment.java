/*
 * Registers an injector for ChatSettingFragment with Dagger's Android support. The abstract
 * binding puts the subcomponent's factory into a map keyed by the fragment class. That
 * subcomponent installs ChatSettingFragmentModule, which supplies the fragment's dependencies.
 */
package com.android.savvycom.mvp.ui.messenger.setting.chat;

import com.android.savvycom.mvp.ui.messenger.setting.chat.view.ChatSettingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ChatSettingFragmentProvider_ProvideFragment.ChatSettingFragmentSubcomponent.class
)
public abstract class ChatSettingFragmentProvider_ProvideFragment {
  private ChatSettingFragmentProvider_ProvideFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChatSettingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatSettingFragmentSubcomponent.Factory builder);

  /**
   * Injection of a ChatSettingFragment runs through a subcomponent made by Factory, which adds
   * ChatSettingFragmentModule to the parent graph.
   */
  @Subcomponent(modules = ChatSettingFragmentModule.class)
  public interface ChatSettingFragmentSubcomponent extends AndroidInjector<ChatSettingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatSettingFragment> {}
  }
}
