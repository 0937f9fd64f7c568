/*
 * Wraps the media_grid_fragment layout: inflate builds the view tree, and bind pulls out each
 * required child by id and keeps it in a final field beside the root. bind checks the children in
 * a fixed order and stops at the first absent one, throwing a NullPointerException that names it.
 * As a result, a constructed binding always holds non-null views.
 */
package com.brivono.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.common.ui.view.EmptyListView;
import com.brivono.media.R;

public final class MediaGridFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EmptyListView emptyView;

  @NonNull
  public final RecyclerView mediaGrid;

  @NonNull
  public final Button mediaListC2A;

  @NonNull
  public final ProgressBar progressView;

  /**
   * Not looked up: bind fills it with the same CoordinatorLayout object held in rootView.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbar;

  private MediaGridFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmptyListView emptyView, @NonNull RecyclerView mediaGrid,
      @NonNull Button mediaListC2A, @NonNull ProgressBar progressView,
      @NonNull CoordinatorLayout rootLayout, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.mediaGrid = mediaGrid;
    this.mediaListC2A = mediaListC2A;
    this.progressView = progressView;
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
  public static MediaGridFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaGridFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root rather than
    // the parent. Attaching is then done by hand, and passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.media_grid_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaGridFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup, so after a break it names exactly the view that was
    // missing.
    int id;
    // Every break leaves this labelled block for the throw below; the block returns only when all
    // lookups succeed.
    missingId: {
      id = R.id.emptyView;
      EmptyListView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.mediaGrid;
      RecyclerView mediaGrid = ViewBindings.findChildViewById(rootView, id);
      if (mediaGrid == null) {
        break missingId;
      }

      id = R.id.mediaListC2A;
      Button mediaListC2A = ViewBindings.findChildViewById(rootView, id);
      if (mediaListC2A == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches beneath the root, not the root itself, so the root
      // is cast instead. A root that isn't a CoordinatorLayout throws ClassCastException.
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

      return new MediaGridFragmentBinding((CoordinatorLayout) rootView, emptyView, mediaGrid,
          mediaListC2A, progressView, rootLayout, swipeContainer, toolbar);
    }
    // getResourceName gives the "package:type/entry" form, so a missing toolbar yields a message
    // ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
