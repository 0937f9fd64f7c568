/*
 * Declares the data-binding contract for the review summary layout: nine view fields and the
 * bindable review view model. setReview is left to the concrete subclass, which pushes the model's
 * values into the views. The static inflate and bind overloads all route through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with layout
 * review_funnel_review_summary_view, so the library picks the matching concrete class. The
 * overloads without a component argument pass null as the binding component.
 */
package com.brivono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivono.R;
import com.brivono.review.funnel.viewmodel.ReviewSummaryViewModel;

public abstract class ReviewFunnelReviewSummaryViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout reviewItemContainer;

  @NonNull
  public final TextView reviewItemHotel;

  @NonNull
  public final LinearLayout reviewItemRecommendation;

  @NonNull
  public final ImageView reviewItemRecommendationSun;

  @NonNull
  public final ImageView reviewItemRecommendationThumbImage;

  @NonNull
  public final TextView reviewItemTripInfo;

  @NonNull
  public final TextView reviewItemUserAge;

  @NonNull
  public final AppCompatImageView reviewItemUserAvatar;

  @NonNull
  public final TextView reviewItemUserName;

  /**
   * Read by getReview and written by the subclass's setReview, which also marks it dirty so the
   * views refresh on the next rebind. It stays null until set.
   */
  @Bindable
  protected ReviewSummaryViewModel mReview;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for change
   * callbacks; the subclass passes 0.
   */
  protected ReviewFunnelReviewSummaryViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout reviewItemContainer, TextView reviewItemHotel,
      LinearLayout reviewItemRecommendation, ImageView reviewItemRecommendationSun,
      ImageView reviewItemRecommendationThumbImage, TextView reviewItemTripInfo,
      TextView reviewItemUserAge, AppCompatImageView reviewItemUserAvatar,
      TextView reviewItemUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewItemContainer = reviewItemContainer;
    this.reviewItemHotel = reviewItemHotel;
    this.reviewItemRecommendation = reviewItemRecommendation;
    this.reviewItemRecommendationSun = reviewItemRecommendationSun;
    this.reviewItemRecommendationThumbImage = reviewItemRecommendationThumbImage;
    this.reviewItemTripInfo = reviewItemTripInfo;
    this.reviewItemUserAge = reviewItemUserAge;
    this.reviewItemUserAvatar = reviewItemUserAvatar;
    this.reviewItemUserName = reviewItemUserName;
  }

  /**
   * Implementations store the model and request a rebind; a null model leaves the views at empty
   * default values.
   */
  public abstract void setReview(@Nullable ReviewSummaryViewModel review);

  @Nullable
  public ReviewSummaryViewModel getReview() {
    return mReview;
  }

  @NonNull
  public static ReviewFunnelReviewSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ReviewFunnelReviewSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot behave as in LayoutInflater.inflate, and component is passed
    // through unchanged to inflateInternal.
    return ViewDataBinding.<ReviewFunnelReviewSummaryViewBinding>inflateInternal(inflater, R.layout.review_funnel_review_summary_view, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewFunnelReviewSummaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ReviewFunnelReviewSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewFunnelReviewSummaryViewBinding>inflateInternal(inflater, R.layout.review_funnel_review_summary_view, null, false, component);
  }

  public static ReviewFunnelReviewSummaryViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ReviewFunnelReviewSummaryViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base class's ViewDataBinding result, and the layout id tells the
    // library which binding class to build for view.
    return (ReviewFunnelReviewSummaryViewBinding)bind(component, view, R.layout.review_funnel_review_summary_view);
  }
}
