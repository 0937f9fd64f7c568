/*
 * Assembles the review repository contract from a network monitor, the remote review repository,
 * the trip repository, the hotel review club points use case and an IO dispatcher, each taken from
 * its provider when get() runs. get() passes the five values through the static provide method to
 * ReviewModule.provideReviewRepository and rejects a null result. Unlike the MWC repository
 * factory, no coroutine scope is passed; the club points use case takes that slot in the argument
 * list. The contract built here is what the three review use case factories take.
 */
package com.brivono.wallet.common.di;

import com.brivono.common.network.NetworkMonitor;
import com.brivono.loyalty.domain.GetHotelReviewClubPointsUseCase;
import com.brivono.wallet.common.data.review.ReviewRepositoryContract;
import com.brivono.wallet.common.data.review.network.ReviewRemoteRepository;
import com.brivono.wallet.common.data.trips.TripRepositoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ReviewModule_ProvideReviewRepositoryFactory implements Factory<ReviewRepositoryContract> {
  private final Provider<NetworkMonitor> networkMonitorProvider;

  /**
   * Source of the ReviewRemoteRepository produced by ReviewModule_ProvideNetworkRepositoryFactory.
   */
  private final Provider<ReviewRemoteRepository> reviewRemoteRepositoryProvider;

  private final Provider<TripRepositoryContract> tripRepositoryProvider;

  /**
   * The club points use case comes from the loyalty domain package and is only forwarded to the
   * module, never called by this class.
   */
  private final Provider<GetHotelReviewClubPointsUseCase> getHotelReviewClubPointsUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ReviewModule_ProvideReviewRepositoryFactory(Provider<NetworkMonitor> networkMonitorProvider,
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
  public ReviewRepositoryContract get() {
    // All five providers are called in declaration order before ReviewModule runs, so if any one
    // throws, no repository is built; each call yields a new module result.
    return provideReviewRepository(networkMonitorProvider.get(), reviewRemoteRepositoryProvider.get(), tripRepositoryProvider.get(), getHotelReviewClubPointsUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static ReviewModule_ProvideReviewRepositoryFactory create(
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ReviewRemoteRepository> reviewRemoteRepositoryProvider,
      Provider<TripRepositoryContract> tripRepositoryProvider,
      Provider<GetHotelReviewClubPointsUseCase> getHotelReviewClubPointsUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ReviewModule_ProvideReviewRepositoryFactory(networkMonitorProvider, reviewRemoteRepositoryProvider, tripRepositoryProvider, getHotelReviewClubPointsUseCaseProvider, ioDispatcherProvider);
  }

  public static ReviewRepositoryContract provideReviewRepository(NetworkMonitor networkMonitor,
      ReviewRemoteRepository reviewRemoteRepository,
      TripRepositoryContract tripRepositoryContract,
      GetHotelReviewClubPointsUseCase getHotelReviewClubPoints, CoroutineDispatcher ioDispatcher) {
    // The parameter names differ from the field names, but values are forwarded in the same order;
    // a null module result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ReviewModule.INSTANCE.provideReviewRepository(networkMonitor, reviewRemoteRepository, tripRepositoryContract, getHotelReviewClubPoints, ioDispatcher));
  }
}
