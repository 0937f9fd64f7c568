/*
 * Supplies WithReviewMediaUseCase objects to Dagger, each built around a LoadReviewPicturesUseCase
 * taken from the mypictures module. This is the only factory here whose dependency lives outside
 * the reviews packages.
 */
package com.brivono.myreviews.reviews.api;

import com.brivono.mypictures.api.LoadReviewPicturesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithReviewMediaUseCase_Factory implements Factory<WithReviewMediaUseCase> {
  private final Provider<LoadReviewPicturesUseCase> loadReviewPicturesUseCaseProvider;

  public WithReviewMediaUseCase_Factory(
      Provider<LoadReviewPicturesUseCase> loadReviewPicturesUseCaseProvider) {
    this.loadReviewPicturesUseCaseProvider = loadReviewPicturesUseCaseProvider;
  }

  @Override
  public WithReviewMediaUseCase get() {
    // The picture loader is resolved when get runs, and each call returns a new media use case
    // around it.
    return newInstance(loadReviewPicturesUseCaseProvider.get());
  }

  public static WithReviewMediaUseCase_Factory create(
      Provider<LoadReviewPicturesUseCase> loadReviewPicturesUseCaseProvider) {
    return new WithReviewMediaUseCase_Factory(loadReviewPicturesUseCaseProvider);
  }

  public static WithReviewMediaUseCase newInstance(LoadReviewPicturesUseCase loadReviewPicturesUseCase) {
    return new WithReviewMediaUseCase(loadReviewPicturesUseCase);
  }
}
