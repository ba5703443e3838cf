/*
 * Registers a Dagger subcomponent that injects NewGroupChatFragment and installs
 * NewGroupChatFragmentModule in it. The subcomponent's factory is bound into a map keyed by the
 * fragment class, so an AndroidInjector lookup for that class reaches this subcomponent.
 */
package com.android.savvycom.mvp.ui.newGroupChat;

import com.android.savvycom.mvp.ui.newGroupChat.view.NewGroupChatFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
   subcomponents = NewGroupChatFragmentProvider_ProvideNewGroupChatFragment$app_release.NewGroupChatFragmentSubcomponent.class
)
public abstract class NewGroupChatFragmentProvider_ProvideNewGroupChatFragment$app_release {
  /**
   * The private constructor keeps this abstract module holder from being instantiated.
   */
  private NewGroupChatFragmentProvider_ProvideNewGroupChatFragment$app_release() {
  }

  /**
   * The map key is NewGroupChatFragment.class. A second binding under the same key in the same map
   * would be a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(NewGroupChatFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewGroupChatFragmentSubcomponent.Factory builder);

  @Subcomponent(
     modules = {NewGroupChatFragmentModule.class}
  )
  public interface NewGroupChatFragmentSubcomponent extends AndroidInjector<NewGroupChatFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewGroupChatFragment> {
    }
  }
}
