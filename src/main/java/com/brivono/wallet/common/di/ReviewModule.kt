/*
 * Provides the review feature's graph. ReviewRemoteRepository combines the review service with
 * authentication, and ReviewRepository adds network monitoring, trip data, a club-points lookup
 * for hotel reviews and an I/O dispatcher. The three use cases share the single feature-scoped
 * ReviewRepositoryContract. ReviewService, PrivateProfileCache and GetHotelReviewClubPointsUseCase
 * are not built here, so the component must supply them from other modules or its dependency.
 */
package com.brivono.wallet.common.di

import com.brivono.common.auth.AuthenticationProvider
import com.brivono.common.cache.profile.PrivateProfileCache
import com.brivono.common.di.FeatureScope
import com.brivono.common.network.NetworkMonitor
import com.brivono.common.review.api.ReviewService
import com.brivono.loyalty.domain.GetHotelReviewClubPointsUseCase
import com.brivono.wallet.common.data.review.ReviewRepository
import com.brivono.wallet.common.data.review.ReviewRepositoryContract
import com.brivono.wallet.common.data.review.network.ReviewRemoteRepository
import com.brivono.wallet.common.data.trips.TripRepositoryContract
import com.brivono.wallet.common.domain.review.usecase.FetchReviewStatusUseCase
import com.brivono.wallet.common.domain.review.usecase.GetReviewClubPointsUseCase
import com.brivono.wallet.common.domain.review.usecase.UpdateReviewStatusUseCase

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineDispatcher

@Module
object ReviewModule {

    /**
     * The inferred return type ReviewRemoteRepository is the key provideReviewRepository requests.
     * The name matches other modules' providers, but the return types differ, so Dagger sees no
     * clash.
     */
    @Provides
    @FeatureScope
    fun provideNetworkRepository(
        reviewService: ReviewService,
        authenticationProvider: AuthenticationProvider
    ) = ReviewRemoteRepository(authenticationProvider, reviewService)

    @Provides
    @FeatureScope
    fun provideReviewRepository(
        networkMonitor: NetworkMonitor,
        reviewRemoteRepository: ReviewRemoteRepository,
        tripRepository: TripRepositoryContract,
        getHotelReviewClubPointsUseCase: GetHotelReviewClubPointsUseCase,
        ioDispatcher: CoroutineDispatcher
    ): ReviewRepositoryContract {
        return ReviewRepository(
            networkMonitor, reviewRemoteRepository, tripRepository, getHotelReviewClubPointsUseCase, ioDispatcher
        )
    }

    @Provides
    @FeatureScope
    fun provideFetchReviewStatusUseCase(
        reviewRepository: ReviewRepositoryContract
    ): FetchReviewStatusUseCase = FetchReviewStatusUseCase(reviewRepository)

    @Provides
    @FeatureScope
    fun provideGetReviewClubPointsUseCase(
        reviewRepository: ReviewRepositoryContract,
        privateProfileCache: PrivateProfileCache
    ): GetReviewClubPointsUseCase {
        // Only this use case also reads the private profile cache alongside the repository.
        return GetReviewClubPointsUseCase(reviewRepository, privateProfileCache)
    }

    @Provides
    @FeatureScope
    fun provideFlagReviewCompletedUseCase(
        reviewRepository: ReviewRepositoryContract
    ): UpdateReviewStatusUseCase = UpdateReviewStatusUseCase(reviewRepository)
}
