/*
 * Dagger factory that exposes the module's interactor binding. get() obtains a
 * BaseSocialAccountInteractorImpl from its provider and passes it to the module's
 * provideBaseSocialAccountInteractor, and the result becomes the BaseSocialAccountInteractor that
 * dependents receive.
 */
package com.android.savvycom.mvp.ui.basesocialaccount;

import com.android.savvycom.mvp.ui.basesocialaccount.interactor.BaseSocialAccountInteractor;
import com.android.savvycom.mvp.ui.basesocialaccount.interactor.BaseSocialAccountInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseSocialAccountModule_ProvideBaseSocialAccountInteractorFactory implements Factory<BaseSocialAccountInteractor> {
    private final BaseSocialAccountModule module;
    private final Provider<BaseSocialAccountInteractorImpl> interactorProvider;

    public BaseSocialAccountModule_ProvideBaseSocialAccountInteractorFactory(BaseSocialAccountModule module, Provider<BaseSocialAccountInteractorImpl> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public BaseSocialAccountInteractor get() {
        return provideBaseSocialAccountInteractor(module, interactorProvider.get());
    }

    public static BaseSocialAccountModule_ProvideBaseSocialAccountInteractorFactory create(BaseSocialAccountModule module, Provider<BaseSocialAccountInteractorImpl> interactorProvider) {
        return new BaseSocialAccountModule_ProvideBaseSocialAccountInteractorFactory(module, interactorProvider);
    }

    /**
     * The module's result goes through Preconditions.checkNotNull. A null from the module
     * therefore throws a NullPointerException with this message instead of reaching dependents.
     */
    public static BaseSocialAccountInteractor provideBaseSocialAccountInteractor(BaseSocialAccountModule module, BaseSocialAccountInteractorImpl interactor) {
        return Preconditions.checkNotNull(module.provideBaseSocialAccountInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
