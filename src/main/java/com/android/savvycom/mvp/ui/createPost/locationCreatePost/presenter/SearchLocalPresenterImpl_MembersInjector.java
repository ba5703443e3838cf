/*
 * Sets the okHttpClient and gson fields of an existing SearchLocalPresenterImpl. injectMembers
 * takes one value from each stored provider and assigns it. The two static inject methods each do
 * a single assignment and are also called by the presenter's factory after construction. Both
 * paths fill the fields in the same order, client first, then Gson.
 */
package com.android.savvycom.mvp.ui.createPost.locationCreatePost.presenter;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SearchLocalPresenterImpl_MembersInjector implements MembersInjector<SearchLocalPresenterImpl> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public SearchLocalPresenterImpl_MembersInjector(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<SearchLocalPresenterImpl> create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new SearchLocalPresenterImpl_MembersInjector(okHttpClientProvider, gsonProvider);
  }

  @Override
  public void injectMembers(SearchLocalPresenterImpl instance) {
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectOkHttpClient(SearchLocalPresenterImpl instance,
      OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  /**
   * Overwrites any earlier value; a null Gson is stored without complaint.
   */
  public static void injectGson(SearchLocalPresenterImpl instance, Gson gson) {
    instance.gson = gson;
  }
}
