/*
 * Supplies the follow-profile screen's interactor by asking a Provider for a
 * FollowProfileInteractorImpl and handing it to the module's provideFollowProfileInteractor
 * method. get() does this on every call and keeps no instance of its own. The static helper checks
 * the module's result, so this factory never hands back null.
 */
package com.android.savvycom.mvp.ui.followprofile;

import com.android.savvycom.mvp.ui.followprofile.interactor.FollowProfileInteractor;
import com.android.savvycom.mvp.ui.followprofile.interactor.FollowProfileInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowProfileFragmentModule_ProvideFollowProfileInteractorFactory implements Factory<FollowProfileInteractor> {
    private final FollowProfileFragmentModule module;

    /**
     * Yields the concrete implementation that the module method receives as its argument.
     */
    private final Provider<FollowProfileInteractorImpl> interactorProvider;

    public FollowProfileFragmentModule_ProvideFollowProfileInteractorFactory(
            FollowProfileFragmentModule module,
            Provider<FollowProfileInteractorImpl> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public FollowProfileInteractor get() {
        // Each call queries interactorProvider again; whether the same impl comes back depends on
        // how that provider is scoped.
        return provideFollowProfileInteractor(module, interactorProvider.get());
    }

    /**
     * Static alternative to the constructor, taking the same two arguments in the same order.
     */
    public static FollowProfileFragmentModule_ProvideFollowProfileInteractorFactory create(
            FollowProfileFragmentModule module,
            Provider<FollowProfileInteractorImpl> interactorProvider) {
        return new FollowProfileFragmentModule_ProvideFollowProfileInteractorFactory(
                module, interactorProvider);
    }

    public static FollowProfileInteractor provideFollowProfileInteractor(
            FollowProfileFragmentModule instance, FollowProfileInteractorImpl interactor) {
        // If the module method returns null, for example by passing through a null argument, this
        // throws NullPointerException with the message below instead of returning.
        return Preconditions.checkNotNull(
                instance.provideFollowProfileInteractor(interactor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
