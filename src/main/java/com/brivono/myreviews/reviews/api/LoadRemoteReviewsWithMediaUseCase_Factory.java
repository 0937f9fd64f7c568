/*
 * Builds LoadRemoteReviewsWithMediaUseCase from four collaborators held as providers. Two load a
 * user's public reviews and their unpublished reviews, and two attach hotel info and media to
 * reviews. create stores the providers, and get resolves all four and passes them to newInstance,
 * which calls the constructor. Nothing is resolved before get runs. As the sibling factories show,
 * that call then builds the whole chain: the review service, then the hotel-info loader and its
 * HotelApiService, then the picture loader.
 */
package com.brivono.myreviews.reviews.api;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * MyReviewsRepository_Factory uses this class to supply the remote-loading dependency of the
 * repository.
 */
public final class LoadRemoteReviewsWithMediaUseCase_Factory implements Factory<LoadRemoteReviewsWithMediaUseCase> {
  private final Provider<LoadUsersPublicApiReviewsUseCase> loadUsersPublicApiReviewsUseCaseProvider;

  private final Provider<LoadUnpublishedApiReviewsUseCase> loadUnpublishedApiReviewsUseCaseProvider;

  /**
   * Resolving this provider builds, in turn, a LoadHotelInfoForReviewsUseCase and its
   * HotelApiService.
   */
  private final Provider<WithReviewHotelInfoUseCase> withReviewHotelInfoUseCaseProvider;

  private final Provider<WithReviewMediaUseCase> withReviewMediaUseCaseProvider;

  public LoadRemoteReviewsWithMediaUseCase_Factory(
      Provider<LoadUsersPublicApiReviewsUseCase> loadUsersPublicApiReviewsUseCaseProvider,
      Provider<LoadUnpublishedApiReviewsUseCase> loadUnpublishedApiReviewsUseCaseProvider,
      Provider<WithReviewHotelInfoUseCase> withReviewHotelInfoUseCaseProvider,
      Provider<WithReviewMediaUseCase> withReviewMediaUseCaseProvider) {
    this.loadUsersPublicApiReviewsUseCaseProvider = loadUsersPublicApiReviewsUseCaseProvider;
    this.loadUnpublishedApiReviewsUseCaseProvider = loadUnpublishedApiReviewsUseCaseProvider;
    this.withReviewHotelInfoUseCaseProvider = withReviewHotelInfoUseCaseProvider;
    this.withReviewMediaUseCaseProvider = withReviewMediaUseCaseProvider;
  }

  @Override
  public LoadRemoteReviewsWithMediaUseCase get() {
    // Providers are asked in constructor order: public reviews, unpublished reviews, hotel info,
    // media. If one provider throws, the providers after it are never asked and no use case is
    // built.
    return newInstance(loadUsersPublicApiReviewsUseCaseProvider.get(), loadUnpublishedApiReviewsUseCaseProvider.get(), withReviewHotelInfoUseCaseProvider.get(), withReviewMediaUseCaseProvider.get());
  }

  public static LoadRemoteReviewsWithMediaUseCase_Factory create(
      Provider<LoadUsersPublicApiReviewsUseCase> loadUsersPublicApiReviewsUseCaseProvider,
      Provider<LoadUnpublishedApiReviewsUseCase> loadUnpublishedApiReviewsUseCaseProvider,
      Provider<WithReviewHotelInfoUseCase> withReviewHotelInfoUseCaseProvider,
      Provider<WithReviewMediaUseCase> withReviewMediaUseCaseProvider) {
    return new LoadRemoteReviewsWithMediaUseCase_Factory(loadUsersPublicApiReviewsUseCaseProvider, loadUnpublishedApiReviewsUseCaseProvider, withReviewHotelInfoUseCaseProvider, withReviewMediaUseCaseProvider);
  }

  public static LoadRemoteReviewsWithMediaUseCase newInstance(
      LoadUsersPublicApiReviewsUseCase loadUsersPublicApiReviewsUseCase,
      LoadUnpublishedApiReviewsUseCase loadUnpublishedApiReviewsUseCase,
      WithReviewHotelInfoUseCase withReviewHotelInfoUseCase,
      WithReviewMediaUseCase withReviewMediaUseCase) {
    // Each of the four parameters has its own type, so changing the constructor's signature breaks
    // compilation here until this call is updated.
    return new LoadRemoteReviewsWithMediaUseCase(loadUsersPublicApiReviewsUseCase, loadUnpublishedApiReviewsUseCase, withReviewHotelInfoUseCase, withReviewMediaUseCase);
  }
}
