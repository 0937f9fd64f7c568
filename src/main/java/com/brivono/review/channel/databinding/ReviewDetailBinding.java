/*
 * Holds direct references to the views of the review_detail layout, with no data-binding
 * variables. The layout is a CoordinatorLayout root with an app bar, a toolbar, scrolling content,
 * a loading indicator, a review RecyclerView and an extended floating action button. Both inflate
 * overloads end in bind, which looks up each child by id. bind either builds the object or throws,
 * naming the first id it could not find. All fields are final, so the references stay fixed for
 * the object's life.
 */
package com.brivono.review.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.brivono.review.channel.R;

public final class ReviewDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final ProgressBar loadingIcon;

  @NonNull
  public final RecyclerView reviewDetailsRecycler;

  @NonNull
  public final ExtendedFloatingActionButton reviewListWriteReviewC2a;

  @NonNull
  public final Toolbar toolbar;

  private ReviewDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull NestedScrollView contentView,
      @NonNull ProgressBar loadingIcon, @NonNull RecyclerView reviewDetailsRecycler,
      @NonNull ExtendedFloatingActionButton reviewListWriteReviewC2a, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentView = contentView;
    this.loadingIcon = loadingIcon;
    this.reviewDetailsRecycler = reviewDetailsRecycler;
    this.reviewListWriteReviewC2a = reviewListWriteReviewC2a;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the root take layout params suited to parent;
    // adding it is done separately below, and only when asked.
    View root = inflater.inflate(R.layout.review_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this labeled block while id still holds its id.
    // The lookups run in a fixed order, so the error names the first missing view in that order.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.contentView;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.loadingIcon;
      ProgressBar loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.review_details_recycler;
      RecyclerView reviewDetailsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetailsRecycler == null) {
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

      // Reached only when all six lookups succeeded; a layout whose root is not a
      // CoordinatorLayout fails this cast with ClassCastException.
      return new ReviewDetailBinding((CoordinatorLayout) rootView, appBarLayout, contentView,
          loadingIcon, reviewDetailsRecycler, reviewListWriteReviewC2a, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
