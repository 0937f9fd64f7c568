/*
 * Wires the review channel screens from a CommonAppComponent that supplies the review client,
 * authentication manager and app config. The Builder requires that component before build, and the
 * private implementation serves getReviewListStateReducer and three inject overloads. Use cases,
 * the reducer and the detail view-model factory are constructed anew on each request, and each
 * upstream value is fetched and null-checked when it is used. The detail fragment gets a
 * view-model factory and config, while both list fragments get only the config.
 */
package com.brivono.review.channel.di;

import com.brivono.common.di.CommonAppComponent;
import com.brivono.review.channel.ReviewDetailedListFragment;
import com.brivono.review.channel.ReviewDetailedListFragment_MembersInjector;
import com.brivono.review.channel.ReviewListFragment;
import com.brivono.review.channel.ReviewListFragment_MembersInjector;
import com.brivono.review.channel.detail.ReviewDetailViewModel;
import com.brivono.review.channel.detail.fragment.ReviewDetailFragment;
import com.brivono.review.channel.detail.fragment.ReviewDetailFragment_MembersInjector;
import com.brivono.review.channel.reducer.ReviewListStateReducer;
import com.brivono.review.channel.usecase.LoadReviewsUseCase;
import com.brivono.review.channel.usecase.VoteHelpfulUseCase;

import dagger.internal.Preconditions;

public final class DaggerReviewChannelComponent {
  private DaggerReviewChannelComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CommonAppComponent commonAppComponent;

    private Builder() {
    }

    public Builder commonAppComponent(CommonAppComponent commonAppComponent) {
      // Rejects null at once with NullPointerException instead of failing later in build.
      this.commonAppComponent = Preconditions.checkNotNull(commonAppComponent);
      return this;
    }

    public ReviewChannelComponent build() {
      // Throws IllegalStateException if commonAppComponent(...) was never called, so that call
      // must come before build.
      Preconditions.checkBuilderRequirement(commonAppComponent, CommonAppComponent.class);
      return new ReviewChannelComponentImpl(commonAppComponent);
    }
  }

  private static final class ReviewChannelComponentImpl implements ReviewChannelComponent {
    private final CommonAppComponent commonAppComponent;

    private final ReviewChannelComponentImpl reviewChannelComponentImpl = this;

    private ReviewChannelComponentImpl(CommonAppComponent commonAppComponentParam) {
      this.commonAppComponent = commonAppComponentParam;
    }


    @Override
    public ReviewListStateReducer getReviewListStateReducer() {
      // Every call returns a new reducer with new LoadReviewsUseCase and VoteHelpfulUseCase
      // instances; a caller that needs one shared reducer must keep it itself.
      return new ReviewListStateReducer(loadReviewsUseCase(), voteHelpfulUseCase());
    }

    @Override
    public void inject(
        ReviewDetailFragment reviewDetailFragment) {
      injectReviewDetailFragment(reviewDetailFragment);
    }

    @Override
    public void inject(ReviewListFragment reviewListFragment) {
      injectReviewListFragment(reviewListFragment);
    }

    @Override
    public void inject(ReviewDetailedListFragment reviewDetailedListFragment) {
      injectReviewDetailedListFragment(reviewDetailedListFragment);
    }

    private LoadReviewsUseCase loadReviewsUseCase() {
      // getReviewClient is called again for each use case built, and checkNotNullFromComponent
      // throws NullPointerException if the common component returns null.
      return new LoadReviewsUseCase(Preconditions.checkNotNullFromComponent(commonAppComponent.getReviewClient()));
    }

    private VoteHelpfulUseCase voteHelpfulUseCase() {
      return new VoteHelpfulUseCase(Preconditions.checkNotNullFromComponent(commonAppComponent.getReviewClient()));
    }

    private ReviewDetailViewModel.ViewModelFactory viewModelFactory() {
      // The review client is fetched twice here, once directly and once inside voteHelpfulUseCase,
      // so the factory and its use case share a client only if the common component returns the
      // same one.
      return new ReviewDetailViewModel.ViewModelFactory(Preconditions.checkNotNullFromComponent(commonAppComponent.getReviewClient()), Preconditions.checkNotNullFromComponent(commonAppComponent.getAuthenticationManager()), voteHelpfulUseCase());
    }

    private ReviewDetailFragment injectReviewDetailFragment(ReviewDetailFragment instance) {
      ReviewDetailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      ReviewDetailFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(commonAppComponent.getAppConfig()));
      return instance;
    }

    private ReviewListFragment injectReviewListFragment(ReviewListFragment instance) {
      ReviewListFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(commonAppComponent.getAppConfig()));
      return instance;
    }

    private ReviewDetailedListFragment injectReviewDetailedListFragment(
        ReviewDetailedListFragment instance) {
      ReviewDetailedListFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(commonAppComponent.getAppConfig()));
      return instance;
    }
  }
}
