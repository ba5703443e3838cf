/*
 * Registers how a ListConversationFragment is injected. The subcomponent builds its graph from
 * ConversationListFragmentModule, and its factory is put into a map keyed by the fragment class.
 * On injection, the dagger.android injector looks up that class in the map and uses the factory to
 * create the subcomponent.
 */
package com.android.savvycom.mvp.ui.conversationlist;

import com.android.savvycom.mvp.ui.conversationlist.view.ListConversationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ConversationListFragmentProvide_ProvideConversationListFragmentFactory$app_release.ListConversationFragmentSubcomponent.class
)
public abstract class ConversationListFragmentProvide_ProvideConversationListFragmentFactory$app_release {
  /**
   * The private constructor keeps this module from being instantiated, since it holds only
   * abstract declarations.
   */
  private ConversationListFragmentProvide_ProvideConversationListFragmentFactory$app_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(ListConversationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ListConversationFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = ConversationListFragmentModule.class
  )
  public interface ListConversationFragmentSubcomponent extends AndroidInjector<ListConversationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ListConversationFragment> {
    }
  }
}
