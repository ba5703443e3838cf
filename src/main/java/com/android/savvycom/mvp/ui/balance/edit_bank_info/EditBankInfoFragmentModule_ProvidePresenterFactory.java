/*
 * Supplies the EditBankInfoPresenter binding. get() pulls an EditBankInfoPresenterImpl from its
 * provider, passes it through EditBankInfoFragmentModule.providePresenter, and returns the result
 * as the interface type. The module object given at construction is reused on every call.
 */
package com.android.savvycom.mvp.ui.balance.edit_bank_info;

import com.android.savvycom.mvp.ui.balance.edit_bank_info.presenter.EditBankInfoPresenter;
import com.android.savvycom.mvp.ui.balance.edit_bank_info.presenter.EditBankInfoPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditBankInfoFragmentModule_ProvidePresenterFactory implements Factory<EditBankInfoPresenter> {
  private final EditBankInfoFragmentModule module;

  private final Provider<EditBankInfoPresenterImpl> presenterProvider;

  public EditBankInfoFragmentModule_ProvidePresenterFactory(EditBankInfoFragmentModule module,
      Provider<EditBankInfoPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EditBankInfoPresenter get() {
    // If providePresenter returns null, checkNotNull throws NullPointerException carrying this
    // message instead of returning null.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EditBankInfoFragmentModule_ProvidePresenterFactory create(
      EditBankInfoFragmentModule module, Provider<EditBankInfoPresenterImpl> presenterProvider) {
    return new EditBankInfoFragmentModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /**
   * This applies the same check as get(), but takes the module and implementation directly without
   * touching any provider.
   */
  public static EditBankInfoPresenter providePresenter(EditBankInfoFragmentModule instance,
      EditBankInfoPresenterImpl presenter) {
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
