/*
 * Fills eight use-case fields on an existing FollowProfilePresenterImpl by assigning each one
 * directly, which needs those fields to be accessible from this package. injectMembers asks every
 * provider once and passes each result to the matching static setter. The presenter factory calls
 * these same static setters right after the constructor, so both paths assign the fields
 * identically. Each setter overwrites the field's current value, so injecting the same presenter
 * twice replaces all eight references.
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

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowProfilePresenterImpl_MembersInjector implements MembersInjector<FollowProfilePresenterImpl> {
    private final Provider<FollowUserUseCase> followUserUseCaseProvider;

    private final Provider<GetFollowerUseCase> getFollowerUseCaseProvider;

    private final Provider<GetFollowingUseCase> getFollowingUseCaseProvider;

    private final Provider<GetVipMemberShipUseCase> getVipMemberShipUseCaseProvider;

    private final Provider<GetVipFansUseCase> getVipFansUseCaseProvider;

    private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

    private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

    private final Provider<GetTopSuperFanzUseCase> getTopSuperFanzUseCaseProvider;

    /**
     * The providers are kept, not invoked; no use case is created until injectMembers runs.
     */
    public FollowProfilePresenterImpl_MembersInjector(
            Provider<FollowUserUseCase> followUserUseCaseProvider,
            Provider<GetFollowerUseCase> getFollowerUseCaseProvider,
            Provider<GetFollowingUseCase> getFollowingUseCaseProvider,
            Provider<GetVipMemberShipUseCase> getVipMemberShipUseCaseProvider,
            Provider<GetVipFansUseCase> getVipFansUseCaseProvider,
            Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
            Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
            Provider<GetTopSuperFanzUseCase> getTopSuperFanzUseCaseProvider) {
        this.followUserUseCaseProvider = followUserUseCaseProvider;
        this.getFollowerUseCaseProvider = getFollowerUseCaseProvider;
        this.getFollowingUseCaseProvider = getFollowingUseCaseProvider;
        this.getVipMemberShipUseCaseProvider = getVipMemberShipUseCaseProvider;
        this.getVipFansUseCaseProvider = getVipFansUseCaseProvider;
        this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
        this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
        this.getTopSuperFanzUseCaseProvider = getTopSuperFanzUseCaseProvider;
    }

    /**
     * The return type is the MembersInjector interface, so callers depend only on injectMembers
     * and not on this class.
     */
    public static MembersInjector<FollowProfilePresenterImpl> create(
            Provider<FollowUserUseCase> followUserUseCaseProvider,
            Provider<GetFollowerUseCase> getFollowerUseCaseProvider,
            Provider<GetFollowingUseCase> getFollowingUseCaseProvider,
            Provider<GetVipMemberShipUseCase> getVipMemberShipUseCaseProvider,
            Provider<GetVipFansUseCase> getVipFansUseCaseProvider,
            Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
            Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
            Provider<GetTopSuperFanzUseCase> getTopSuperFanzUseCaseProvider) {
        return new FollowProfilePresenterImpl_MembersInjector(
                followUserUseCaseProvider,
                getFollowerUseCaseProvider,
                getFollowingUseCaseProvider,
                getVipMemberShipUseCaseProvider,
                getVipFansUseCaseProvider,
                getMyProfileUseCaseProvider,
                getUserProfileUseCaseProvider,
                getTopSuperFanzUseCaseProvider);
    }

    @Override
    public void injectMembers(FollowProfilePresenterImpl instance) {
        // Fields are set in a fixed order, from follow-user through top fans. If a provider
        // throws, the fields set before it stay assigned and the rest keep their earlier values.
        injectFollowUserUseCase(instance, followUserUseCaseProvider.get());
        injectGetFollowerUseCase(instance, getFollowerUseCaseProvider.get());
        injectGetFollowingUseCase(instance, getFollowingUseCaseProvider.get());
        injectGetVipMemberShipUseCase(instance, getVipMemberShipUseCaseProvider.get());
        injectGetVipFansUseCase(instance, getVipFansUseCaseProvider.get());
        injectGetMyProfileUseCase(instance, getMyProfileUseCaseProvider.get());
        injectGetUserProfileUseCase(instance, getUserProfileUseCaseProvider.get());
        // Each provider is queried on every call, so a repeated injection may receive new use-case
        // instances, depending on provider scoping.
        injectGetTopSuperFanzUseCase(instance, getTopSuperFanzUseCaseProvider.get());
    }

    /**
     * A plain assignment with no null check: passing null clears the field, and so does each
     * setter below.
     */
    public static void injectFollowUserUseCase(
            FollowProfilePresenterImpl instance, FollowUserUseCase followUserUseCase) {
        instance.followUserUseCase = followUserUseCase;
    }

    /**
     * Also called by FollowProfilePresenterImpl_Factory.get(), so any change to this assignment
     * affects both injection paths.
     */
    public static void injectGetFollowerUseCase(
            FollowProfilePresenterImpl instance, GetFollowerUseCase getFollowerUseCase) {
        instance.getFollowerUseCase = getFollowerUseCase;
    }

    public static void injectGetFollowingUseCase(
            FollowProfilePresenterImpl instance, GetFollowingUseCase getFollowingUseCase) {
        instance.getFollowingUseCase = getFollowingUseCase;
    }

    public static void injectGetVipMemberShipUseCase(
            FollowProfilePresenterImpl instance, GetVipMemberShipUseCase getVipMemberShipUseCase) {
        instance.getVipMemberShipUseCase = getVipMemberShipUseCase;
    }

    public static void injectGetVipFansUseCase(
            FollowProfilePresenterImpl instance, GetVipFansUseCase getVipFansUseCase) {
        instance.getVipFansUseCase = getVipFansUseCase;
    }

    /**
     * Sets the use case for the current user's own profile; getUserProfileUseCase below is a
     * separate field with its own provider.
     */
    public static void injectGetMyProfileUseCase(
            FollowProfilePresenterImpl instance, GetMyProfileUseCase getMyProfileUseCase) {
        instance.getMyProfileUseCase = getMyProfileUseCase;
    }

    public static void injectGetUserProfileUseCase(
            FollowProfilePresenterImpl instance, GetUserProfileUseCase getUserProfileUseCase) {
        instance.getUserProfileUseCase = getUserProfileUseCase;
    }

    /**
     * The last field written by injectMembers; once this runs, all eight use cases are set.
     */
    public static void injectGetTopSuperFanzUseCase(
            FollowProfilePresenterImpl instance, GetTopSuperFanzUseCase getTopSuperFanzUseCase) {
        instance.getTopSuperFanzUseCase = getTopSuperFanzUseCase;
    }
}
