/*
 * Wraps the recent-list screen layout in typed view references. inflate builds
 * R.layout.recent_list_fragment and passes the root to bind, which looks up each required child by
 * ID in a fixed order. bind then either builds the binding or throws, naming the first ID it could
 * not find. The binding holds the root CoordinatorLayout plus the app bar, toolbar, list, progress
 * indicator and empty text view. rootLayout is the root itself, not a separate child.
 */
package com.brivono.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.brivono.common.ui.R;

public final class RecentListFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final RecyclerView recentListFragmentList;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child, so this
   * layout's root must be a CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  private RecentListFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView empty,
      @NonNull ProgressBar loadingIndicator, @NonNull RecyclerView recentListFragmentList,
      @NonNull CoordinatorLayout rootLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.empty = empty;
    this.loadingIndicator = loadingIndicator;
    this.recentListFragmentList = recentListFragmentList;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container supplies layout params for the root and it is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root; attaching
    // is left false and done by addView below when asked. When attachToParent is true the parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.recent_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentListFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Each lookup sets id first, so breaking out on a null result leaves id naming the missing
    // view. For example, a layout without a toolbar exits at the last check with id equal to
    // R.id.toolbar.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Uses the platform's android.R.id.empty rather than an ID from this module's resources.
      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.recent_list_fragment_list;
      RecyclerView recentListFragmentList = ViewBindings.findChildViewById(rootView, id);
      if (recentListFragmentList == null) {
        break missingId;
      }

      // No lookup and no id update here, so a root that is not a CoordinatorLayout fails with a
      // ClassCastException rather than through the missing-view path.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new RecentListFragmentBinding((CoordinatorLayout) rootView, appBarLayout, empty,
          loadingIndicator, recentListFragmentList, rootLayout, toolbar);
    }
    // getResourceName turns the numeric ID into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
