/*
 * Fills the creatorTierUseCase field of a CreatePostFragmentPresenterImpl that is already
 * constructed. The instance method pulls the value from a provider, while the static method takes
 * it directly and is also what the presenter factory calls.
 */
package com.android.savvycom.mvp.ui.createPost.fragment.presenter;

import com.android.savvycom.mvp.data.usecase.CreatorTierUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatePostFragmentPresenterImpl_MembersInjector implements MembersInjector<CreatePostFragmentPresenterImpl> {
  private final Provider<CreatorTierUseCase> creatorTierUseCaseProvider;

  public CreatePostFragmentPresenterImpl_MembersInjector(
      Provider<CreatorTierUseCase> creatorTierUseCaseProvider) {
    this.creatorTierUseCaseProvider = creatorTierUseCaseProvider;
  }

  public static MembersInjector<CreatePostFragmentPresenterImpl> create(
      Provider<CreatorTierUseCase> creatorTierUseCaseProvider) {
    return new CreatePostFragmentPresenterImpl_MembersInjector(creatorTierUseCaseProvider);
  }

  @Override
  public void injectMembers(CreatePostFragmentPresenterImpl instance) {
    injectCreatorTierUseCase(instance, creatorTierUseCaseProvider.get());
  }

  /**
   * Assigns the field directly, so that field must stay visible to this package; a second call
   * replaces the earlier value and a null argument is stored as is.
   */
  public static void injectCreatorTierUseCase(CreatePostFragmentPresenterImpl instance,
      CreatorTierUseCase creatorTierUseCase) {
    instance.creatorTierUseCase = creatorTierUseCase;
  }
}
