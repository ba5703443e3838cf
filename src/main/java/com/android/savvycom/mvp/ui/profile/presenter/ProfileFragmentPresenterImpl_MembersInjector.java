/*
 * Fills the six use-case fields of an existing ProfileFragmentPresenterImpl. injectMembers pulls
 * one value from each stored provider and passes it to a matching static setter.
 * ProfileFragmentPresenterImpl_Factory calls those setters directly after construction. Each
 * setter writes a field on the presenter directly, so those fields must stay visible to this
 * package.
 */
package com.android.savvycom.mvp.ui.profile.presenter;

import com.android.savvycom.mvp.data.usecase.BlockUseCase;
import com.android.savvycom.mvp.data.usecase.BookmarkUseCase;
import com.android.savvycom.mvp.data.usecase.CountShareUseCase;
import com.android.savvycom.mvp.data.usecase.CreatorTierUseCase;
import com.android.savvycom.mvp.data.usecase.ReactionUseCase;
import com.android.savvycom.mvp.data.usecase.TierUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects fields only. Constructor dependencies are supplied elsewhere, so this class never
 * creates a presenter.
 */
public final class ProfileFragmentPresenterImpl_MembersInjector implements MembersInjector<ProfileFragmentPresenterImpl> {
  private final Provider<ReactionUseCase> reactionUseCaseProvider;

  private final Provider<CountShareUseCase> countShareUseCaseProvider;

  private final Provider<BookmarkUseCase> bookmarkUseCaseProvider;

  private final Provider<CreatorTierUseCase> creatorTierUseCaseProvider;

  private final Provider<BlockUseCase> blockUseCaseProvider;

  private final Provider<TierUseCase> tierUseCaseProvider;

  /**
   * Stores the providers without calling them. Values are requested only when injectMembers runs.
   */
  public ProfileFragmentPresenterImpl_MembersInjector(
      Provider<ReactionUseCase> reactionUseCaseProvider,
      Provider<CountShareUseCase> countShareUseCaseProvider,
      Provider<BookmarkUseCase> bookmarkUseCaseProvider,
      Provider<CreatorTierUseCase> creatorTierUseCaseProvider,
      Provider<BlockUseCase> blockUseCaseProvider,
      Provider<TierUseCase> tierUseCaseProvider) {
    this.reactionUseCaseProvider = reactionUseCaseProvider;
    this.countShareUseCaseProvider = countShareUseCaseProvider;
    this.bookmarkUseCaseProvider = bookmarkUseCaseProvider;
    this.creatorTierUseCaseProvider = creatorTierUseCaseProvider;
    this.blockUseCaseProvider = blockUseCaseProvider;
    this.tierUseCaseProvider = tierUseCaseProvider;
  }

  public static MembersInjector<ProfileFragmentPresenterImpl> create(
      Provider<ReactionUseCase> reactionUseCaseProvider,
      Provider<CountShareUseCase> countShareUseCaseProvider,
      Provider<BookmarkUseCase> bookmarkUseCaseProvider,
      Provider<CreatorTierUseCase> creatorTierUseCaseProvider,
      Provider<BlockUseCase> blockUseCaseProvider,
      Provider<TierUseCase> tierUseCaseProvider) {
    return new ProfileFragmentPresenterImpl_MembersInjector(
        reactionUseCaseProvider,
        countShareUseCaseProvider,
        bookmarkUseCaseProvider,
        creatorTierUseCaseProvider,
        blockUseCaseProvider,
        tierUseCaseProvider);
  }

  /**
   * Assigns the fields in a fixed order, calling each provider's get once. Calling this twice on
   * the same presenter replaces every field with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(ProfileFragmentPresenterImpl instance) {
    injectReactionUseCase(instance, reactionUseCaseProvider.get());
    injectCountShareUseCase(instance, countShareUseCaseProvider.get());
    injectBookmarkUseCase(instance, bookmarkUseCaseProvider.get());
    injectCreatorTierUseCase(instance, creatorTierUseCaseProvider.get());
    injectBlockUseCase(instance, blockUseCaseProvider.get());
    injectTierUseCase(instance, tierUseCaseProvider.get());
  }

  /**
   * Overwrites the field without checking it, so a null argument leaves reactionUseCase null.
   */
  public static void injectReactionUseCase(ProfileFragmentPresenterImpl instance,
      ReactionUseCase reactionUseCase) {
    instance.reactionUseCase = reactionUseCase;
  }

  /**
   * The same direct assignment for countShareUseCase, also used by the factory after construction.
   */
  public static void injectCountShareUseCase(ProfileFragmentPresenterImpl instance,
      CountShareUseCase countShareUseCase) {
    instance.countShareUseCase = countShareUseCase;
  }

  /**
   * Sets bookmarkUseCase directly on the given presenter.
   */
  public static void injectBookmarkUseCase(ProfileFragmentPresenterImpl instance,
      BookmarkUseCase bookmarkUseCase) {
    instance.bookmarkUseCase = bookmarkUseCase;
  }

  /**
   * Sets creatorTierUseCase directly on the given presenter.
   */
  public static void injectCreatorTierUseCase(ProfileFragmentPresenterImpl instance,
      CreatorTierUseCase creatorTierUseCase) {
    instance.creatorTierUseCase = creatorTierUseCase;
  }

  /**
   * Sets blockUseCase directly on the given presenter.
   */
  public static void injectBlockUseCase(ProfileFragmentPresenterImpl instance,
      BlockUseCase blockUseCase) {
    instance.blockUseCase = blockUseCase;
  }

  /**
   * The last of the six setters. Both injectMembers and the factory call it after every other
   * use-case setter.
   */
  public static void injectTierUseCase(ProfileFragmentPresenterImpl instance,
      TierUseCase tierUseCase) {
    instance.tierUseCase = tierUseCase;
  }
}
