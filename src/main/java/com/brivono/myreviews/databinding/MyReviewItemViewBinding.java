/*
 * Abstract data binding for the my_review_item_view layout. It exposes the layout's views as
 * non-null final fields and keeps a bindable MyReviewItemViewModel. The static inflate and bind
 * methods create an instance through ViewDataBinding and DataBindingUtil, and a concrete subclass
 * supplies setMyReview. The views cover a title, content and trip text, a status label, a
 * recommendation group and a set of chips arranged by a Flow helper.
 */
package com.brivono.myreviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.brivono.myreviews.MyReviewItemViewModel;
import com.brivono.myreviews.R;

/**
 * Holds eighteen view references in all, each assigned once in the constructor from whatever the
 * concrete subclass passes, so none can be swapped after construction.
 */
public abstract class MyReviewItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout myReviewItemContainer;

  @NonNull
  public final TextView myReviewItemContent;

  /**
   * The recommendation group is one container field, with separate fields for its rating text, sun
   * image and thumb container and image, so each part can be reached directly.
   */
  @NonNull
  public final LinearLayoutCompat myReviewItemRecommendation;

  @NonNull
  public final TextView myReviewItemRecommendationRating;

  @NonNull
  public final ImageView myReviewItemRecommendationSun;

  @NonNull
  public final FrameLayout myReviewItemRecommendationThumbContainer;

  @NonNull
  public final ImageView myReviewItemRecommendationThumbImage;

  @NonNull
  public final TextView myReviewItemTitle;

  @NonNull
  public final TextView myReviewItemTripInfo;

  @NonNull
  public final AppCompatTextView myReviewStatus;

  /**
   * The Flow is a ConstraintLayout helper that arranges the views it references; the seven Chip
   * fields below are kept as separate references next to it.
   */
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
  public final Chip reviewItemChipsViewCount;

  /**
   * Holds the item last passed to setMyReview; getMyReview returns it and may return null before
   * any value is set.
   */
  @Bindable
  protected MyReviewItemViewModel mMyReview;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the view arguments are stored in the
   * matching fields in the order given.
   */
  protected MyReviewItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout myReviewItemContainer, TextView myReviewItemContent,
      LinearLayoutCompat myReviewItemRecommendation, TextView myReviewItemRecommendationRating,
      ImageView myReviewItemRecommendationSun,
      FrameLayout myReviewItemRecommendationThumbContainer,
      ImageView myReviewItemRecommendationThumbImage, TextView myReviewItemTitle,
      TextView myReviewItemTripInfo, AppCompatTextView myReviewStatus, Flow reviewItemChipsContainer,
      Chip reviewItemChipsHelpfulCount, Chip reviewItemChipsMilesAndMore,
      Chip reviewItemChipsOwnerComment, Chip reviewItemChipsPicture, Chip reviewItemChipsReward,
      Chip reviewItemChipsVerifiedStay, Chip reviewItemChipsViewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myReviewItemContainer = myReviewItemContainer;
    this.myReviewItemContent = myReviewItemContent;
    this.myReviewItemRecommendation = myReviewItemRecommendation;
    this.myReviewItemRecommendationRating = myReviewItemRecommendationRating;
    this.myReviewItemRecommendationSun = myReviewItemRecommendationSun;
    this.myReviewItemRecommendationThumbContainer = myReviewItemRecommendationThumbContainer;
    this.myReviewItemRecommendationThumbImage = myReviewItemRecommendationThumbImage;
    this.myReviewItemTitle = myReviewItemTitle;
    this.myReviewItemTripInfo = myReviewItemTripInfo;
    this.myReviewStatus = myReviewStatus;
    this.reviewItemChipsContainer = reviewItemChipsContainer;
    this.reviewItemChipsHelpfulCount = reviewItemChipsHelpfulCount;
    this.reviewItemChipsMilesAndMore = reviewItemChipsMilesAndMore;
    this.reviewItemChipsOwnerComment = reviewItemChipsOwnerComment;
    this.reviewItemChipsPicture = reviewItemChipsPicture;
    this.reviewItemChipsReward = reviewItemChipsReward;
    this.reviewItemChipsVerifiedStay = reviewItemChipsVerifiedStay;
    this.reviewItemChipsViewCount = reviewItemChipsViewCount;
  }

  /**
   * Abstract, so the concrete subclass decides how a new item is stored and when the views are
   * refreshed.
   */
  public abstract void setMyReview(@Nullable MyReviewItemViewModel myReview);

  @Nullable
  public MyReviewItemViewModel getMyReview() {
    return mMyReview;
  }

  @NonNull
  public static MyReviewItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The non-deprecated overloads pass a null component to the deprecated ones, which do the
    // inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static MyReviewItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item layout and returns the binding tied to its root; root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<MyReviewItemViewBinding>inflateInternal(inflater, R.layout.my_review_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static MyReviewItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MyReviewItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same inflation with no parent and no attaching, so a list adapter or other caller must
    // place the root itself.
    return ViewDataBinding.<MyReviewItemViewBinding>inflateInternal(inflater, R.layout.my_review_item_view, null, false, component);
  }

  public static MyReviewItemViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static MyReviewItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type for an already inflated view, so the cast
    // narrows it to this layout's class.
    return (MyReviewItemViewBinding)bind(component, view, R.layout.my_review_item_view);
  }
}
