package com.android.savvycom.mvp.di.component;

import com.android.savvycom.mvp.data.BuildEnvironment;
import com.android.savvycom.mvp.data.network.AppApi;
import com.android.savvycom.mvp.data.preferences.MvpPreferences;
import com.android.savvycom.mvp.data.repository.CommonRepository;
import com.android.savvycom.mvp.data.usecase.FollowUserUseCase;
import com.android.savvycom.mvp.data.usecase.GetBankInfoUseCase;
import com.android.savvycom.mvp.di.builder.ActivityBuilder_BindMainActivity;
import com.android.savvycom.mvp.di.module.AppModule;
import com.android.savvycom.mvp.di.module.AppModule_ProvideCompositeDisposableFactory;
import com.android.savvycom.mvp.di.module.AppModule_ProvideSchedulerProviderFactory;
import com.android.savvycom.mvp.ui.balance.edit_bank_info.EditBankInfoFragmentModule;
import com.android.savvycom.mvp.ui.balance.edit_bank_info.EditBankInfoFragmentModule_ProvideInteractorFactory;
import com.android.savvycom.mvp.ui.balance.edit_bank_info.EditBankInfoFragmentModule_ProvidePresenterFactory;
import com.android.savvycom.mvp.ui.balance.edit_bank_info.interactor.EditBankInfoInteractor;
import com.android.savvycom.mvp.ui.balance.edit_bank_info.interactor.EditBankInfoInteractorImpl;
import com.android.savvycom.mvp.ui.balance.edit_bank_info.presenter.EditBankInfoPresenter;
import com.android.savvycom.mvp.ui.balance.edit_bank_info.presenter.EditBankInfoPresenterImpl;
import com.android.savvycom.mvp.ui.balance.edit_bank_info.presenter.EditBankInfoPresenterImpl_Factory;
import com.android.savvycom.mvp.ui.balance.edit_bank_info.presenter.EditBankInfoPresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.balance.edit_bank_info.view.EditBankInfoFragment;
import com.android.savvycom.mvp.ui.balance.edit_bank_info.view.EditBankInfoFragment_MembersInjector;
import com.android.savvycom.mvp.ui.balance.my_balance.BalanceFragmentModule;
import com.android.savvycom.mvp.ui.balance.my_balance.BalanceFragmentModule_ProvideManageEventInteractorFactory;
import com.android.savvycom.mvp.ui.balance.my_balance.BalanceFragmentModule_ProvideManageEventPresenterFactory;
import com.android.savvycom.mvp.ui.balance.my_balance.BalanceFragmentProvider_ProvideBalanceFragment;
import com.android.savvycom.mvp.ui.balance.my_balance.BalanceFragmentProvider_ProvideEditBankInfoFragment;
import com.android.savvycom.mvp.ui.balance.my_balance.interactor.BalanceInteractor;
import com.android.savvycom.mvp.ui.balance.my_balance.interactor.BalanceInteractorImpl;
import com.android.savvycom.mvp.ui.balance.my_balance.presenter.BalancePresenter;
import com.android.savvycom.mvp.ui.balance.my_balance.presenter.BalancePresenterImpl;
import com.android.savvycom.mvp.ui.balance.my_balance.presenter.BalancePresenterImpl_Factory;
import com.android.savvycom.mvp.ui.balance.my_balance.presenter.BalancePresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.balance.my_balance.view.BalanceFragment;
import com.android.savvycom.mvp.ui.balance.my_balance.view.BalanceFragment_MembersInjector;
import com.android.savvycom.mvp.ui.base.view.BaseFragment_MembersInjector;
import com.android.savvycom.mvp.ui.coming_soon.ComingSoonFragment;
import com.android.savvycom.mvp.ui.coming_soon.ComingSoonFragmentProvider_ProvideComingSoonFragment;
import com.android.savvycom.mvp.ui.createPost.manager.UploadFileManagerHelper;
import com.android.savvycom.mvp.ui.manage_event.ManageEventFragmentModule;
import com.android.savvycom.mvp.ui.manage_event.ManageEventFragmentModule_ProvideManageEventInteractorFactory;
import com.android.savvycom.mvp.ui.manage_event.ManageEventFragmentProvider_ProvideManageEventFragment;
import com.android.savvycom.mvp.ui.manage_event.interactor.ManageEventInteractor;
import com.android.savvycom.mvp.ui.manage_event.interactor.ManageEventInteractorImpl;
import com.android.savvycom.mvp.ui.manage_event.presenter.ManageEventPresenterImpl;
import com.android.savvycom.mvp.ui.manage_event.view.ManageEventFragment;
import com.android.savvycom.mvp.ui.payment.PaymentFragmentModule;
import com.android.savvycom.mvp.ui.payment.PaymentFragmentModule_ProvidePaymentPresenterFactory;
import com.android.savvycom.mvp.ui.payment.PaymentFragmentProvider_ProvidePaymentFragment;
import com.android.savvycom.mvp.ui.payment.interactor.PaymentInteractor;
import com.android.savvycom.mvp.ui.payment.presenter.PaymentPresenter;
import com.android.savvycom.mvp.ui.payment.presenter.PaymentPresenterImpl;
import com.android.savvycom.mvp.ui.payment.presenter.PaymentPresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.payment.view.PaymentFragment;
import com.android.savvycom.mvp.ui.payment.view.PaymentFragment_MembersInjector;
import com.android.savvycom.mvp.ui.payment.view.PaymentView;
import com.android.savvycom.mvp.ui.post_detail_like.PostDetailLikeFragmentModule;
import com.android.savvycom.mvp.ui.post_detail_like.PostDetailLikeFragmentModule_ProvidePostDetailLikeInteractorFactory;
import com.android.savvycom.mvp.ui.post_detail_like.PostDetailLikeFragmentModule_ProvidePostDetailLikePresenterFactory;
import com.android.savvycom.mvp.ui.post_detail_like.PostDetailLikeFragmentProvider_ProvidePostDetailLikeFragment;
import com.android.savvycom.mvp.ui.post_detail_like.interactor.PostDetailLikeInteractor;
import com.android.savvycom.mvp.ui.post_detail_like.interactor.PostDetailLikeInteractorImpl;
import com.android.savvycom.mvp.ui.post_detail_like.presenter.PostDetailLikePresenter;
import com.android.savvycom.mvp.ui.post_detail_like.presenter.PostDetailLikePresenterImpl;
import com.android.savvycom.mvp.ui.post_detail_like.presenter.PostDetailLikePresenterImpl_Factory;
import com.android.savvycom.mvp.ui.post_detail_like.presenter.PostDetailLikePresenterImpl_MembersInjector;
import com.android.savvycom.mvp.ui.post_detail_like.view.PostDetailLikeFragment;
import com.android.savvycom.mvp.ui.post_detail_like.view.PostDetailLikeFragment_MembersInjector;
import com.android.savvycom.mvp.util.SchedulerProvider;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires up the app's dependency graph, including the subcomponents for the main activity's
 * fragments (payment, bank info editing, balance, coming soon, post detail likes and manage
 * events) and the shared providers they draw on.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * These provider fields are not final. They must hold providers before any subcomponent
     * resolves a dependency, or the get() calls below throw NullPointerException.
     */
    private Provider<AppApi> provideAppApiProvider;

    private Provider<BuildEnvironment> provideBuildEnvironmentProvider;

    private Provider<CommonRepository> provideCommonRepositoryProvider;

    private Provider<MvpPreferences> providePrefHelperProvider;

    private Provider<SchedulerProvider> provideSchedulerProvider;

    private Provider<UploadFileManagerHelper>
            provideUploadFileManagerHelper$app_releaseProvider;

    /**
     * Every subcomponent passes this one module to the scheduler and composite disposable factory
     * methods.
     */
    private final AppModule appModule;

    /**
     * Holds the fragment subcomponents for the main activity. Inner classes reach the shared
     * providers through DaggerAppComponent.this, so every fragment graph draws on the same
     * app-level providers.
     */
    private final class MainActivitySubcomponentImpl
            implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {
        /**
         * A new instance exists per create() call, so its module and anything it builds are never
         * shared between fragment injections.
         */
        private final class PaymentFragmentSubcomponentImpl
                implements
                        PaymentFragmentProvider_ProvidePaymentFragment.PaymentFragmentSubcomponent {
            private final PaymentFragmentModule paymentFragmentModule;

            /**
             * The fragment is checked for null by the factory. Only the module is kept.
             */
            private PaymentFragmentSubcomponentImpl(
                    PaymentFragmentModule paymentFragmentModule,
                    PaymentFragment arg) {
                this.paymentFragmentModule = paymentFragmentModule;
            }

            /**
             * The module's provide method receives the concrete presenter and decides what is
             * exposed under the PaymentPresenter type the fragment sees.
             */
            private PaymentPresenter<PaymentView, PaymentInteractor> getPaymentPresenterOfPaymentViewAndPaymentInteractor() {
                return PaymentFragmentModule_ProvidePaymentPresenterFactory.providePaymentPresenter(
                        paymentFragmentModule,
                        getPaymentPresenterImplOfPaymentViewAndPaymentInteractor());
            }

            @Override
            public void inject(PaymentFragment arg) {
                injectPaymentFragment(arg);
            }

            private PaymentPresenterImpl<PaymentView, PaymentInteractor> injectPaymentPresenterImpl(
                    PaymentPresenterImpl<PaymentView, PaymentInteractor> instance) {
                PaymentPresenterImpl_MembersInjector.injectGetLinkUploadMusicUseCase(
                        instance, getGetLinkUploadMusicUseCase());
                return instance;
            }

            /**
             * The base-class BuildEnvironment field and the subclass presenter field are both set
             * before inject returns. Fragment code that reads them must run after injection.
             */
            private PaymentFragment injectPaymentFragment(
                    PaymentFragment instance) {
                BaseFragment_MembersInjector.injectBuildEnvironment(instance,
                        DaggerAppComponent.this.provideBuildEnvironmentProvider.get());
                PaymentFragment_MembersInjector.injectPresenter(instance,
                        getPaymentPresenterOfPaymentViewAndPaymentInteractor());
                return instance;
            }
        }

        /**
         * Each create() makes a new PaymentFragmentModule, so module state never carries over
         * between fragments.
         */
        private final class PaymentFragmentSubcomponentFactory
                implements
                        PaymentFragmentProvider_ProvidePaymentFragment.PaymentFragmentSubcomponent.Factory {
            @Override
            public PaymentFragmentProvider_ProvidePaymentFragment.PaymentFragmentSubcomponent create(
                    PaymentFragment arg) {
                // A null fragment fails here with NullPointerException, before any subcomponent is
                // built.
                Preconditions.checkNotNull(arg);
                return new PaymentFragmentSubcomponentImpl(
                        new PaymentFragmentModule(), arg);
            }
        }

        private final class EditBankInfoFragmentSubcomponentImpl
                implements
                        BalanceFragmentProvider_ProvideEditBankInfoFragment.EditBankInfoFragmentSubcomponent {
            private final EditBankInfoFragmentModule editBankInfoFragmentModule;

            private EditBankInfoFragmentSubcomponentImpl(
                    EditBankInfoFragmentModule editBankInfoFragmentModule,
                    EditBankInfoFragment arg) {
                this.editBankInfoFragmentModule = editBankInfoFragmentModule;
            }

            /**
             * A new interactor is built per call. Only the preferences helper and the API come
             * from the shared app providers.
             */
            private EditBankInfoInteractorImpl getEditBankInfoInteractorImpl() {
                return new EditBankInfoInteractorImpl(
                        DaggerAppComponent.this.providePrefHelperProvider.get(),
                        DaggerAppComponent.this.provideAppApiProvider.get());
            }

            /**
             * The module's provide method maps the concrete interactor to the
             * EditBankInfoInteractor type the presenter is built with.
             */
            private EditBankInfoInteractor getEditBankInfoInteractor() {
                return EditBankInfoFragmentModule_ProvideInteractorFactory.provideInteractor(
                        editBankInfoFragmentModule,
                        getEditBankInfoInteractorImpl());
            }

            /**
             * A new use case is built per call, over the shared repository provider.
             * BalanceFragmentSubcomponentImpl builds its own copy the same way, so the two
             * fragments never share a use case instance.
             */
            private GetBankInfoUseCase getGetBankInfoUseCase() {
                return new GetBankInfoUseCase(
                        DaggerAppComponent.this.provideCommonRepositoryProvider.get());
            }

            private EditBankInfoPresenterImpl getEditBankInfoPresenterImpl() {
                // The use case field is set only after the constructor returns, because it is
                // injected as a member, so constructor code in EditBankInfoPresenterImpl must not
                // rely on it. Each call builds a new presenter with a new interactor and a new use
                // case.
                return injectEditBankInfoPresenterImpl(
                        EditBankInfoPresenterImpl_Factory.newInstance(
                                DaggerAppComponent.this.provideUploadFileManagerHelper$app_releaseProvider.get(),
                                getEditBankInfoInteractor(),
                                AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
                                        DaggerAppComponent.this.appModule),
                                AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(
                                        DaggerAppComponent.this.appModule)));
            }

            private EditBankInfoPresenter getEditBankInfoPresenter() {
                return EditBankInfoFragmentModule_ProvidePresenterFactory.providePresenter(
                        editBankInfoFragmentModule,
                        getEditBankInfoPresenterImpl());
            }

            @Override
            public void inject(EditBankInfoFragment arg) {
                injectEditBankInfoFragment(arg);
            }

            private EditBankInfoPresenterImpl injectEditBankInfoPresenterImpl(
                    EditBankInfoPresenterImpl instance) {
                // The GetBankInfoUseCase is stored through injectGetPayoutInfoUseCase, and the
                // field keeps that name.
                EditBankInfoPresenterImpl_MembersInjector.injectGetPayoutInfoUseCase(
                        instance, getGetBankInfoUseCase());
                return instance;
            }

            /**
             * Sets the base-class BuildEnvironment first, then the presenter. Both are in place
             * once inject returns.
             */
            private EditBankInfoFragment injectEditBankInfoFragment(
                    EditBankInfoFragment instance) {
                BaseFragment_MembersInjector.injectBuildEnvironment(instance,
                        DaggerAppComponent.this.provideBuildEnvironmentProvider.get());
                EditBankInfoFragment_MembersInjector.injectPresenter(instance,
                        getEditBankInfoPresenter());
                return instance;
            }
        }

        private final class EditBankInfoFragmentSubcomponentFactory
                implements
                        BalanceFragmentProvider_ProvideEditBankInfoFragment.EditBankInfoFragmentSubcomponent.Factory {
            @Override
            public BalanceFragmentProvider_ProvideEditBankInfoFragment.EditBankInfoFragmentSubcomponent create(
                    EditBankInfoFragment arg) {
                // A null fragment fails here with NullPointerException.
                Preconditions.checkNotNull(arg);
                return new EditBankInfoFragmentSubcomponentImpl(
                        new EditBankInfoFragmentModule(), arg);
            }
        }

        /**
         * Built anew per create() call, with its own BalanceFragmentModule.
         */
        private final class BalanceFragmentSubcomponentImpl
                implements
                        BalanceFragmentProvider_ProvideBalanceFragment.BalanceFragmentSubcomponent {
            private final BalanceFragmentModule balanceFragmentModule;

            private BalanceFragmentSubcomponentImpl(
                    BalanceFragmentModule balanceFragmentModule,
                    BalanceFragment arg) {
                this.balanceFragmentModule = balanceFragmentModule;
            }

            private BalanceInteractorImpl getBalanceInteractorImpl() {
                return new BalanceInteractorImpl(
                        DaggerAppComponent.this.providePrefHelperProvider.get(),
                        DaggerAppComponent.this.provideAppApiProvider.get());
            }

            private BalanceInteractor getBalanceInteractor() {
                // The balance interactor passes through provideManageEventInteractor, named as it
                // stands in BalanceFragmentModule.
                return BalanceFragmentModule_ProvideManageEventInteractorFactory.provideManageEventInteractor(
                        balanceFragmentModule, getBalanceInteractorImpl());
            }

            /**
             * This is a separate copy of the bank info use case, built over the shared repository
             * each time it is called.
             */
            private GetBankInfoUseCase getGetBankInfoUseCase() {
                return new GetBankInfoUseCase(
                        DaggerAppComponent.this.provideCommonRepositoryProvider.get());
            }

            private BalancePresenterImpl getBalancePresenterImpl() {
                // As with the bank info presenter, the use case member is injected after
                // construction, so the constructor cannot use it.
                return injectBalancePresenterImpl(
                        BalancePresenterImpl_Factory.newInstance(
                                getBalanceInteractor(),
                                AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
                                        DaggerAppComponent.this.appModule),
                                AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(
                                        DaggerAppComponent.this.appModule)));
            }

            private BalancePresenter getBalancePresenter() {
                // The balance presenter passes through provideManageEventPresenter, named as it
                // stands in BalanceFragmentModule.
                return BalanceFragmentModule_ProvideManageEventPresenterFactory.provideManageEventPresenter(
                        balanceFragmentModule, getBalancePresenterImpl());
            }

            @Override
            public void inject(BalanceFragment arg) {
                injectBalanceFragment(arg);
            }

            private BalancePresenterImpl injectBalancePresenterImpl(
                    BalancePresenterImpl instance) {
                BalancePresenterImpl_MembersInjector.injectGetPayoutInfoUseCase(
                        instance, getGetBankInfoUseCase());
                return instance;
            }

            private BalanceFragment injectBalanceFragment(
                    BalanceFragment instance) {
                BaseFragment_MembersInjector.injectBuildEnvironment(instance,
                        DaggerAppComponent.this.provideBuildEnvironmentProvider.get());
                BalanceFragment_MembersInjector.injectPresenter(instance,
                        getBalancePresenter());
                return instance;
            }
        }

        private final class BalanceFragmentSubcomponentFactory
                implements
                        BalanceFragmentProvider_ProvideBalanceFragment.BalanceFragmentSubcomponent.Factory {
            @Override
            public BalanceFragmentProvider_ProvideBalanceFragment.BalanceFragmentSubcomponent create(
                    BalanceFragment arg) {
                // A null fragment fails here with NullPointerException.
                Preconditions.checkNotNull(arg);
                return new BalanceFragmentSubcomponentImpl(
                        new BalanceFragmentModule(), arg);
            }
        }

        /**
         * This subcomponent has no module because the fragment needs only the base-class
         * BuildEnvironment.
         */
        private final class ComingSoonFragmentSubcomponentImpl
                implements
                        ComingSoonFragmentProvider_ProvideComingSoonFragment.ComingSoonFragmentSubcomponent {
            private ComingSoonFragmentSubcomponentImpl(
                    ComingSoonFragment arg) {
            }

            @Override
            public void inject(ComingSoonFragment arg) {
                injectComingSoonFragment(arg);
            }

            private ComingSoonFragment injectComingSoonFragment(
                    ComingSoonFragment instance) {
                BaseFragment_MembersInjector.injectBuildEnvironment(instance,
                        DaggerAppComponent.this.provideBuildEnvironmentProvider.get());
                return instance;
            }
        }

        private final class ComingSoonFragmentSubcomponentFactory
                implements
                        ComingSoonFragmentProvider_ProvideComingSoonFragment.ComingSoonFragmentSubcomponent.Factory {
            @Override
            public ComingSoonFragmentProvider_ProvideComingSoonFragment.ComingSoonFragmentSubcomponent create(
                    ComingSoonFragment arg) {
                // A null fragment fails here with NullPointerException, even though the
                // constructor keeps nothing.
                Preconditions.checkNotNull(arg);
                return new ComingSoonFragmentSubcomponentImpl(arg);
            }
        }

        /**
         * Built anew per create() call, with its own PostDetailLikeFragmentModule.
         */
        private final class PostDetailLikeFragmentSubcomponentImpl
                implements
                        PostDetailLikeFragmentProvider_ProvidePostDetailLikeFragment.PostDetailLikeFragmentSubcomponent {
            private final PostDetailLikeFragmentModule postDetailLikeFragmentModule;

            private PostDetailLikeFragmentSubcomponentImpl(
                    PostDetailLikeFragmentModule postDetailLikeFragmentModule,
                    PostDetailLikeFragment arg) {
                this.postDetailLikeFragmentModule = postDetailLikeFragmentModule;
            }

            private PostDetailLikeInteractorImpl getPostDetailLikeInteractorImpl() {
                return new PostDetailLikeInteractorImpl(
                        DaggerAppComponent.this.providePrefHelperProvider.get(),
                        DaggerAppComponent.this.provideAppApiProvider.get());
            }

            private PostDetailLikeInteractor getPostDetailLikeInteractor() {
                return PostDetailLikeFragmentModule_ProvidePostDetailLikeInteractorFactory.providePostDetailLikeInteractor(
                        postDetailLikeFragmentModule,
                        getPostDetailLikeInteractorImpl());
            }

            /**
             * A new FollowUserUseCase is built per call, over the shared repository provider.
             */
            private FollowUserUseCase getFollowUserUseCase() {
                return new FollowUserUseCase(
                        DaggerAppComponent.this.provideCommonRepositoryProvider.get());
            }

            private PostDetailLikePresenterImpl getPostDetailLikePresenterImpl() {
                // The FollowUserUseCase member is injected after the constructor runs, so the
                // constructor cannot use it.
                return injectPostDetailLikePresenterImpl(
                        PostDetailLikePresenterImpl_Factory.newInstance(
                                getPostDetailLikeInteractor(),
                                AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
                                        DaggerAppComponent.this.appModule),
                                AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(
                                        DaggerAppComponent.this.appModule)));
            }

            private PostDetailLikePresenter getPostDetailLikePresenter() {
                return PostDetailLikeFragmentModule_ProvidePostDetailLikePresenterFactory.providePostDetailLikePresenter(
                        postDetailLikeFragmentModule,
                        getPostDetailLikePresenterImpl());
            }

            @Override
            public void inject(PostDetailLikeFragment arg) {
                injectPostDetailLikeFragment(arg);
            }

            private PostDetailLikePresenterImpl injectPostDetailLikePresenterImpl(
                    PostDetailLikePresenterImpl instance) {
                PostDetailLikePresenterImpl_MembersInjector.injectFollowUserUseCase(
                        instance, getFollowUserUseCase());
                return instance;
            }

            /**
             * The base BuildEnvironment is set first, then the presenter, and both are in place
             * before inject returns.
             */
            private PostDetailLikeFragment injectPostDetailLikeFragment(
                    PostDetailLikeFragment instance) {
                BaseFragment_MembersInjector.injectBuildEnvironment(instance,
                        DaggerAppComponent.this.provideBuildEnvironmentProvider.get());
                PostDetailLikeFragment_MembersInjector.injectPresenter(instance,
                        getPostDetailLikePresenter());
                return instance;
            }
        }

        private final class PostDetailLikeFragmentSubcomponentFactory
                implements
                        PostDetailLikeFragmentProvider_ProvidePostDetailLikeFragment.PostDetailLikeFragmentSubcomponent.Factory {
            @Override
            public PostDetailLikeFragmentProvider_ProvidePostDetailLikeFragment.PostDetailLikeFragmentSubcomponent create(
                    PostDetailLikeFragment arg) {
                // A null fragment fails here with NullPointerException.
                Preconditions.checkNotNull(arg);
                return new PostDetailLikeFragmentSubcomponentImpl(
                        new PostDetailLikeFragmentModule(), arg);
            }
        }

        /**
         * Holds its own ManageEventFragmentModule and builds the interactor and presenter from it
         * on each call.
         */
        private final class ManageEventFragmentSubcomponentImpl
                implements
                        ManageEventFragmentProvider_ProvideManageEventFragment.ManageEventFragmentSubcomponent {
            private final ManageEventFragmentModule manageEventFragmentModule;

            private ManageEventFragmentSubcomponentImpl(
                    ManageEventFragmentModule manageEventFragmentModule,
                    ManageEventFragment arg) {
                this.manageEventFragmentModule = manageEventFragmentModule;
            }

            /**
             * A new interactor is built per call over the shared preferences and API providers.
             */
            private ManageEventInteractorImpl getManageEventInteractorImpl() {
                return new ManageEventInteractorImpl(
                        DaggerAppComponent.this.providePrefHelperProvider.get(),
                        DaggerAppComponent.this.provideAppApiProvider.get());
            }

            private ManageEventInteractor getManageEventInteractor() {
                return ManageEventFragmentModule_ProvideManageEventInteractorFactory.provideManageEventInteractor(
                        manageEventFragmentModule,
                        getManageEventInteractorImpl());
            }

            private ManageEventPresenterImpl getManageEventPresenterImpl() {
                // This presenter takes all its dependencies through the constructor and gets no
                // member injection. Each call builds a new presenter over a new interactor.
                return new ManageEventPresenterImpl(
                        getManageEventInteractor(),
                        AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(
                                DaggerAppComponent.this.appModule),
                        AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(
                                DaggerAppComponent.this.appModule));
            }
        }
    }
}
