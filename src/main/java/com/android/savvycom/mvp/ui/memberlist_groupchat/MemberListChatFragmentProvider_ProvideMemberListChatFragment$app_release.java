/*
 * Declares a Dagger subcomponent that performs injection for MemberListChatFragment and installs
 * MemberListChatFragmentModule in it. The subcomponent's factory is bound into a map keyed by
 * fragment class. dagger.android uses that map to find the factory for a MemberListChatFragment
 * and build the subcomponent that injects it.
 */
package com.android.savvycom.mvp.ui.memberlist_groupchat;

import com.android.savvycom.mvp.ui.memberlist_groupchat.view.MemberListChatFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MemberListChatFragmentProvider_ProvideMemberListChatFragment$app_release.MemberListChatFragmentSubcomponent.class)
public abstract class MemberListChatFragmentProvider_ProvideMemberListChatFragment$app_release {
  private MemberListChatFragmentProvider_ProvideMemberListChatFragment$app_release() {
  }

  /**
   * Keyed by MemberListChatFragment.class. A second binding with the same key in the same map
   * makes Dagger fail when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(MemberListChatFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MemberListChatFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = MemberListChatFragmentModule.class
  )
  public interface MemberListChatFragmentSubcomponent extends AndroidInjector<MemberListChatFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MemberListChatFragment> {
    }
  }
}
