/*
 * Binds the refreshable list layout: inflate builds R.layout.refreshable_list_fragment and hands
 * the root to bind. bind resolves eight required children by ID in a fixed order and fails on the
 * first missing one. The resulting object exposes the toolbar, swipe-to-refresh container, list,
 * progress indicator and add button. It also exposes the empty-state and login-required views, all
 * found under a CoordinatorLayout root.
 */
package com.brivono.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brivono.common.ui.R;
import com.brivono.common.ui.view.EmptyListView;
import com.brivono.common.ui.view.LoginRequiredView;

public final class RefreshableListFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EmptyListView emptyView;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final LoginRequiredView loginRequiredView;

  /**
   * Unlike rootView, this is a separate ConstraintLayout found under the root by R.id.rootLayout,
   * not the root itself.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbar;

  private RefreshableListFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmptyListView emptyView, @NonNull FloatingActionButton fabAdd,
      @NonNull RecyclerView listRecyclerView, @NonNull ProgressBar loadingIndicator,
      @NonNull LoginRequiredView loginRequiredView, @NonNull ConstraintLayout rootLayout,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.fabAdd = fabAdd;
    this.listRecyclerView = listRecyclerView;
    this.loadingIndicator = loadingIndicator;
    this.loginRequiredView = loginRequiredView;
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
  public static RefreshableListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshableListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never lets the inflater attach; attaching
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.refreshable_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshableListFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // The lookups run in field order and id is overwritten just before each one, so the first
    // failing check decides the ID in the error. If both fab_add and toolbar are missing, the
    // message names fab_add because it is checked second.
    missingId: {
      id = R.id.empty_view;
      EmptyListView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fab_add;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.list_recycler_view;
      RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.login_required_view;
      LoginRequiredView loginRequiredView = ViewBindings.findChildViewById(rootView, id);
      if (loginRequiredView == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      // findChildViewById returns whatever type the variable declares, so a view with this ID that
      // is not a ConstraintLayout fails here with a ClassCastException, not the missing-view
      // error.
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after every child is found, so a wrong root
      // type surfaces after the lookups succeed.
      return new RefreshableListFragmentBinding((CoordinatorLayout) rootView, emptyView, fabAdd,
          listRecyclerView, loadingIndicator, loginRequiredView, rootLayout, swipeContainer,
          toolbar);
    }
    // Reached only through a break, with id still holding the last ID tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
