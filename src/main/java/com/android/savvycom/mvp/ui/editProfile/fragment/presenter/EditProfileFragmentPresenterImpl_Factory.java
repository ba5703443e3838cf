/*
 * Builds EditProfileFragmentPresenterImpl objects in two stages. First the interactor, scheduler
 * provider and CompositeDisposable go through the constructor. Then the three use cases are
 * written into fields of the new object by the static helpers of
 * EditProfileFragmentPresenterImpl_MembersInjector. All six providers are stored when the factory
 * is created, and each is asked for a value on every get(). So each call returns a new presenter
 * with all six dependencies set before it leaves this method.
 */
package com.android.savvycom.mvp.ui.editProfile.fragment.presenter;

import com.android.savvycom.mvp.data.usecase.GetInstagramAccessTokenUseCase;
import com.android.savvycom.mvp.data.usecase.GetMyProfileUseCase;
import com.android.savvycom.mvp.data.usecase.SendVerifyPhoneUseCase;
import com.android.savvycom.mvp.ui.editProfile.fragment.interactor.EditProfileFragmentInteractor;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class EditProfileFragmentPresenterImpl_Factory implements Factory<EditProfileFragmentPresenterImpl> {
  private final Provider<EditProfileFragmentInteractor> activityInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  /**
   * The three use-case providers from here down are not constructor arguments; get() applies them
   * only after the object exists, by field assignment.
   */
  private final Provider<GetInstagramAccessTokenUseCase> getInstagramAccessTokenUseCaseProvider;

  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  private final Provider<SendVerifyPhoneUseCase> sendVerifyPhoneUseCaseProvider;

  public EditProfileFragmentPresenterImpl_Factory(
      Provider<EditProfileFragmentInteractor> activityInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<GetInstagramAccessTokenUseCase> getInstagramAccessTokenUseCaseProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<SendVerifyPhoneUseCase> sendVerifyPhoneUseCaseProvider) {
    this.activityInteractorProvider = activityInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
    this.getInstagramAccessTokenUseCaseProvider = getInstagramAccessTokenUseCaseProvider;
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
    this.sendVerifyPhoneUseCaseProvider = sendVerifyPhoneUseCaseProvider;
  }

  @Override
  public EditProfileFragmentPresenterImpl get() {
    // Constructor dependencies must come first, because the field setters below need an existing
    // instance to write into.
    EditProfileFragmentPresenterImpl instance = newInstance(activityInteractorProvider.get(), schedulerProvider.get(), disposableProvider.get());
    // The use cases are set in this order after construction, so code run by the constructor has
    // not yet received them from this method.
    EditProfileFragmentPresenterImpl_MembersInjector.injectGetInstagramAccessTokenUseCase(instance, getInstagramAccessTokenUseCaseProvider.get());
    EditProfileFragmentPresenterImpl_MembersInjector.injectGetMyProfileUseCase(instance, getMyProfileUseCaseProvider.get());
    EditProfileFragmentPresenterImpl_MembersInjector.injectSendVerifyPhoneUseCase(instance, sendVerifyPhoneUseCaseProvider.get());
    // A caller only gets the presenter once all six dependencies are in place.
    return instance;
  }

  public static EditProfileFragmentPresenterImpl_Factory create(
      Provider<EditProfileFragmentInteractor> activityInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<GetInstagramAccessTokenUseCase> getInstagramAccessTokenUseCaseProvider,
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<SendVerifyPhoneUseCase> sendVerifyPhoneUseCaseProvider) {
    return new EditProfileFragmentPresenterImpl_Factory(activityInteractorProvider, schedulerProvider, disposableProvider, getInstagramAccessTokenUseCaseProvider, getMyProfileUseCaseProvider, sendVerifyPhoneUseCaseProvider);
  }

  /**
   * Covers only the constructor stage. A caller who uses this directly must set the three use
   * cases itself, for example through the MembersInjector helpers, or those fields are left unset
   * by this path.
   */
  public static EditProfileFragmentPresenterImpl newInstance(
      EditProfileFragmentInteractor activityInteractor, SchedulerProvider schedulerProvider,
      CompositeDisposable disposable) {
    return new EditProfileFragmentPresenterImpl(activityInteractor, schedulerProvider, disposable);
  }
}
