/*
 * Wires the review contribution funnel screens from a CommonAppComponent. The Builder must receive
 * that component before build; the implementation then sets up one provider for the
 * UserEngagementCollector during construction and serves four inject overloads. Both funnel
 * activities receive the app config plus a lazy handle to the engagement collector, while the two
 * funnel fragments receive only the app config. Config values are fetched and null-checked at
 * injection time, but the collector is requested only when an activity first reads its lazy
 * handle.
 */
package com.brivono.review.di;

import com.brivono.common.di.CommonAppComponent;
import com.brivono.common.tracking.UserEngagementCollector;
import com.brivono.review.funnel.ContributionFunnelActivity;
import com.brivono.review.funnel.ContributionFunnelActivity_MembersInjector;
import com.brivono.review.funnel.ReviewFunnelActivity;
import com.brivono.review.funnel.ReviewFunnelSummaryFragment;
import com.brivono.review.funnel.ReviewFunnelSummaryFragment_MembersInjector;
import com.brivono.review.funnel.ReviewFunnelTravelInfoFragment;
import com.brivono.review.funnel.ReviewFunnelTravelInfoFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerReviewFunnelComponent {
  private DaggerReviewFunnelComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CommonAppComponent commonAppComponent;

    private Builder() {
    }

    public Builder commonAppComponent(CommonAppComponent commonAppComponent) {
      // Null is rejected here with NullPointerException.
      this.commonAppComponent = Preconditions.checkNotNull(commonAppComponent);
      return this;
    }

    public ReviewFunnelComponent build() {
      // Throws IllegalStateException when the common component was never supplied.
      Preconditions.checkBuilderRequirement(commonAppComponent, CommonAppComponent.class);
      return new ReviewFunnelComponentImpl(commonAppComponent);
    }
  }

  private static final class ReviewFunnelComponentImpl implements ReviewFunnelComponent {
    private final CommonAppComponent commonAppComponent;

    private final ReviewFunnelComponentImpl reviewFunnelComponentImpl = this;

    private Provider<UserEngagementCollector> userEngagementCollectorProvider;

    private ReviewFunnelComponentImpl(CommonAppComponent commonAppComponentParam) {
      this.commonAppComponent = commonAppComponentParam;

      // This runs in the constructor so the provider exists before any inject call reads it.
      initialize(commonAppComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CommonAppComponent commonAppComponentParam) {
      this.userEngagementCollectorProvider = new UserEngagementCollectorProvider(commonAppComponentParam);
    }

    @Override
    public void inject(ContributionFunnelActivity contributionFunnelActivity) {
      injectContributionFunnelActivity(contributionFunnelActivity);
    }

    @Override
    public void inject(ReviewFunnelActivity reviewFunnelActivity) {
      injectReviewFunnelActivity(reviewFunnelActivity);
    }

    @Override
    public void inject(ReviewFunnelSummaryFragment reviewFunnelSummaryFragment) {
      injectReviewFunnelSummaryFragment(reviewFunnelSummaryFragment);
    }

    @Override
    public void inject(ReviewFunnelTravelInfoFragment reviewFunnelTravelInfoFragment) {
      injectReviewFunnelTravelInfoFragment(reviewFunnelTravelInfoFragment);
    }

    private ContributionFunnelActivity injectContributionFunnelActivity(
        ContributionFunnelActivity instance) {
      ContributionFunnelActivity_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(commonAppComponent.getAppConfig()));
      // DoubleCheck.lazy gives each injected activity its own Lazy, which calls the provider on
      // its first get() and returns that same collector afterwards; separate activities each
      // trigger their own lookup.
      ContributionFunnelActivity_MembersInjector.injectUserEngagementCollector(instance, DoubleCheck.lazy(userEngagementCollectorProvider));
      return instance;
    }

    private ReviewFunnelActivity injectReviewFunnelActivity(ReviewFunnelActivity instance) {
      // ReviewFunnelActivity is filled through the ContributionFunnelActivity injector's static
      // setters and receives the same two fields as ContributionFunnelActivity.
      ContributionFunnelActivity_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(commonAppComponent.getAppConfig()));
      ContributionFunnelActivity_MembersInjector.injectUserEngagementCollector(instance, DoubleCheck.lazy(userEngagementCollectorProvider));
      return instance;
    }

    private ReviewFunnelSummaryFragment injectReviewFunnelSummaryFragment(
        ReviewFunnelSummaryFragment instance) {
      // Only the config is injected here; neither fragment is given a collector handle.
      ReviewFunnelSummaryFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(commonAppComponent.getAppConfig()));
      return instance;
    }

    private ReviewFunnelTravelInfoFragment injectReviewFunnelTravelInfoFragment(
        ReviewFunnelTravelInfoFragment instance) {
      ReviewFunnelTravelInfoFragment_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(commonAppComponent.getAppConfig()));
      return instance;
    }

    private static final class UserEngagementCollectorProvider implements Provider<UserEngagementCollector> {
      private final CommonAppComponent commonAppComponent;

      UserEngagementCollectorProvider(CommonAppComponent commonAppComponent) {
        this.commonAppComponent = commonAppComponent;
      }

      @Override
      public UserEngagementCollector get() {
        // Each call goes back to the common component and throws NullPointerException if it
        // returns null; caching comes only from the Lazy wrapper that calls this.
        return Preconditions.checkNotNullFromComponent(commonAppComponent.userEngagementCollector());
      }
    }
  }
}
