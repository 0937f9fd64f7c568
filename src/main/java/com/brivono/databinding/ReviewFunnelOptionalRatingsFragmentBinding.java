/*
 * Gives typed access to the optional-ratings screen: a skip button, a header, rating inputs for
 * location, room and service, and an optional label. Either inflate overload builds the view tree
 * from review_funnel_optional_ratings_fragment and passes the root to bind. bind looks up every
 * required child by id and builds the binding only when all six are present. A missing child ends
 * the lookup early and raises NullPointerException naming that id, so a layout edit that drops or
 * renames one of these views fails at bind time rather than later in use.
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
import com.brivono.review.funnel.view.ReviewRatingInputView;

public final class ReviewFunnelOptionalRatingsFragmentBinding implements ViewBinding {
  /**
   * Top-level view handed back by getRoot; bind casts the supplied root to ConstraintLayout, so a
   * layout whose outermost element is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView buttonSkip;

  @NonNull
  public final ReviewFunnelHeaderView reviewFunnelHeader;

  @NonNull
  public final ReviewRatingInputView reviewFunnelRatingInputLocation;

  @NonNull
  public final ReviewRatingInputView reviewFunnelRatingInputRoom;

  @NonNull
  public final ReviewRatingInputView reviewFunnelRatingInputService;

  @NonNull
  public final AppCompatTextView textOptional;

  private ReviewFunnelOptionalRatingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView buttonSkip, @NonNull ReviewFunnelHeaderView reviewFunnelHeader,
      @NonNull ReviewRatingInputView reviewFunnelRatingInputLocation,
      @NonNull ReviewRatingInputView reviewFunnelRatingInputRoom,
      @NonNull ReviewRatingInputView reviewFunnelRatingInputService,
      @NonNull AppCompatTextView textOptional) {
    this.rootView = rootView;
    this.buttonSkip = buttonSkip;
    this.reviewFunnelHeader = reviewFunnelHeader;
    this.reviewFunnelRatingInputLocation = reviewFunnelRatingInputLocation;
    this.reviewFunnelRatingInputRoom = reviewFunnelRatingInputRoom;
    this.reviewFunnelRatingInputService = reviewFunnelRatingInputService;
    this.textOptional = textOptional;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewFunnelOptionalRatingsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent nothing is attached, and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewFunnelOptionalRatingsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, when given, only shapes the root's layout
    // params, and the explicit addView below does the attaching. Passing attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.review_funnel_optional_ratings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewFunnelOptionalRatingsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id naming the view that
    // was not found. Lookups run in field order and only the first absent view is reported.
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

      id = R.id.reviewFunnelRatingInputLocation;
      ReviewRatingInputView reviewFunnelRatingInputLocation = ViewBindings.findChildViewById(rootView, id);
      if (reviewFunnelRatingInputLocation == null) {
        break missingId;
      }

      id = R.id.reviewFunnelRatingInputRoom;
      ReviewRatingInputView reviewFunnelRatingInputRoom = ViewBindings.findChildViewById(rootView, id);
      if (reviewFunnelRatingInputRoom == null) {
        break missingId;
      }

      id = R.id.reviewFunnelRatingInputService;
      ReviewRatingInputView reviewFunnelRatingInputService = ViewBindings.findChildViewById(rootView, id);
      if (reviewFunnelRatingInputService == null) {
        break missingId;
      }

      id = R.id.textOptional;
      AppCompatTextView textOptional = ViewBindings.findChildViewById(rootView, id);
      if (textOptional == null) {
        break missingId;
      }

      return new ReviewFunnelOptionalRatingsFragmentBinding((ConstraintLayout) rootView, buttonSkip,
          reviewFunnelHeader, reviewFunnelRatingInputLocation, reviewFunnelRatingInputRoom,
          reviewFunnelRatingInputService, textOptional);
    }
    // Turns the numeric id into its full resource name for the message, so a missing skip button
    // gives a message ending in id/buttonSkip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
