/*
 * Supplies SearchUserFanzOnBoardingUserCase objects to Dagger, holding one CommonRepository
 * provider that is read only when get() runs, never at construction.
 */
package com.android.savvycom.mvp.data.usecase;

import com.android.savvycom.mvp.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchUserFanzOnBoardingUserCase_Factory implements Factory<SearchUserFanzOnBoardingUserCase> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  public SearchUserFanzOnBoardingUserCase_Factory(
      Provider<CommonRepository> commonRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public SearchUserFanzOnBoardingUserCase get() {
    // Builds a fresh use case per call from whatever the provider returns at that moment; nothing
    // is cached in this factory.
    return new SearchUserFanzOnBoardingUserCase(commonRepositoryProvider.get());
  }

  public static SearchUserFanzOnBoardingUserCase_Factory create(
      Provider<CommonRepository> commonRepositoryProvider) {
    return new SearchUserFanzOnBoardingUserCase_Factory(commonRepositoryProvider);
  }

  // Bypasses providers entirely, for callers that already hold a repository instance.
  public static SearchUserFanzOnBoardingUserCase newInstance(
      CommonRepository commonRepository) {
    return new SearchUserFanzOnBoardingUserCase(commonRepository);
  }
}
