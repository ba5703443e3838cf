/*
 * Supplies a ResetPasswordInteractor to Dagger by taking a ResetPasswordInteractorImpl from its
 * provider and passing it to the module's provideResetPasswordInteractor method. The constructor
 * only stores the module and provider. The lookup and module call happen again on each get(), so
 * whether callers share one interactor depends on the provider and the module. The static method
 * holds the same logic for callers without a factory instance.
 */
package savvy.com.mvpbase.ui.account.resetpassword;

import com.android.savvycom.mvp.ui.resetpassword.interactor.ResetPasswordInteractor;
import com.android.savvycom.mvp.ui.resetpassword.interactor.ResetPasswordInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPasswordFragmentModule_ProvideResetPasswordInteractorFactory
    implements Factory<ResetPasswordInteractor> {
  private final ResetPasswordFragmentModule module;

  private final Provider<ResetPasswordInteractorImpl> interactorProvider;

  public ResetPasswordFragmentModule_ProvideResetPasswordInteractorFactory(
      ResetPasswordFragmentModule module,
      Provider<ResetPasswordInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ResetPasswordInteractor get() {
    // Each get() asks interactorProvider for a value, and nothing is cached in this class.
    return provideResetPasswordInteractor(module,
        interactorProvider.get());
  }

  public static ResetPasswordFragmentModule_ProvideResetPasswordInteractorFactory create(
      ResetPasswordFragmentModule module,
      Provider<ResetPasswordInteractorImpl> interactorProvider) {
    return new ResetPasswordFragmentModule_ProvideResetPasswordInteractorFactory(module, interactorProvider);
  }

  public static ResetPasswordInteractor provideResetPasswordInteractor(
      ResetPasswordFragmentModule instance, ResetPasswordInteractorImpl interactor) {
    // Throws NullPointerException with this message if the module method returns null, so a null
    // never reaches the injection target.
    return Preconditions.checkNotNull(
        instance.provideResetPasswordInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
