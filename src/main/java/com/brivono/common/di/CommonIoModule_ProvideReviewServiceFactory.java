/*
 * Supplies a ReviewService built by CommonIoModule from the OkHttpClient its one provider yields;
 * get() and the static method share one path, so code already holding a client can call
 * provideReviewService directly.
 */
package com.brivono.common.di;

import com.brivono.common.review.api.ReviewService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CommonIoModule_ProvideReviewServiceFactory implements Factory<ReviewService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public CommonIoModule_ProvideReviewServiceFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ReviewService get() {
    return provideReviewService(okHttpClientProvider.get());
  }

  public static CommonIoModule_ProvideReviewServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new CommonIoModule_ProvideReviewServiceFactory(okHttpClientProvider);
  }

  public static ReviewService provideReviewService(OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null service.
    return Preconditions.checkNotNullFromProvides(CommonIoModule.INSTANCE.provideReviewService(okHttpClient));
  }
}
