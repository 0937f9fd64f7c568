/*
 * Supplies LoadUnpublishedApiReviewsUseCase objects to Dagger, each wrapping a ReviewService. The
 * provider is read only inside get.
 */
package com.brivono.myreviews.reviews.api;

import com.brivono.common.review.api.ReviewService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadUnpublishedApiReviewsUseCase_Factory implements Factory<LoadUnpublishedApiReviewsUseCase> {
  private final Provider<ReviewService> serviceProvider;

  public LoadUnpublishedApiReviewsUseCase_Factory(Provider<ReviewService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LoadUnpublishedApiReviewsUseCase get() {
    // Each call builds a new use case. The service instance it receives depends on the scope of
    // the ReviewService binding.
    return newInstance(serviceProvider.get());
  }

  public static LoadUnpublishedApiReviewsUseCase_Factory create(
      Provider<ReviewService> serviceProvider) {
    return new LoadUnpublishedApiReviewsUseCase_Factory(serviceProvider);
  }

  public static LoadUnpublishedApiReviewsUseCase newInstance(ReviewService service) {
    return new LoadUnpublishedApiReviewsUseCase(service);
  }
}
