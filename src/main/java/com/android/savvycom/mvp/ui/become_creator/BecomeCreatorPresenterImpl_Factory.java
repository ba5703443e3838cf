/*
 * Produces BecomeCreatorPresenterImpl objects. get() builds one with its no-argument constructor
 * and then sets four use-case dependencies through static setters on the
 * BaseEditProfileRequestPresenterImpl injector. The presenter receives these dependencies after
 * construction rather than as constructor arguments, so only an object returned by get() has all
 * four set. One made by newInstance() alone has none of them.
 */
package com.android.savvycom.mvp.ui.become_creator;

import com.android.savvycom.mvp.data.usecase.GetMyProfileUseCase;
import com.android.savvycom.mvp.data.usecase.GetProfileByUserNameUseCase;
import com.android.savvycom.mvp.data.usecase.SendVerifyOtpEmailUseCase;
import com.android.savvycom.mvp.data.usecase.SendVerifyPhoneUseCase;
import com.android.savvycom.mvp.ui.baseeditprofilerequest.BaseEditProfileRequestPresenterImpl_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BecomeCreatorPresenterImpl_Factory implements Factory<BecomeCreatorPresenterImpl> {
  /**
   * The four providers stay unresolved until get(), so building this factory creates no use case.
   */
  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  private final Provider<SendVerifyOtpEmailUseCase> sendVerifyOtpEmailUseCaseProvider;

  private final Provider<GetProfileByUserNameUseCase> getProfileByUserNameUseCaseProvider;

  private final Provider<SendVerifyPhoneUseCase> sendVerifyPhoneUseCaseProvider;

  public BecomeCreatorPresenterImpl_Factory(
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<SendVerifyOtpEmailUseCase> sendVerifyOtpEmailUseCaseProvider,
      Provider<GetProfileByUserNameUseCase> getProfileByUserNameUseCaseProvider,
      Provider<SendVerifyPhoneUseCase> sendVerifyPhoneUseCaseProvider) {
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
    this.sendVerifyOtpEmailUseCaseProvider = sendVerifyOtpEmailUseCaseProvider;
    this.getProfileByUserNameUseCaseProvider = getProfileByUserNameUseCaseProvider;
    this.sendVerifyPhoneUseCaseProvider = sendVerifyPhoneUseCaseProvider;
  }

  @Override
  public BecomeCreatorPresenterImpl get() {
    // Construction happens before injection. An instance used between the two steps would lack its
    // use cases.
    BecomeCreatorPresenterImpl instance = newInstance();
    // Each provider is asked once per get() call, so whether a use case is fresh or shared follows
    // that provider's binding. The four setters run in a fixed order: profile, OTP email, profile
    // by user name, phone.
    BaseEditProfileRequestPresenterImpl_MembersInjector.injectGetMyProfileUseCase(instance, getMyProfileUseCaseProvider.get());
    BaseEditProfileRequestPresenterImpl_MembersInjector.injectSendVerifyOtpEmailUseCase(instance, sendVerifyOtpEmailUseCaseProvider.get());
    BaseEditProfileRequestPresenterImpl_MembersInjector.injectGetProfileByUserNameUseCase(instance, getProfileByUserNameUseCaseProvider.get());
    BaseEditProfileRequestPresenterImpl_MembersInjector.injectSendVerifyPhoneUseCase(instance, sendVerifyPhoneUseCaseProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on every call and caches no presenter, so each get() on the result still
   * builds a new presenter.
   */
  public static BecomeCreatorPresenterImpl_Factory create(
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<SendVerifyOtpEmailUseCase> sendVerifyOtpEmailUseCaseProvider,
      Provider<GetProfileByUserNameUseCase> getProfileByUserNameUseCaseProvider,
      Provider<SendVerifyPhoneUseCase> sendVerifyPhoneUseCaseProvider) {
    return new BecomeCreatorPresenterImpl_Factory(getMyProfileUseCaseProvider, sendVerifyOtpEmailUseCaseProvider, getProfileByUserNameUseCaseProvider, sendVerifyPhoneUseCaseProvider);
  }

  /**
   * Constructs without injecting. A caller using this directly must apply the four setters itself,
   * as get() does.
   */
  public static BecomeCreatorPresenterImpl newInstance() {
    return new BecomeCreatorPresenterImpl();
  }
}
