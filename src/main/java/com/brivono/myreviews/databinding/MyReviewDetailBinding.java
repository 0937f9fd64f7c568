/*
 * Holds typed references to the views of the my_review_detail layout, so callers reach the app
 * bar, scroll content, loading indicator, recycler and toolbar without repeated lookups. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each child by id
 * and builds an instance only when all five are found. The layout root itself must be a
 * CoordinatorLayout, because bind casts it to one.
 */
package com.brivono.myreviews.databinding;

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
import com.brivono.myreviews.R;

public final class MyReviewDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final ProgressBar loadingIcon;

  @NonNull
  public final RecyclerView myReviewDetailsRecycler;

  @NonNull
  public final Toolbar toolbar;

  private MyReviewDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull NestedScrollView contentView,
      @NonNull ProgressBar loadingIcon, @NonNull RecyclerView myReviewDetailsRecycler,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentView = contentView;
    this.loadingIcon = loadingIcon;
    this.myReviewDetailsRecycler = myReviewDetailsRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent, so the root is inflated without layout
    // params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated with attachToParent false and added by hand afterwards, so the
    // returned view is the layout root rather than the parent; when attachToParent is true, parent
    // must not be null or addView fails.
    View root = inflater.inflate(R.layout.my_review_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyReviewDetailBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order: app bar, content, loading icon, recycler, toolbar. If the
      // app bar is found but contentView is not, id still holds R.id.contentView when the block is
      // left, so the error names that view.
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

      id = R.id.my_review_details_recycler;
      RecyclerView myReviewDetailsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (myReviewDetailsRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a CoordinatorLayout,
      // even when every child was found.
      return new MyReviewDetailBinding((CoordinatorLayout) rootView, appBarLayout, contentView,
          loadingIcon, myReviewDetailsRecycler, toolbar);
    }
    // getResourceName turns the numeric id into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
