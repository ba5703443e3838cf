/*
 * Registers a subcomponent for AddFriendToChatFragment that installs
 * AddFriendToChatFragmentModule. Its factory is added to the injector-factory map under the
 * fragment's class key, so an injector lookup by that class finds it.
 */
package com.android.savvycom.mvp.ui.addFriendToChat;

import com.android.savvycom.mvp.ui.addFriendToChat.view.AddFriendToChatFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = AddFriendToChatFragmentProvider_ProvideForgotPasswordFragment.AddFriendToChatFragmentSubcomponent.class
)
public abstract class AddFriendToChatFragmentProvider_ProvideForgotPasswordFragment {
  /**
   * The private constructor means this abstract module is never instantiated or subclassed
   * elsewhere; only its annotations matter.
   */
  private AddFriendToChatFragmentProvider_ProvideForgotPasswordFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AddFriendToChatFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddFriendToChatFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = AddFriendToChatFragmentModule.class
  )
  public interface AddFriendToChatFragmentSubcomponent extends AndroidInjector<AddFriendToChatFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddFriendToChatFragment> {}
  }
}
