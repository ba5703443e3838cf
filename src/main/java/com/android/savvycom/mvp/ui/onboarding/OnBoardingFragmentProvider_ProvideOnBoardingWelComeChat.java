/*
 * Registers an injector factory for OnBoardingWelcomeChatFragment, which lives in a separate
 * onboarding popup package, in a class-keyed map of Android injector factories. Through that map,
 * dagger.android can build the fragment's subcomponent from its class and inject it. The
 * subcomponent installs no modules and uses only bindings from its parent component.
 */
package com.android.savvycom.mvp.ui.onboarding;

import com.android.savvycom.mvp.ui.onboarding_popup_welcome_chat.OnBoardingWelcomeChatFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = OnBoardingFragmentProvider_ProvideOnBoardingWelComeChat.OnBoardingWelcomeChatFragmentSubcomponent.class
)
public abstract class OnBoardingFragmentProvider_ProvideOnBoardingWelComeChat {
  /**
   * Private constructor: the class only holds an abstract binding.
   */
  private OnBoardingFragmentProvider_ProvideOnBoardingWelComeChat() {
  }

  /**
   * Binds the subcomponent factory under the fragment's class; the key must be unique among
   * injector factories in the component.
   */
  @Binds
  @IntoMap
  @ClassKey(OnBoardingWelcomeChatFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnBoardingWelcomeChatFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OnBoardingWelcomeChatFragmentSubcomponent extends AndroidInjector<OnBoardingWelcomeChatFragment> {
    /**
     * Given a fragment instance, returns the injector that populates its fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnBoardingWelcomeChatFragment> {
    }
  }
}
