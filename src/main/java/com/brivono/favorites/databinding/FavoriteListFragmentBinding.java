/*
 * Wraps the favorite_list_fragment layout, whose root is a CoordinatorLayout, in typed references
 * to its list, refresh container, toolbar, loading indicator and empty and login sections. Both
 * inflate overloads inflate without attaching, add the root to the parent only on request, and
 * then call bind. bind looks up each required child by id in a fixed order and throws on the first
 * one that is missing, so a binding is never built with a null view.
 */
package com.brivono.favorites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.common.ui.view.EmptyListView;
import com.brivono.common.ui.view.LoginRequiredView;
import com.brivono.favorites.R;

public final class FavoriteListFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Looked up by the platform id android.R.id.empty, not an id from this module.
   */
  @NonNull
  public final RelativeLayout empty;

  @NonNull
  public final EmptyListView emptySection;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final LoginRequiredView loginSection;

  @NonNull
  public final RecyclerView recentListFragmentList;

  /**
   * The same object as rootView, exposed under the layout's own name.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbar;

  private FavoriteListFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout empty, @NonNull EmptyListView emptySection,
      @NonNull ProgressBar loadingIndicator, @NonNull LoginRequiredView loginSection,
      @NonNull RecyclerView recentListFragmentList, @NonNull CoordinatorLayout rootLayout,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.empty = empty;
    this.emptySection = emptySection;
    this.loadingIndicator = loadingIndicator;
    this.loginSection = loginSection;
    this.recentListFragmentList = recentListFragmentList;
    this.rootLayout = rootLayout;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent only supply layout params; addView then attaches,
    // and with attachToParent true a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.favorite_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteListFragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id; lookups run in order, so only the first absent view is reported.
    missingId: {
      id = android.R.id.empty;
      RelativeLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.emptySection;
      EmptyListView emptySection = ViewBindings.findChildViewById(rootView, id);
      if (emptySection == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.loginSection;
      LoginRequiredView loginSection = ViewBindings.findChildViewById(rootView, id);
      if (loginSection == null) {
        break missingId;
      }

      id = R.id.recent_list_fragment_list;
      RecyclerView recentListFragmentList = ViewBindings.findChildViewById(rootView, id);
      if (recentListFragmentList == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below the
      // root; a root of another type throws ClassCastException.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FavoriteListFragmentBinding((CoordinatorLayout) rootView, empty, emptySection,
          loadingIndicator, loginSection, recentListFragmentList, rootLayout, swipeContainer,
          toolbar);
    }
    // Turns the numeric id into its full resource name, e.g. a missing toolbar yields
    // "package:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // A plain NullPointerException carries the error, so callers must catch that type to handle a
    // malformed layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
