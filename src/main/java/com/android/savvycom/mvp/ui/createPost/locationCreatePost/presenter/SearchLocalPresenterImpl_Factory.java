/*
 * Builds a SearchLocalPresenterImpl in two stages. The interactor, scheduler provider and
 * composite disposable go through the constructor. The OkHttp client and Gson instance are then
 * written into fields by the presenter's members injector. The factory holds five providers and
 * asks each one once per get call. newInstance covers only the constructor stage, so an object
 * made with it alone has neither the client nor Gson set.
 */
package com.android.savvycom.mvp.ui.createPost.locationCreatePost.presenter;

import com.android.savvycom.mvp.ui.createPost.locationCreatePost.interactor.SearchLocalInteractor;
import com.android.savvycom.mvp.util.SchedulerProvider;
import com.google.gson.Gson;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SearchLocalPresenterImpl_Factory implements Factory<SearchLocalPresenterImpl> {
  private final Provider<SearchLocalInteractor> interactorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public SearchLocalPresenterImpl_Factory(Provider<SearchLocalInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SearchLocalPresenterImpl get() {
    // Constructor arguments come first because the field injection below needs an existing
    // instance. The field writes happen after the constructor returns, so the constructor itself
    // cannot see okHttpClient or gson.
    SearchLocalPresenterImpl instance = newInstance(interactorProvider.get(), schedulerProvider.get(), disposableProvider.get());
    SearchLocalPresenterImpl_MembersInjector.injectOkHttpClient(instance, okHttpClientProvider.get());
    SearchLocalPresenterImpl_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none is queried until get is called.
   */
  public static SearchLocalPresenterImpl_Factory create(
      Provider<SearchLocalInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new SearchLocalPresenterImpl_Factory(interactorProvider, schedulerProvider, disposableProvider, okHttpClientProvider, gsonProvider);
  }

  public static SearchLocalPresenterImpl newInstance(SearchLocalInteractor interactor,
      SchedulerProvider schedulerProvider, CompositeDisposable disposable) {
    return new SearchLocalPresenterImpl(interactor, schedulerProvider, disposable);
  }
}
