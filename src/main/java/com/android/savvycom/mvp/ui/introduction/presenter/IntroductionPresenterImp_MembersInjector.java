/*
 * Sets the two use-case fields of an IntroductionPresenterImp that already exists. injectMembers
 * pulls a value from each stored provider and hands it to the static setters, which assign the
 * fields directly. IntroductionPresenterImp_Factory also calls those setters right after it
 * constructs a presenter. Because the setters write the fields from another class, the fields must
 * be visible to this package.
 */
package com.android.savvycom.mvp.ui.introduction.presenter;

import com.android.savvycom.mvp.data.usecase.GetContentCategoriesUseCase;
import com.android.savvycom.mvp.data.usecase.GetMyProfileUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroductionPresenterImp_MembersInjector implements MembersInjector<IntroductionPresenterImp> {
  private final Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider;

  private final Provider<GetContentCategoriesUseCase> getContentCategoriesUseCaseProvider;

  public IntroductionPresenterImp_MembersInjector(
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<GetContentCategoriesUseCase> getContentCategoriesUseCaseProvider) {
    this.getMyProfileUseCaseProvider = getMyProfileUseCaseProvider;
    this.getContentCategoriesUseCaseProvider = getContentCategoriesUseCaseProvider;
  }

  public static MembersInjector<IntroductionPresenterImp> create(
      Provider<GetMyProfileUseCase> getMyProfileUseCaseProvider,
      Provider<GetContentCategoriesUseCase> getContentCategoriesUseCaseProvider) {
    return new IntroductionPresenterImp_MembersInjector(getMyProfileUseCaseProvider, getContentCategoriesUseCaseProvider);
  }

  @Override
  public void injectMembers(IntroductionPresenterImp instance) {
    // Each call asks the provider again, so injecting the same instance twice may assign different
    // objects if the provider is unscoped.
    injectGetMyProfileUseCase(instance, getMyProfileUseCaseProvider.get());
    injectGetContentCategoriesUseCase(instance, getContentCategoriesUseCaseProvider.get());
  }

  /**
   * This is a plain assignment with no null check, so a null argument leaves the field null, and a
   * later call overwrites the earlier value.
   */
  public static void injectGetMyProfileUseCase(IntroductionPresenterImp instance,
      GetMyProfileUseCase getMyProfileUseCase) {
    instance.getMyProfileUseCase = getMyProfileUseCase;
  }

  public static void injectGetContentCategoriesUseCase(IntroductionPresenterImp instance,
      GetContentCategoriesUseCase getContentCategoriesUseCase) {
    instance.getContentCategoriesUseCase = getContentCategoriesUseCase;
  }
}
