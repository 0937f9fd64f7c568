/*
 * Supplies ReportMediaUseCase objects to Dagger from a ReviewReportApiService provider and a Gson
 * provider. create only stores the two providers. Each get() resolves both and builds a new use
 * case.
 */
package com.brivono.common.api.media;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportMediaUseCase_Factory implements Factory<ReportMediaUseCase> {
  private final Provider<ReviewReportApiService> reviewReportApiServiceProvider;

  private final Provider<Gson> gsonProvider;

  public ReportMediaUseCase_Factory(
      Provider<ReviewReportApiService> reviewReportApiServiceProvider,
      Provider<Gson> gsonProvider) {
    this.reviewReportApiServiceProvider = reviewReportApiServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ReportMediaUseCase get() {
    // The API service is resolved before Gson because Java evaluates arguments left to right.
    return newInstance(reviewReportApiServiceProvider.get(), gsonProvider.get());
  }

  public static ReportMediaUseCase_Factory create(
      Provider<ReviewReportApiService> reviewReportApiServiceProvider,
      Provider<Gson> gsonProvider) {
    return new ReportMediaUseCase_Factory(reviewReportApiServiceProvider, gsonProvider);
  }

  public static ReportMediaUseCase newInstance(ReviewReportApiService reviewReportApiService,
      Gson gson) {
    return new ReportMediaUseCase(reviewReportApiService, gson);
  }
}
