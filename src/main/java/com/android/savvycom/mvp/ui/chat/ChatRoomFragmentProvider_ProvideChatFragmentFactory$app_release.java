/*
 * Registers ChatRoomFragment for dagger.android injection. bindAndroidInjectorFactory puts the
 * subcomponent's Factory into the AndroidInjector factory map under the key
 * ChatRoomFragment.class. That subcomponent installs ChatActivityModule, so injecting a
 * ChatRoomFragment can use its interactor and presenter provisions.
 */
package com.android.savvycom.mvp.ui.chat;

import com.android.savvycom.mvp.ui.chat.view.ChatRoomFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a dagger.android.AndroidInjector for {@link ChatRoomFragment}.
 */
@dagger.Module(subcomponents = ChatRoomFragmentProvider_ProvideChatFragmentFactory$app_release.ChatRoomFragmentSubcomponent.class)
public abstract class ChatRoomFragmentProvider_ProvideChatFragmentFactory$app_release {

  @Binds
  @IntoMap
  @ClassKey(ChatRoomFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatRoomFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ChatActivityModule.class)
  public interface ChatRoomFragmentSubcomponent
      extends AndroidInjector<ChatRoomFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatRoomFragment> {}
  }

  /**
   * The constructor is private, so the abstract module cannot be subclassed outside this class.
   */
  private ChatRoomFragmentProvider_ProvideChatFragmentFactory$app_release() {}
}
