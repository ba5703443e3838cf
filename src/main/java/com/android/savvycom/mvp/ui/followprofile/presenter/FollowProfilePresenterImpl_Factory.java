/*
 * Builds a FollowProfilePresenterImpl in two phases. First the constructor receives the
 * interactor, scheduler provider and CompositeDisposable. Then eight use cases are written into
 * fields through FollowProfilePresenterImpl_MembersInjector's static setters. All eleven providers
 * are stored at construction and each is queried once per get() call, so every presenter receives
 * whatever those providers return at that moment. The constructor and create() accept the
 * providers in the same order in which get() consumes them.
 */
package com.android.savvycom.mvp.ui.followprofile.presenter;

import com.android.savvycom.mvp.data.usecase.FollowUserUseCase;
import com.android.savvycom.mvp.data.usecase.GetFollowerUseCase;
import com.android.savvycom.mvp.data.usecase.GetFollowingUseCase;
import com.android.savvycom.mvp.data.usecase.GetMyProfileUseCase;
import com.android.savvycom.mvp.data.usecase.GetTopSuperFanzUseCase;
import com.android.savvycom.mvp.data.usecase.GetUserProfileUseCase;
import com.android.savvycom.mvp.data.usecase.GetVipFansUseCase;
import com.android.savvycom.mvp.data.usecase.GetVipMemberShipUseCase;
import com.android.savvycom.mvp.ui.followprofile.interactor.FollowProfileInteractor;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FollowProfilePresenterImpl_Factory implements Factory<FollowProfilePresenterImpl> {
    /**
     * The first three providers feed the presenter's constructor; the remaining eight feed field
     * setters after construction.
     */
    private final Provider<FollowProfileInteractor> interactorProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    private final Provider<FollowUserUseCase> followUserUseCaseProvider;

    private final Provider<GetFollowerUseCase> getFollowerUseCaseProvider;

    private final Provider<GetFollowingUseCase> getFollowingUseCaseProvider;

    private final Provider<GetVipMemberShipUseCase> getVipMemberShipUseCaseProvider;

    private final Provider<GetVipFansUseCase> getVipFansUseCaseProvider;

    private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

    private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

    private final Provider<GetTopSuperFanzUseCase> getTopSuperFanzUseCaseProvider;

    /**
     * Stores the providers without calling any of them, so no dependency is created until get()
     * runs.
     */
    public FollowProfilePresenterImpl_Factory(
            Provider<FollowProfileInteractor> interactorProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider,
            Provider<FollowUserUseCase> followUserUseCaseProvider,
            Provider<GetFollowerUseCase> getFollowerUseCaseProvider,
            Provider<GetFollowingUseCase> getFollowingUseCaseProvider,
            Provider<GetVipMemberShipUseCase> getVipMemberShipUseCaseProvider,
            Provider<GetVipFansUseCase> getVipFansUseCaseProvider,
            Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
            Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
            Provider<GetTopSuperFanzUseCase> getTopSuperFanzUseCaseProvider) {
        this.interactorProvider = interactorProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.followUserUseCaseProvider = followUserUseCaseProvider;
        this.getFollowerUseCaseProvider = getFollowerUseCaseProvider;
        this.getFollowingUseCaseProvider = getFollowingUseCaseProvider;
        this.getVipMemberShipUseCaseProvider = getVipMemberShipUseCaseProvider;
        this.getVipFansUseCaseProvider = getVipFansUseCaseProvider;
        this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
        this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
        this.getTopSuperFanzUseCaseProvider = getTopSuperFanzUseCaseProvider;
    }

    @Override
    public FollowProfilePresenterImpl get() {
        // The constructor runs before any field setter. The use-case fields therefore still hold
        // null, the Java default for references, while the constructor body executes, so that code
        // cannot use them.
        FollowProfilePresenterImpl instance =
                newInstance(
                        interactorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
        // Uses the injector's static setters instead of an injector instance, so this factory
        // needs no second set of providers. The eight calls follow the same order as
        // injectMembers.
        FollowProfilePresenterImpl_MembersInjector.injectFollowUserUseCase(
                instance, followUserUseCaseProvider.get());
        FollowProfilePresenterImpl_MembersInjector.injectGetFollowerUseCase(
                instance, getFollowerUseCaseProvider.get());
        FollowProfilePresenterImpl_MembersInjector.injectGetFollowingUseCase(
                instance, getFollowingUseCaseProvider.get());
        FollowProfilePresenterImpl_MembersInjector.injectGetVipMemberShipUseCase(
                instance, getVipMemberShipUseCaseProvider.get());
        FollowProfilePresenterImpl_MembersInjector.injectGetVipFansUseCase(
                instance, getVipFansUseCaseProvider.get());
        FollowProfilePresenterImpl_MembersInjector.injectGetMyProfileUseCase(
                instance, getMyProfileUseCaseProvider.get());
        FollowProfilePresenterImpl_MembersInjector.injectGetUserProfileUseCase(
                instance, getUserProfileUseCaseProvider.get());
        // If any provider above throws, get() exits and the partly wired presenter is dropped
        // instead of being returned.
        FollowProfilePresenterImpl_MembersInjector.injectGetTopSuperFanzUseCase(
                instance, getTopSuperFanzUseCaseProvider.get());
        // By this point all eight use-case fields have been assigned, so the caller receives a
        // fully wired presenter.
        return instance;
    }

    /**
     * Static equivalent of the constructor; the argument list and order are identical.
     */
    public static FollowProfilePresenterImpl_Factory create(
            Provider<FollowProfileInteractor> interactorProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider,
            Provider<FollowUserUseCase> followUserUseCaseProvider,
            Provider<GetFollowerUseCase> getFollowerUseCaseProvider,
            Provider<GetFollowingUseCase> getFollowingUseCaseProvider,
            Provider<GetVipMemberShipUseCase> getVipMemberShipUseCaseProvider,
            Provider<GetVipFansUseCase> getVipFansUseCaseProvider,
            Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
            Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
            Provider<GetTopSuperFanzUseCase> getTopSuperFanzUseCaseProvider) {
        return new FollowProfilePresenterImpl_Factory(
                interactorProvider,
                schedulerProvider,
                compositeDisposableProvider,
                followUserUseCaseProvider,
                getFollowerUseCaseProvider,
                getFollowingUseCaseProvider,
                getVipMemberShipUseCaseProvider,
                getVipFansUseCaseProvider,
                getMyProfileUseCaseProvider,
                getUserProfileUseCaseProvider,
                getTopSuperFanzUseCaseProvider);
    }

    /**
     * Performs only the constructor phase. Anyone calling this directly must fill the eight
     * use-case fields themselves, for example through FollowProfilePresenterImpl_MembersInjector.
     */
    public static FollowProfilePresenterImpl newInstance(
            FollowProfileInteractor mInteractor,
            SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        return new FollowProfilePresenterImpl(mInteractor, schedulerProvider, compositeDisposable);
    }
}
