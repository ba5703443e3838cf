/*
 * Supplies a ResetPasswordPresenter to Dagger by taking a ResetPasswordPresenterImpl from its
 * provider and passing it to the module's provideResetPasswrodPresenter method. Construction only
 * stores the module and provider. The lookup and module call repeat on every get(). The static
 * method holds the same logic for callers without a factory instance.
 */
package savvy.com.mvpbase.ui.account.resetpassword;

import com.android.savvycom.mvp.ui.resetpassword.presenter.ResetPasswordPresenter;
import com.android.savvycom.mvp.ui.resetpassword.presenter.ResetPasswordPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPasswordFragmentModule_ProvideResetPasswrodPresenterFactory
    implements Factory<ResetPasswordPresenter> {
  private final ResetPasswordFragmentModule module;

  private final Provider<ResetPasswordPresenterImpl> presenterProvider;

  public ResetPasswordFragmentModule_ProvideResetPasswrodPresenterFactory(
      ResetPasswordFragmentModule module,
      Provider<ResetPasswordPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ResetPasswordPresenter get() {
    // Each get() asks presenterProvider for a value, so any scoping comes from that provider
    // rather than from this class.
    return provideResetPasswrodPresenter(module,
        presenterProvider.get());
  }

  public static ResetPasswordFragmentModule_ProvideResetPasswrodPresenterFactory create(
      ResetPasswordFragmentModule module,
      Provider<ResetPasswordPresenterImpl> presenterProvider) {
    return new ResetPasswordFragmentModule_ProvideResetPasswrodPresenterFactory(module, presenterProvider);
  }

  public static ResetPasswordPresenter provideResetPasswrodPresenter(
      ResetPasswordFragmentModule instance, ResetPasswordPresenterImpl presenter) {
    // Fails with NullPointerException carrying this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.provideResetPasswrodPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
