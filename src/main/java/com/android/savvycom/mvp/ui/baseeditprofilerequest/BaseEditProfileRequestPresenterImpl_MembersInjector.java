/*
 * Dagger members injector that sets four use-case fields on an existing
 * BaseEditProfileRequestPresenterImpl. injectMembers pulls one value from each provider and passes
 * it to a static per-field setter. BaseEditProfileRequestPresenterImpl_Factory.get calls those
 * same static setters, so construction through the factory and later injection share one
 * assignment path. Its only state is the four providers, fixed at construction.
 */
package com.android.savvycom.mvp.ui.baseeditprofilerequest;

import com.android.savvycom.mvp.data.usecase.GetMyProfileUseCase;
import com.android.savvycom.mvp.data.usecase.GetProfileByUserNameUseCase;
import com.android.savvycom.mvp.data.usecase.SendVerifyOtpEmailUseCase;
import com.android.savvycom.mvp.data.usecase.SendVerifyPhoneUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseEditProfileRequestPresenterImpl_MembersInjector implements MembersInjector<BaseEditProfileRequestPresenterImpl> {
    private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

    private final Provider<SendVerifyOtpEmailUseCase> sendVerifyOtpEmailUseCaseProvider;

    private final Provider<GetProfileByUserNameUseCase> getProfileByUserNameUseCaseProvider;

    private final Provider<SendVerifyPhoneUseCase> sendVerifyPhoneUseCaseProvider;

    /**
     * Stores the providers without calling them, so no use case is obtained until injectMembers
     * runs.
     */
    public BaseEditProfileRequestPresenterImpl_MembersInjector(Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider, Provider<SendVerifyOtpEmailUseCase> sendVerifyOtpEmailUseCaseProvider, Provider<GetProfileByUserNameUseCase> getProfileByUserNameUseCaseProvider, Provider<SendVerifyPhoneUseCase> sendVerifyPhoneUseCaseProvider) {
        this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
        this.sendVerifyOtpEmailUseCaseProvider = sendVerifyOtpEmailUseCaseProvider;
        this.getProfileByUserNameUseCaseProvider = getProfileByUserNameUseCaseProvider;
        this.sendVerifyPhoneUseCaseProvider = sendVerifyPhoneUseCaseProvider;
    }

    public static MembersInjector<BaseEditProfileRequestPresenterImpl> create(Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider, Provider<SendVerifyOtpEmailUseCase> sendVerifyOtpEmailUseCaseProvider, Provider<GetProfileByUserNameUseCase> getProfileByUserNameUseCaseProvider, Provider<SendVerifyPhoneUseCase> sendVerifyPhoneUseCaseProvider) {
        return new BaseEditProfileRequestPresenterImpl_MembersInjector(getMyProfileUseCaseProvider, sendVerifyOtpEmailUseCaseProvider, getProfileByUserNameUseCaseProvider, sendVerifyPhoneUseCaseProvider);
    }

    /**
     * Fields are set in a fixed order: my profile, OTP email, profile by user name, verify phone.
     * If one provider's get throws, the fields after it keep their previous values. Calling this
     * twice on the same presenter overwrites all four fields with fresh provider results.
     */
    @Override
    public void injectMembers(BaseEditProfileRequestPresenterImpl instance) {
        injectGetMyProfileUseCase(instance, getMyProfileUseCaseProvider.get());
        injectSendVerifyOtpEmailUseCase(instance, sendVerifyOtpEmailUseCaseProvider.get());
        injectGetProfileByUserNameUseCase(instance, getProfileByUserNameUseCaseProvider.get());
        injectSendVerifyPhoneUseCase(instance, sendVerifyPhoneUseCaseProvider.get());
    }

    /**
     * Each static setter assigns straight to the presenter's field with no null check, so a null
     * argument is stored as null. The target fields therefore have to be accessible from this
     * package.
     */
    public static void injectGetMyProfileUseCase(BaseEditProfileRequestPresenterImpl instance,
                                                 GetMyProfileUseCase getMyProfileUseCase) {
        instance.getMyProfileUseCase = getMyProfileUseCase;
    }

    public static void injectSendVerifyOtpEmailUseCase(BaseEditProfileRequestPresenterImpl instance, SendVerifyOtpEmailUseCase sendVerifyOtpEmailUseCase) {
        instance.sendVerifyOtpEmailUseCase = sendVerifyOtpEmailUseCase;
    }

    public static void injectGetProfileByUserNameUseCase(BaseEditProfileRequestPresenterImpl instance, GetProfileByUserNameUseCase getProfileByUserNameUseCase) {
        instance.getProfileByUserNameUseCase = getProfileByUserNameUseCase;
    }

    public static void injectSendVerifyPhoneUseCase(BaseEditProfileRequestPresenterImpl instance, SendVerifyPhoneUseCase sendVerifyPhoneUseCase) {
        instance.sendVerifyPhoneUseCase = sendVerifyPhoneUseCase;
    }
}
