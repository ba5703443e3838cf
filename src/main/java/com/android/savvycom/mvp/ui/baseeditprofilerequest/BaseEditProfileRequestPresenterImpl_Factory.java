/*
 * Dagger factory that builds a BaseEditProfileRequestPresenterImpl in two steps. get() first makes
 * the presenter with its no-argument constructor through newInstance, then sets four use-case
 * fields through the static setters of BaseEditProfileRequestPresenterImpl_MembersInjector. The
 * four providers are fixed at construction, and each one is queried on every get() call. create
 * returns a ready factory, and newInstance returns a bare presenter with no use cases set.
 */
package com.android.savvycom.mvp.ui.baseeditprofilerequest;

import com.android.savvycom.mvp.data.usecase.GetMyProfileUseCase;
import com.android.savvycom.mvp.data.usecase.GetProfileByUserNameUseCase;
import com.android.savvycom.mvp.data.usecase.SendVerifyOtpEmailUseCase;
import com.android.savvycom.mvp.data.usecase.SendVerifyPhoneUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseEditProfileRequestPresenterImpl_Factory implements Factory<BaseEditProfileRequestPresenterImpl> {
    private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

    private final Provider<SendVerifyOtpEmailUseCase> sendVerifyOtpEmailUseCaseProvider;

    private final Provider<GetProfileByUserNameUseCase> getProfileByUserNameUseCaseProvider;

    private final Provider<SendVerifyPhoneUseCase> sendVerifyPhoneUseCaseProvider;

    public BaseEditProfileRequestPresenterImpl_Factory(Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider, Provider<SendVerifyOtpEmailUseCase> sendVerifyOtpEmailUseCaseProvider, Provider<GetProfileByUserNameUseCase> getProfileByUserNameUseCaseProvider, Provider<SendVerifyPhoneUseCase> sendVerifyPhoneUseCaseProvider) {
        this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
        this.sendVerifyOtpEmailUseCaseProvider = sendVerifyOtpEmailUseCaseProvider;
        this.getProfileByUserNameUseCaseProvider = getProfileByUserNameUseCaseProvider;
        this.sendVerifyPhoneUseCaseProvider = sendVerifyPhoneUseCaseProvider;
    }

    /**
     * Between newInstance and the last inject call, the presenter exists with its use-case fields
     * still unset, and nothing in this method reads them in that gap. The fields are injected in
     * the same order the members injector uses: my profile, OTP email, profile by user name,
     * verify phone. If a provider throws, the presenter is never returned.
     */
    @Override
    public BaseEditProfileRequestPresenterImpl get() {
        BaseEditProfileRequestPresenterImpl instance = newInstance();
        BaseEditProfileRequestPresenterImpl_MembersInjector.injectGetMyProfileUseCase(instance, getMyProfileUseCaseProvider.get());
        BaseEditProfileRequestPresenterImpl_MembersInjector.injectSendVerifyOtpEmailUseCase(instance, sendVerifyOtpEmailUseCaseProvider.get());
        BaseEditProfileRequestPresenterImpl_MembersInjector.injectGetProfileByUserNameUseCase(instance, getProfileByUserNameUseCaseProvider.get());
        BaseEditProfileRequestPresenterImpl_MembersInjector.injectSendVerifyPhoneUseCase(instance, sendVerifyPhoneUseCaseProvider.get());
        return instance;
    }

    public static BaseEditProfileRequestPresenterImpl_Factory create(Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider, Provider<SendVerifyOtpEmailUseCase> sendVerifyOtpEmailUseCaseProvider, Provider<GetProfileByUserNameUseCase> getProfileByUserNameUseCaseProvider, Provider<SendVerifyPhoneUseCase> sendVerifyPhoneUseCaseProvider) {
        return new BaseEditProfileRequestPresenterImpl_Factory(getMyProfileUseCaseProvider, sendVerifyOtpEmailUseCaseProvider, getProfileByUserNameUseCaseProvider, sendVerifyPhoneUseCaseProvider);
    }

    /**
     * The presenter returned here has all four use cases unset. A caller that uses it directly
     * must inject them before use, for example with the members injector's static setters.
     */
    public static BaseEditProfileRequestPresenterImpl newInstance() {
        return new BaseEditProfileRequestPresenterImpl();
    }
}
