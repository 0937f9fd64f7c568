/*
 * Plain view binding for the review list screen: it inflates review_list_activity and finds the
 * app bar, content frame, extended floating action button and toolbar by id. It throws as soon as
 * any of them is missing. It holds no model and never rebinds; the root CoordinatorLayout is
 * exposed both through getRoot and as reviewChannelRoot.
 */
package com.brivono.review.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.brivono.review.channel.R;

public final class ReviewListActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout reviewChannelRoot;

  @NonNull
  public final FrameLayout reviewContentFrame;

  @NonNull
  public final ExtendedFloatingActionButton reviewListWriteReviewC2a;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists.
   */
  private ReviewListActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout reviewChannelRoot,
      @NonNull FrameLayout reviewContentFrame,
      @NonNull ExtendedFloatingActionButton reviewListWriteReviewC2a, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.reviewChannelRoot = reviewChannelRoot;
    this.reviewContentFrame = reviewContentFrame;
    this.reviewListWriteReviewC2a = reviewListWriteReviewC2a;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout parameters and never lets the inflater attach. The view is
    // then added explicitly when attachToParent is true.
    View root = inflater.inflate(R.layout.review_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewListActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // Searches the descendants of rootView for the id and returns null when no view has it.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The root itself is this view, so no lookup is needed; the cast assumes the layout's root
      // is a CoordinatorLayout, otherwise it throws ClassCastException.
      CoordinatorLayout reviewChannelRoot = (CoordinatorLayout) rootView;

      id = R.id.review_content_frame;
      FrameLayout reviewContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (reviewContentFrame == null) {
        break missingId;
      }

      id = R.id.reviewListWriteReviewC2a;
      ExtendedFloatingActionButton reviewListWriteReviewC2a = ViewBindings.findChildViewById(rootView, id);
      if (reviewListWriteReviewC2a == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ReviewListActivityBinding((CoordinatorLayout) rootView, appBarLayout,
          reviewChannelRoot, reviewContentFrame, reviewListWriteReviewC2a, toolbar);
    }
    // id still holds the last id tried, so the message names the first missing view, for example
    // app_bar_layout if that lookup failed. getResourceName returns it in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
