/*
 * Supplies an EditBankInfoInteractor by passing an EditBankInfoInteractorImpl from its provider to
 * EditBankInfoFragmentModule.provideInteractor. The module instance is fixed at construction and
 * shared by every get() call. Both the instance method and the static helper reject a null result.
 */
package com.android.savvycom.mvp.ui.balance.edit_bank_info;

import com.android.savvycom.mvp.ui.balance.edit_bank_info.interactor.EditBankInfoInteractor;
import com.android.savvycom.mvp.ui.balance.edit_bank_info.interactor.EditBankInfoInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditBankInfoFragmentModule_ProvideInteractorFactory implements Factory<EditBankInfoInteractor> {
  private final EditBankInfoFragmentModule module;

  private final Provider<EditBankInfoInteractorImpl> interactorProvider;

  public EditBankInfoFragmentModule_ProvideInteractorFactory(EditBankInfoFragmentModule module,
      Provider<EditBankInfoInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EditBankInfoInteractor get() {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null, so a faulty provides method fails here rather than later where the interactor is used.
    return Preconditions.checkNotNull(
        module.provideInteractor(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EditBankInfoFragmentModule_ProvideInteractorFactory create(
      EditBankInfoFragmentModule module,
      Provider<EditBankInfoInteractorImpl> interactorProvider) {
    return new EditBankInfoFragmentModule_ProvideInteractorFactory(module, interactorProvider);
  }

  /**
   * This is the static form for callers that already hold both the module and the implementation.
   */
  public static EditBankInfoInteractor provideInteractor(EditBankInfoFragmentModule instance,
      EditBankInfoInteractorImpl interactor) {
    return Preconditions.checkNotNull(
        instance.provideInteractor(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
