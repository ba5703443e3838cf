/*
 * Builds FollowProfileInteractorImpl objects from a preferences store and an API client. Each
 * dependency is pulled from its own Provider whenever get() runs, and the pair is passed straight
 * into the implementation's constructor.
 */
package com.android.savvycom.mvp.ui.followprofile.interactor;

import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowProfileInteractorImpl_Factory implements Factory<FollowProfileInteractorImpl> {
    private final Provider<MvpPreferences> preferenceHelperProvider;

    private final Provider<AppApi> apiHelperProvider;

    public FollowProfileInteractorImpl_Factory(
            Provider<MvpPreferences> preferenceHelperProvider,
            Provider<AppApi> apiHelperProvider) {
        // The providers are only stored here; nothing is built until get().
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.apiHelperProvider = apiHelperProvider;
    }

    @Override
    public FollowProfileInteractorImpl get() {
        // Preferences are fetched before the API, matching the constructor's parameter order; a
        // new impl is created on each call.
        return newInstance(preferenceHelperProvider.get(), apiHelperProvider.get());
    }

    public static FollowProfileInteractorImpl_Factory create(
            Provider<MvpPreferences> preferenceHelperProvider,
            Provider<AppApi> apiHelperProvider) {
        return new FollowProfileInteractorImpl_Factory(preferenceHelperProvider, apiHelperProvider);
    }

    /**
     * Used by get(). Callers that already hold both dependencies can also call it directly and
     * skip the providers.
     */
    public static FollowProfileInteractorImpl newInstance(MvpPreferences preferenceHelper, AppApi apiHelper) {
        return new FollowProfileInteractorImpl(preferenceHelper, apiHelper);
    }
}
