/*
 * Dagger factory for the social-account presenter interface, typed with BaseSocialAccountView and
 * BaseSocialAccountInteractor. get() takes a BaseSocialAccountPresenterImpl from its provider and
 * passes it to the static helper, which calls the module's provideBaseSocialAccountPresenter and
 * rejects a null result. The module instance and the provider are fixed at construction and shared
 * by every get() call.
 */
package com.android.savvycom.mvp.ui.basesocialaccount;

import com.android.savvycom.mvp.ui.basesocialaccount.interactor.BaseSocialAccountInteractor;
import com.android.savvycom.mvp.ui.basesocialaccount.presenter.BaseSocialAccountPresenter;
import com.android.savvycom.mvp.ui.basesocialaccount.presenter.BaseSocialAccountPresenterImpl;
import com.android.savvycom.mvp.ui.basesocialaccount.view.BaseSocialAccountView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseSocialAccountModule_ProvideBaseSocialAccountPresenterFactory implements Factory<BaseSocialAccountPresenter<BaseSocialAccountView, BaseSocialAccountInteractor>> {
    private final BaseSocialAccountModule module;
    /**
     * The type arguments here must match the presenter interface's arguments exactly, because Java
     * generics are invariant and an implementation with other arguments would not type-check as
     * the parameter of the module method.
     */
    private final Provider<BaseSocialAccountPresenterImpl<BaseSocialAccountView, BaseSocialAccountInteractor>> presenterProvider;

    public BaseSocialAccountModule_ProvideBaseSocialAccountPresenterFactory(BaseSocialAccountModule module, Provider<BaseSocialAccountPresenterImpl<BaseSocialAccountView, BaseSocialAccountInteractor>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Each call asks presenterProvider for a value again. Whether that yields a new presenter or a
     * shared one is decided by the provider's binding, not by this factory.
     */
    @Override
    public BaseSocialAccountPresenter<BaseSocialAccountView, BaseSocialAccountInteractor> get() {
        return provideBaseSocialAccountPresenter(module, presenterProvider.get());
    }

    public static BaseSocialAccountModule_ProvideBaseSocialAccountPresenterFactory create(BaseSocialAccountModule module, Provider<BaseSocialAccountPresenterImpl<BaseSocialAccountView, BaseSocialAccountInteractor>> presenterProvider) {
        return new BaseSocialAccountModule_ProvideBaseSocialAccountPresenterFactory(module, presenterProvider);
    }

    /**
     * If the module returns null, checkNotNull throws a NullPointerException carrying this
     * message.
     */
    public static BaseSocialAccountPresenter<BaseSocialAccountView, BaseSocialAccountInteractor> provideBaseSocialAccountPresenter(BaseSocialAccountModule module, BaseSocialAccountPresenterImpl<BaseSocialAccountView, BaseSocialAccountInteractor> presenter) {
        return Preconditions.checkNotNull(module.provideBaseSocialAccountPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
