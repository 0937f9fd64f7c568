/*
 * Supplies MyReviewViewModel.ViewModelFactory objects built from three providers: review client,
 * hotel source and authentication manager. create only stores the providers and calls none of
 * them. Each get() call reads every provider once and passes the three values to newInstance.
 * newInstance always constructs a new factory with new, so repeated get() calls never return a
 * shared instance.
 */
package com.brivono.myreviews;

import com.brivono.common.auth.AuthenticationManager;
import com.brivono.common.hoteldownload.HotelSource;
import com.brivono.common.review.api.ReviewClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyReviewViewModel_ViewModelFactory_Factory implements Factory<MyReviewViewModel.ViewModelFactory> {
  private final Provider<ReviewClient> reviewClientProvider;

  private final Provider<HotelSource> hotelSourceProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  public MyReviewViewModel_ViewModelFactory_Factory(Provider<ReviewClient> reviewClientProvider,
      Provider<HotelSource> hotelSourceProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    this.reviewClientProvider = reviewClientProvider;
    this.hotelSourceProvider = hotelSourceProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  @Override
  public MyReviewViewModel.ViewModelFactory get() {
    // Java evaluates arguments left to right, so the providers are queried in the order review
    // client, hotel source, authentication manager. An exception from an earlier provider stops
    // the later ones from being called.
    return newInstance(reviewClientProvider.get(), hotelSourceProvider.get(), authenticationManagerProvider.get());
  }

  public static MyReviewViewModel_ViewModelFactory_Factory create(
      Provider<ReviewClient> reviewClientProvider, Provider<HotelSource> hotelSourceProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    return new MyReviewViewModel_ViewModelFactory_Factory(reviewClientProvider, hotelSourceProvider, authenticationManagerProvider);
  }

  /**
   * newInstance takes ready-made dependencies and involves no providers, so a caller can pass
   * chosen objects straight to the constructor.
   */
  public static MyReviewViewModel.ViewModelFactory newInstance(ReviewClient reviewClient, HotelSource hotelSource,
      AuthenticationManager authenticationManager) {
    return new MyReviewViewModel.ViewModelFactory(reviewClient, hotelSource, authenticationManager);
  }
}
