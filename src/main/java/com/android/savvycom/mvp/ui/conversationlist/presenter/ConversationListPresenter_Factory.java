package com.android.savvycom.mvp.ui.conversationlist.presenter;

import com.android.savvycom.mvp.ui.conversationlist.interator.ConversationListMPVInterator;
import com.android.savvycom.mvp.ui.conversationlist.view.ConversationListMPVView;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Generic over view and interactor, so one class serves any ConversationListPresenter<V, I>. V has
 * no provider because the presenter's constructor takes no view.
 */
public final class ConversationListPresenter_Factory<V extends ConversationListMPVView, I extends ConversationListMPVInterator> implements Factory<ConversationListPresenter<V, I>> {
  private final Provider<I> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ConversationListPresenter_Factory(Provider<I> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ConversationListPresenter<V, I> get() {
    // Type arguments are inferred from the return type, so the provided interactor must already be
    // of type I.
    return new ConversationListPresenter<>(interactorProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * The caller fixes V and I. The bounds are checked only at compile time, since generics are
   * erased at run time.
   */
  public static <V extends ConversationListMPVView, I extends ConversationListMPVInterator> ConversationListPresenter_Factory<V, I> create(
      Provider<I> interactorProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ConversationListPresenter_Factory<V, I>(interactorProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends ConversationListMPVView, I extends ConversationListMPVInterator> ConversationListPresenter<V, I> newInstance(
      I interactor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new ConversationListPresenter<V, I>(interactor, schedulerProvider, compositeDisposable);
  }
}
