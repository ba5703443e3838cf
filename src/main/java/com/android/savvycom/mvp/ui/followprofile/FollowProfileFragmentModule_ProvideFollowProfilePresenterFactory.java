/*
 * Supplies the follow-profile presenter by asking a Provider for a FollowProfilePresenterImpl and
 * passing it through the module's provideFollowProfilePresenter method. The resulting
 * FollowProfilePresenter is returned from get() on each call with no caching here. The static
 * helper fails on a null result rather than letting it reach the fragment.
 */
package com.android.savvycom.mvp.ui.followprofile;

import com.android.savvycom.mvp.ui.followprofile.presenter.FollowProfilePresenter;
import com.android.savvycom.mvp.ui.followprofile.presenter.FollowProfilePresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowProfileFragmentModule_ProvideFollowProfilePresenterFactory implements Factory<FollowProfilePresenter> {
    private final FollowProfileFragmentModule module;

    /**
     * Source of the concrete presenter; building it triggers the presenter factory's constructor
     * and field injection.
     */
    private final Provider<FollowProfilePresenterImpl> presenterProvider;

    public FollowProfileFragmentModule_ProvideFollowProfilePresenterFactory(
            FollowProfileFragmentModule module,
            Provider<FollowProfilePresenterImpl> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public FollowProfilePresenter get() {
        // A fresh call to presenterProvider on every get(), so instance reuse is decided by that
        // provider's scope.
        return provideFollowProfilePresenter(module, presenterProvider.get());
    }

    public static FollowProfileFragmentModule_ProvideFollowProfilePresenterFactory create(
            FollowProfileFragmentModule module,
            Provider<FollowProfilePresenterImpl> presenterProvider) {
        return new FollowProfileFragmentModule_ProvideFollowProfilePresenterFactory(
                module, presenterProvider);
    }

    public static FollowProfilePresenter provideFollowProfilePresenter(
            FollowProfileFragmentModule instance, FollowProfilePresenterImpl presenter) {
        // A null from the module method raises NullPointerException carrying this message, so
        // callers can rely on a non-null presenter.
        return Preconditions.checkNotNull(
                instance.provideFollowProfilePresenter(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
