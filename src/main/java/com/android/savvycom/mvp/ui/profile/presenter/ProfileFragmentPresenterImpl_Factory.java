/*
 * Builds a ProfileFragmentPresenterImpl for Dagger in two stages: the constructor receives the
 * interactor, scheduler provider and CompositeDisposable, and then six use-case fields are
 * assigned on the finished object through the static setters of
 * ProfileFragmentPresenterImpl_MembersInjector. The nine providers are captured once at
 * construction, and each get() call pulls one value from every provider. Whether those values are
 * shared or fresh depends on the bindings behind each provider, not on this class.
 */
package com.android.savvycom.mvp.ui.profile.presenter;

import com.android.savvycom.mvp.data.usecase.BlockUseCase;
import com.android.savvycom.mvp.data.usecase.BookmarkUseCase;
import com.android.savvycom.mvp.data.usecase.CountShareUseCase;
import com.android.savvycom.mvp.data.usecase.CreatorTierUseCase;
import com.android.savvycom.mvp.data.usecase.ReactionUseCase;
import com.android.savvycom.mvp.data.usecase.TierUseCase;
import com.android.savvycom.mvp.ui.profile.interactor.ProfileFragmentInteractor;
import com.android.savvycom.mvp.util.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Holds the nine providers and resolves none of them until get() is called, so building the
 * factory does not create any dependency.
 */
public final class ProfileFragmentPresenterImpl_Factory implements Factory<ProfileFragmentPresenterImpl> {
  private final Provider<ProfileFragmentInteractor> activityInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<ReactionUseCase> reactionUseCaseProvider;

  private final Provider<CountShareUseCase> countShareUseCaseProvider;

  private final Provider<BookmarkUseCase> bookmarkUseCaseProvider;

  private final Provider<CreatorTierUseCase> creatorTierUseCaseProvider;

  private final Provider<BlockUseCase> blockUseCaseProvider;

  private final Provider<TierUseCase> tierUseCaseProvider;

  /**
   * Only stores the providers. Their order here must match the order used by create() and by the
   * object graph that calls this constructor.
   */
  public ProfileFragmentPresenterImpl_Factory(
      Provider<ProfileFragmentInteractor> activityInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<ReactionUseCase> reactionUseCaseProvider,
      Provider<CountShareUseCase> countShareUseCaseProvider,
      Provider<BookmarkUseCase> bookmarkUseCaseProvider,
      Provider<CreatorTierUseCase> creatorTierUseCaseProvider,
      Provider<BlockUseCase> blockUseCaseProvider,
      Provider<TierUseCase> tierUseCaseProvider) {
    this.activityInteractorProvider = activityInteractorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
    this.reactionUseCaseProvider = reactionUseCaseProvider;
    this.countShareUseCaseProvider = countShareUseCaseProvider;
    this.bookmarkUseCaseProvider = bookmarkUseCaseProvider;
    this.creatorTierUseCaseProvider = creatorTierUseCaseProvider;
    this.blockUseCaseProvider = blockUseCaseProvider;
    this.tierUseCaseProvider = tierUseCaseProvider;
  }

  @Override
  public ProfileFragmentPresenterImpl get() {
    // The three constructor dependencies are resolved first. At this point the six use-case fields
    // are still unset, so the presenter's constructor cannot rely on them.
    ProfileFragmentPresenterImpl instance =
        newInstance(
            activityInteractorProvider.get(), schedulerProvider.get(), disposableProvider.get());
    // The six use-case fields are set after construction, in a fixed order that matches
    // injectMembers in ProfileFragmentPresenterImpl_MembersInjector. Reusing its static setters
    // keeps both paths assigning the same fields.
    ProfileFragmentPresenterImpl_MembersInjector.injectReactionUseCase(
        instance, reactionUseCaseProvider.get());
    ProfileFragmentPresenterImpl_MembersInjector.injectCountShareUseCase(
        instance, countShareUseCaseProvider.get());
    ProfileFragmentPresenterImpl_MembersInjector.injectBookmarkUseCase(
        instance, bookmarkUseCaseProvider.get());
    ProfileFragmentPresenterImpl_MembersInjector.injectCreatorTierUseCase(
        instance, creatorTierUseCaseProvider.get());
    ProfileFragmentPresenterImpl_MembersInjector.injectBlockUseCase(
        instance, blockUseCaseProvider.get());
    ProfileFragmentPresenterImpl_MembersInjector.injectTierUseCase(
        instance, tierUseCaseProvider.get());
    // The returned presenter is a new object on every call, because newInstance always uses new.
    return instance;
  }

  /**
   * A static entry point that is the same as calling the constructor, with the same parameter
   * order.
   */
  public static ProfileFragmentPresenterImpl_Factory create(
      Provider<ProfileFragmentInteractor> activityInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<ReactionUseCase> reactionUseCaseProvider,
      Provider<CountShareUseCase> countShareUseCaseProvider,
      Provider<BookmarkUseCase> bookmarkUseCaseProvider,
      Provider<CreatorTierUseCase> creatorTierUseCaseProvider,
      Provider<BlockUseCase> blockUseCaseProvider,
      Provider<TierUseCase> tierUseCaseProvider) {
    return new ProfileFragmentPresenterImpl_Factory(
        activityInteractorProvider,
        schedulerProvider,
        disposableProvider,
        reactionUseCaseProvider,
        countShareUseCaseProvider,
        bookmarkUseCaseProvider,
        creatorTierUseCaseProvider,
        blockUseCaseProvider,
        tierUseCaseProvider);
  }

  /**
   * Runs only the constructor. A presenter built here directly has none of its six use-case fields
   * assigned until injectMembers or the individual inject methods are applied.
   */
  public static ProfileFragmentPresenterImpl newInstance(
      ProfileFragmentInteractor interactor,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new ProfileFragmentPresenterImpl(interactor, schedulerProvider, compositeDisposable);
  }
}
