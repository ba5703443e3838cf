/*
 * Supplies ChatSettingPresenterImpl instances to Dagger from three providers: the interactor, the
 * SchedulerProvider and the CompositeDisposable. The providers are handed to the constructor
 * through newInstance. The factory holds only the providers, and get() resolves them at call time
 * in interactor, scheduler, disposable order.
 */
package com.android.savvycom.mvp.ui.messenger.setting.chat.presenter;

import com.android.savvycom.mvp.ui.messenger.setting.chat.interactor.ChatSettingInteractor;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ChatSettingPresenterImpl_Factory
    implements Factory<ChatSettingPresenterImpl> {
  private final Provider<ChatSettingInteractor> settingInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public ChatSettingPresenterImpl_Factory(
      Provider<ChatSettingInteractor> settingInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.settingInteractorProvider = settingInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ChatSettingPresenterImpl get() {
    // Each call builds a fresh presenter. Whether the CompositeDisposable is shared with other
    // presenters depends entirely on what disposableProvider returns.
    return newInstance(settingInteractorProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static ChatSettingPresenterImpl_Factory create(
      Provider<ChatSettingInteractor> settingInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new ChatSettingPresenterImpl_Factory(settingInteractorProvider, schedulerProvider, disposableProvider);
  }

  /**
   * A static path that works without a factory instance. It passes the three arguments straight
   * through in the constructor's order.
   */
  public static ChatSettingPresenterImpl newInstance(ChatSettingInteractor settingInteractor,
      SchedulerProvider schedulerProvider, CompositeDisposable disposable) {
    return new ChatSettingPresenterImpl(settingInteractor, schedulerProvider, disposable);
  }
}
