/*
 * Builds SearchLocalInteractorImpl objects with its no-argument constructor. create hands out one
 * shared factory instance, while get and newInstance each return a newly constructed interactor.
 */
package com.android.savvycom.mvp.ui.createPost.locationCreatePost.interactor;

import dagger.internal.Factory;

public final class SearchLocalInteractorImpl_Factory implements Factory<SearchLocalInteractorImpl> {
  private static final SearchLocalInteractorImpl_Factory INSTANCE = new SearchLocalInteractorImpl_Factory();

  @Override
  public SearchLocalInteractorImpl get() {
    return new SearchLocalInteractorImpl();
  }

  public static SearchLocalInteractorImpl_Factory create() {
    return INSTANCE;
  }

  public static SearchLocalInteractorImpl newInstance() {
    return new SearchLocalInteractorImpl();
  }
}
