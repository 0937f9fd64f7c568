/*
 * Holds typed references to the ratings-with-price screen: skip button, header, food and sport
 * rating inputs, a price rating input of its own view type, and an optional label. inflate builds
 * the tree from review_funnel_ratings_with_price_fragment, adds it to a parent only when asked,
 * then delegates to bind. bind resolves the six required children in a fixed order and returns a
 * binding only when every lookup succeeds. Otherwise it throws NullPointerException carrying the
 * first missing view's resource name.
 */
package com.brivono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.R;
import com.brivono.review.funnel.view.ReviewFunnelHeaderView;
import com.brivono.review.funnel.view.ReviewPriceRatingInputView;
import com.brivono.review.funnel.view.ReviewRatingInputView;

public final class ReviewFunnelRatingsWithPriceFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView buttonSkip;

  @NonNull
  public final ReviewFunnelHeaderView reviewFunnelHeader;

  @NonNull
  public final ReviewRatingInputView reviewFunnelRatingInputFood;

  /**
   * Unlike the food and sport inputs this field is a ReviewPriceRatingInputView, so a view of
   * another type under this id makes bind fail with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final ReviewPriceRatingInputView reviewFunnelRatingInputPrice;

  @NonNull
  public final ReviewRatingInputView reviewFunnelRatingInputSport;

  @NonNull
  public final AppCompatTextView textOptional;

  private ReviewFunnelRatingsWithPriceFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView buttonSkip, @NonNull ReviewFunnelHeaderView reviewFunnelHeader,
      @NonNull ReviewRatingInputView reviewFunnelRatingInputFood,
      @NonNull ReviewPriceRatingInputView reviewFunnelRatingInputPrice,
      @NonNull ReviewRatingInputView reviewFunnelRatingInputSport,
      @NonNull AppCompatTextView textOptional) {
    this.rootView = rootView;
    this.buttonSkip = buttonSkip;
    this.reviewFunnelHeader = reviewFunnelHeader;
    this.reviewFunnelRatingInputFood = reviewFunnelRatingInputFood;
    this.reviewFunnelRatingInputPrice = reviewFunnelRatingInputPrice;
    this.reviewFunnelRatingInputSport = reviewFunnelRatingInputSport;
    this.textOptional = textOptional;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewFunnelRatingsWithPriceFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewFunnelRatingsWithPriceFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means bind receives the layout's own root rather than the
    // parent, which inflate returns when it attaches itself. addView below attaches instead and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.review_funnel_ratings_with_price_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewFunnelRatingsWithPriceFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor call and lands on the error path with id still
    // holding the id just looked up. For example, when reviewFunnelRatingInputPrice is absent, id
    // is R.id.reviewFunnelRatingInputPrice and the sport and label lookups never run.
    missingId: {
      id = R.id.buttonSkip;
      AppCompatTextView buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.reviewFunnelHeader;
      ReviewFunnelHeaderView reviewFunnelHeader = ViewBindings.findChildViewById(rootView, id);
      if (reviewFunnelHeader == null) {
        break missingId;
      }

      id = R.id.reviewFunnelRatingInputFood;
      ReviewRatingInputView reviewFunnelRatingInputFood = ViewBindings.findChildViewById(rootView, id);
      if (reviewFunnelRatingInputFood == null) {
        break missingId;
      }

      id = R.id.reviewFunnelRatingInputPrice;
      ReviewPriceRatingInputView reviewFunnelRatingInputPrice = ViewBindings.findChildViewById(rootView, id);
      if (reviewFunnelRatingInputPrice == null) {
        break missingId;
      }

      id = R.id.reviewFunnelRatingInputSport;
      ReviewRatingInputView reviewFunnelRatingInputSport = ViewBindings.findChildViewById(rootView, id);
      if (reviewFunnelRatingInputSport == null) {
        break missingId;
      }

      id = R.id.textOptional;
      AppCompatTextView textOptional = ViewBindings.findChildViewById(rootView, id);
      if (textOptional == null) {
        break missingId;
      }

      return new ReviewFunnelRatingsWithPriceFragmentBinding((ConstraintLayout) rootView,
          buttonSkip, reviewFunnelHeader, reviewFunnelRatingInputFood,
          reviewFunnelRatingInputPrice, reviewFunnelRatingInputSport, textOptional);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
