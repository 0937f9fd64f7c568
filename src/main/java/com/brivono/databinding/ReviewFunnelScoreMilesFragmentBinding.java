/*
 * Binds the score screen's views: a header, an overall rating input, and a radio group with
 * positive and negative recommendation buttons. inflate builds the tree from
 * review_funnel_score_miles_fragment, attaches it to the parent only on request, then calls bind.
 * bind resolves the five children one after another and constructs the binding only when all of
 * them exist. The first missing one raises NullPointerException with its resource name.
 */
package com.brivono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.R;
import com.brivono.review.funnel.view.ReviewFunnelHeaderView;
import com.brivono.review.funnel.view.ReviewRatingInputView;

public final class ReviewFunnelScoreMilesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ReviewFunnelHeaderView header;

  @NonNull
  public final ReviewRatingInputView ratingOverall;

  @NonNull
  public final AppCompatRadioButton recommendationNegative;

  @NonNull
  public final AppCompatRadioButton recommendationPositive;

  /**
   * Looked up separately from its two buttons, so the binding holds the group and each button as
   * independent references; the lookup does not check that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup recommendationRadioGroup;

  private ReviewFunnelScoreMilesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReviewFunnelHeaderView header, @NonNull ReviewRatingInputView ratingOverall,
      @NonNull AppCompatRadioButton recommendationNegative,
      @NonNull AppCompatRadioButton recommendationPositive,
      @NonNull RadioGroup recommendationRadioGroup) {
    this.rootView = rootView;
    this.header = header;
    this.ratingOverall = ratingOverall;
    this.recommendationNegative = recommendationNegative;
    this.recommendationPositive = recommendationPositive;
    this.recommendationRadioGroup = recommendationRadioGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewFunnelScoreMilesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewFunnelScoreMilesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is left to addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.review_funnel_score_miles_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewFunnelScoreMilesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that breaking out leaves it pointing at the absent view.
    // For example, without recommendationPositive the header, rating and negative lookups succeed,
    // and id is R.id.recommendationPositive when the error is built.
    missingId: {
      id = R.id.header;
      ReviewFunnelHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ratingOverall;
      ReviewRatingInputView ratingOverall = ViewBindings.findChildViewById(rootView, id);
      if (ratingOverall == null) {
        break missingId;
      }

      id = R.id.recommendationNegative;
      AppCompatRadioButton recommendationNegative = ViewBindings.findChildViewById(rootView, id);
      if (recommendationNegative == null) {
        break missingId;
      }

      id = R.id.recommendationPositive;
      AppCompatRadioButton recommendationPositive = ViewBindings.findChildViewById(rootView, id);
      if (recommendationPositive == null) {
        break missingId;
      }

      id = R.id.recommendationRadioGroup;
      RadioGroup recommendationRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (recommendationRadioGroup == null) {
        break missingId;
      }

      return new ReviewFunnelScoreMilesFragmentBinding((ConstraintLayout) rootView, header,
          ratingOverall, recommendationNegative, recommendationPositive, recommendationRadioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
