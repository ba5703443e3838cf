/*
 * Supplies PostDetailFragmentPresenter for Dagger in two steps. A fully built
 * PostDetailFragmentPresenterImpl is taken from its provider and passed to the module's
 * providePostDetailFragmentPresenter method, and the module's result is returned as the interface
 * type. Any null the module returns is rejected before it can enter the graph.
 */
package com.android.savvycom.mvp.ui.postdetail;

import com.android.savvycom.mvp.ui.postdetail.presenter.PostDetailFragmentPresenter;
import com.android.savvycom.mvp.ui.postdetail.presenter.PostDetailFragmentPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostDetailFragmentModule_ProvidePostDetailFragmentPresenterFactory implements Factory<PostDetailFragmentPresenter> {
  private final PostDetailFragmentModule module;

  private final Provider<PostDetailFragmentPresenterImpl> presenterProvider;

  public PostDetailFragmentModule_ProvidePostDetailFragmentPresenterFactory(
      PostDetailFragmentModule module,
      Provider<PostDetailFragmentPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PostDetailFragmentPresenter get() {
    // The implementation is obtained first and only then handed to the module, so the module never
    // constructs the presenter itself.
    return providePostDetailFragmentPresenter(module, presenterProvider.get());
  }

  public static PostDetailFragmentModule_ProvidePostDetailFragmentPresenterFactory create(
      PostDetailFragmentModule module,
      Provider<PostDetailFragmentPresenterImpl> presenterProvider) {
    return new PostDetailFragmentModule_ProvidePostDetailFragmentPresenterFactory(module, presenterProvider);
  }

  public static PostDetailFragmentPresenter providePostDetailFragmentPresenter(
      PostDetailFragmentModule module, PostDetailFragmentPresenterImpl presenter) {
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null, so callers of get() never receive null.
    return Preconditions.checkNotNull(module.providePostDetailFragmentPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
