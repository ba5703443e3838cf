/*
 * Tells Dagger's Android injection how to inject a ResetPasswordFragment. The module declares a
 * subcomponent that installs ResetPasswordFragmentModule and binds that subcomponent's factory
 * into a map keyed by the fragment class.
 */
package savvy.com.mvpbase.ui.account.resetpassword;

import com.android.savvycom.mvp.ui.resetpassword.view.ResetPasswordFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ResetPasswordFragmentProvider_ProvideForgotPasswordFragment.ResetPasswordFragmentSubcomponent.class)
public abstract class ResetPasswordFragmentProvider_ProvideForgotPasswordFragment {
  private ResetPasswordFragmentProvider_ProvideForgotPasswordFragment() {}

  /**
   * The ClassKey map entry lets the injector find this factory from ResetPasswordFragment.class
   * when that fragment requests injection.
   */
  @Binds
  @IntoMap
  @ClassKey(ResetPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ResetPasswordFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ResetPasswordFragmentModule.class)
  public interface ResetPasswordFragmentSubcomponent extends AndroidInjector<ResetPasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ResetPasswordFragment> {}
  }
}
