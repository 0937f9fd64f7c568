/*
 * Holds typed references to the views of the review_item_view layout and to the bound
 * ReviewItemViewModel. It also offers static factories that either inflate that layout or wrap a
 * view already inflated from it. Each inflate and bind overload without a component argument
 * passes null to its component-taking sibling. That sibling hands the layout id to
 * ViewDataBinding, which creates the concrete subclass for that layout. The subclass implements
 * setReview and writes the model's values into these views, so callers obtain the binding first
 * and then set the model. All view fields are final and assigned once in the constructor.
 */
package com.brivono.review.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.brivono.review.channel.R;
import com.brivono.review.channel.ReviewItemViewModel;

public abstract class ReviewItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView reviewDetailC2a;

  @NonNull
  public final Flow reviewItemChipsContainer;

  @NonNull
  public final Chip reviewItemChipsHelpfulCount;

  @NonNull
  public final Chip reviewItemChipsMilesAndMore;

  @NonNull
  public final Chip reviewItemChipsOwnerComment;

  @NonNull
  public final Chip reviewItemChipsPicture;

  @NonNull
  public final Chip reviewItemChipsReward;

  @NonNull
  public final Chip reviewItemChipsVerifiedStay;

  @NonNull
  public final ConstraintLayout reviewItemContainer;

  @NonNull
  public final TextView reviewItemContent;

  @NonNull
  public final LinearLayoutCompat reviewItemRecommendation;

  @NonNull
  public final TextView reviewItemRecommendationRating;

  @NonNull
  public final ImageView reviewItemRecommendationSun;

  @NonNull
  public final FrameLayout reviewItemRecommendationThumbContainer;

  @NonNull
  public final ImageView reviewItemRecommendationThumbImage;

  @NonNull
  public final TextView reviewItemTitle;

  @NonNull
  public final TextView reviewItemTripInfo;

  @NonNull
  public final TextView reviewItemUserAge;

  @NonNull
  public final ImageView reviewItemUserAvatar;

  @NonNull
  public final TextView reviewItemUserName;

  @Bindable
  protected ReviewItemViewModel mReview;

  /**
   * Receives views that the subclass has already located, in exactly this parameter order, and
   * forwards the root view and local field count to ViewDataBinding unchanged.
   */
  protected ReviewItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView reviewDetailC2a, Flow reviewItemChipsContainer, Chip reviewItemChipsHelpfulCount,
      Chip reviewItemChipsMilesAndMore, Chip reviewItemChipsOwnerComment,
      Chip reviewItemChipsPicture, Chip reviewItemChipsReward, Chip reviewItemChipsVerifiedStay,
      ConstraintLayout reviewItemContainer, TextView reviewItemContent,
      LinearLayoutCompat reviewItemRecommendation, TextView reviewItemRecommendationRating,
      ImageView reviewItemRecommendationSun,
      FrameLayout reviewItemRecommendationThumbContainer,
      ImageView reviewItemRecommendationThumbImage, TextView reviewItemTitle,
      TextView reviewItemTripInfo, TextView reviewItemUserAge, ImageView reviewItemUserAvatar,
      TextView reviewItemUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewDetailC2a = reviewDetailC2a;
    this.reviewItemChipsContainer = reviewItemChipsContainer;
    this.reviewItemChipsHelpfulCount = reviewItemChipsHelpfulCount;
    this.reviewItemChipsMilesAndMore = reviewItemChipsMilesAndMore;
    this.reviewItemChipsOwnerComment = reviewItemChipsOwnerComment;
    this.reviewItemChipsPicture = reviewItemChipsPicture;
    this.reviewItemChipsReward = reviewItemChipsReward;
    this.reviewItemChipsVerifiedStay = reviewItemChipsVerifiedStay;
    this.reviewItemContainer = reviewItemContainer;
    this.reviewItemContent = reviewItemContent;
    this.reviewItemRecommendation = reviewItemRecommendation;
    this.reviewItemRecommendationRating = reviewItemRecommendationRating;
    this.reviewItemRecommendationSun = reviewItemRecommendationSun;
    this.reviewItemRecommendationThumbContainer = reviewItemRecommendationThumbContainer;
    this.reviewItemRecommendationThumbImage = reviewItemRecommendationThumbImage;
    this.reviewItemTitle = reviewItemTitle;
    this.reviewItemTripInfo = reviewItemTripInfo;
    this.reviewItemUserAge = reviewItemUserAge;
    this.reviewItemUserAvatar = reviewItemUserAvatar;
    this.reviewItemUserName = reviewItemUserName;
  }

  /**
   * Implemented by the subclass: it stores the model, marks the binding dirty and schedules a
   * rebind instead of updating the views immediately.
   */
  public abstract void setReview(@Nullable ReviewItemViewModel review);

  /**
   * Returns the stored model as is, with no copy, so changes made through it are seen by the next
   * rebind.
   */
  @Nullable
  public ReviewItemViewModel getReview() {
    return mReview;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; when it is false, root only
   * supplies layout parameters. The component passed on is null, so no custom binding component is
   * used.
   */
  @NonNull
  public static ReviewItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ReviewItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewItemViewBinding>inflateInternal(inflater, R.layout.review_item_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root layout parameters are not applied; the caller
   * must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ReviewItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ReviewItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewItemViewBinding>inflateInternal(inflater, R.layout.review_item_view, null, false, component);
  }

  /**
   * Wraps a view that was inflated from review_item_view without this class, for example by a list
   * adapter; it passes a null component.
   */
  public static ReviewItemViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ReviewItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding looks up the binding class by the layout id, and the cast relies on that
    // lookup returning this type.
    return (ReviewItemViewBinding)bind(component, view, R.layout.review_item_view);
  }
}
