/*
 * Dagger members injector that fills the injectable fields of an already constructed
 * BaseEditProfileRequestFragment, taking each value from a Provider at injection time.
 * injectMembers first hands the build-environment field to the base fragment's injector and then
 * sets the presenter, so the base-class field is filled before the subclass field.
 */
package com.android.savvycom.mvp.ui.baseeditprofilerequest;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseEditProfileRequestFragment_MembersInjector implements MembersInjector<BaseEditProfileRequestFragment> {
    private final Provider<BuildEnvironment> buildEnvironmentProvider;

    private final Provider<BaseEditProfileRequestPresenterImpl> presenterProvider;

    public BaseEditProfileRequestFragment_MembersInjector(Provider<BuildEnvironment> buildEnvironmentProvider, Provider<BaseEditProfileRequestPresenterImpl> presenterProvider) {
        this.buildEnvironmentProvider = buildEnvironmentProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BaseEditProfileRequestFragment> create(Provider<BuildEnvironment> buildEnvironmentProvider, Provider<BaseEditProfileRequestPresenterImpl> presenterProvider) {
        return new BaseEditProfileRequestFragment_MembersInjector(buildEnvironmentProvider, presenterProvider);
    }

    /**
     * Each call asks both providers for a value again. Whether the fragment gets the same
     * presenter as before depends on how the provider is bound, not on this method.
     */
    @Override
    public void injectMembers(BaseEditProfileRequestFragment instance) {
        BaseFragment_MembersInjector.injectBuildEnvironment(instance, buildEnvironmentProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * The field is assigned directly with no null check, so it must be visible from this package.
     * A null from the caller is stored as null.
     */
    public static void injectPresenter(BaseEditProfileRequestFragment instance, BaseEditProfileRequestPresenterImpl presenter) {
        instance.presenter = presenter;
    }
}
