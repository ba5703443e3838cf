/*
 * Supplies ConversationSettingPresenterImpl instances from a settings interactor, a scheduler
 * source and a CompositeDisposable, each taken from its own provider. The factory holds only the
 * providers and resolves no dependency until get is called, so the injector can wire the graph
 * before any object exists. newInstance skips the providers for callers that already hold the
 * three values.
 */
package com.android.savvycom.mvp.ui.conversationSetting.presenter;

import com.android.savvycom.mvp.ui.conversationSetting.interactor.ConversationSettingInteractor;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ConversationSettingPresenterImpl_Factory implements Factory<ConversationSettingPresenterImpl> {
  private final Provider<ConversationSettingInteractor> settingInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public ConversationSettingPresenterImpl_Factory(
      Provider<ConversationSettingInteractor> settingInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.settingInteractorProvider = settingInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  /**
   * The providers are read in constructor argument order: interactor, then schedulers, then the
   * disposable container. A new presenter is built on every call.
   */
  @Override
  public ConversationSettingPresenterImpl get() {
    return new ConversationSettingPresenterImpl(settingInteractorProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static ConversationSettingPresenterImpl_Factory create(
      Provider<ConversationSettingInteractor> settingInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new ConversationSettingPresenterImpl_Factory(settingInteractorProvider, schedulerProvider, disposableProvider);
  }

  /**
   * Takes the same three arguments, in the same order, as the constructor it forwards to.
   */
  public static ConversationSettingPresenterImpl newInstance(
      ConversationSettingInteractor settingInteractor, SchedulerProvider schedulerProvider,
      CompositeDisposable disposable) {
    return new ConversationSettingPresenterImpl(settingInteractor, schedulerProvider, disposable);
  }
}
