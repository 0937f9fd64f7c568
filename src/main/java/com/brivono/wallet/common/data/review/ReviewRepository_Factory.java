/*
 * Builds ReviewRepository objects from five providers: network monitor, review remote repository,
 * trip repository contract, a loyalty use case for hotel review club points, and a coroutine
 * dispatcher. get() fetches one value from each provider per call and passes them through
 * newInstance to the constructor, in the declared field order. Unlike the trip and MWC repository
 * factories, it takes a dispatcher but no coroutine scope. The factory's state is limited to these
 * five final references.
 */
package com.brivono.wallet.common.data.review;

import com.brivono.common.network.NetworkMonitor;
import com.brivono.loyalty.domain.GetHotelReviewClubPointsUseCase;
import com.brivono.wallet.common.data.review.network.ReviewRemoteRepository;
import com.brivono.wallet.common.data.trips.TripRepositoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ReviewRepository_Factory implements Factory<ReviewRepository> {
  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<ReviewRemoteRepository> reviewRemoteRepositoryProvider;

  private final Provider<TripRepositoryContract> tripRepositoryProvider;

  /**
   * The use case type comes from the loyalty domain package, so a ReviewRepository can only be
   * built when that use case also has a binding.
   */
  private final Provider<GetHotelReviewClubPointsUseCase> getHotelReviewClubPointsUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ReviewRepository_Factory(Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ReviewRemoteRepository> reviewRemoteRepositoryProvider,
      Provider<TripRepositoryContract> tripRepositoryProvider,
      Provider<GetHotelReviewClubPointsUseCase> getHotelReviewClubPointsUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.reviewRemoteRepositoryProvider = reviewRemoteRepositoryProvider;
    this.tripRepositoryProvider = tripRepositoryProvider;
    this.getHotelReviewClubPointsUseCaseProvider = getHotelReviewClubPointsUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ReviewRepository get() {
    // Every call asks all five providers again and constructs a new ReviewRepository from their
    // results.
    return newInstance(networkMonitorProvider.get(), reviewRemoteRepositoryProvider.get(), tripRepositoryProvider.get(), getHotelReviewClubPointsUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static ReviewRepository_Factory create(Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ReviewRemoteRepository> reviewRemoteRepositoryProvider,
      Provider<TripRepositoryContract> tripRepositoryProvider,
      Provider<GetHotelReviewClubPointsUseCase> getHotelReviewClubPointsUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ReviewRepository_Factory(networkMonitorProvider, reviewRemoteRepositoryProvider, tripRepositoryProvider, getHotelReviewClubPointsUseCaseProvider, ioDispatcherProvider);
  }

  public static ReviewRepository newInstance(NetworkMonitor networkMonitor,
      ReviewRemoteRepository reviewRemoteRepository, TripRepositoryContract tripRepository,
      GetHotelReviewClubPointsUseCase getHotelReviewClubPointsUseCase,
      CoroutineDispatcher ioDispatcher) {
    // The argument order here must track the ReviewRepository constructor's parameter order
    // exactly.
    return new ReviewRepository(networkMonitor, reviewRemoteRepository, tripRepository, getHotelReviewClubPointsUseCase, ioDispatcher);
  }
}
