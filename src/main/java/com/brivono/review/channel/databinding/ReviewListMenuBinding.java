/*
 * Binds the review list menu, a LinearLayout root holding three MenuItemView rows for filter, sort
 * and status. bind looks up each row by id in a fixed order and builds the binding only when all
 * three are found. Otherwise it throws a NullPointerException that names the first id it failed to
 * find.
 */
package com.brivono.review.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.common.ui.view.MenuItemView;
import com.brivono.review.channel.R;

public final class ReviewListMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MenuItemView reviewFilterRow;

  @NonNull
  public final MenuItemView reviewSortRow;

  @NonNull
  public final MenuItemView reviewStatusRow;

  private ReviewListMenuBinding(@NonNull LinearLayout rootView,
      @NonNull MenuItemView reviewFilterRow, @NonNull MenuItemView reviewSortRow,
      @NonNull MenuItemView reviewStatusRow) {
    this.rootView = rootView;
    this.reviewFilterRow = reviewFilterRow;
    this.reviewSortRow = reviewSortRow;
    this.reviewStatusRow = reviewStatusRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewListMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewListMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.review_list_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewListMenuBinding bind(@NonNull View rootView) {
    int id;
    // The variable id is reassigned before each lookup. When a break leaves the block, it
    // therefore holds exactly the id that failed.
    missingId: {
      id = R.id.review_filter_row;
      MenuItemView reviewFilterRow = ViewBindings.findChildViewById(rootView, id);
      if (reviewFilterRow == null) {
        break missingId;
      }

      // Example: if the filter row exists but the sort row does not, the break happens with id set
      // to R.id.review_sort_row. The status row is then never searched, and the message names
      // review_sort_row.
      id = R.id.review_sort_row;
      MenuItemView reviewSortRow = ViewBindings.findChildViewById(rootView, id);
      if (reviewSortRow == null) {
        break missingId;
      }

      id = R.id.review_status_row;
      MenuItemView reviewStatusRow = ViewBindings.findChildViewById(rootView, id);
      if (reviewStatusRow == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // rows have been found.
      return new ReviewListMenuBinding((LinearLayout) rootView, reviewFilterRow, reviewSortRow,
          reviewStatusRow);
    }
    // Turns the failed numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
