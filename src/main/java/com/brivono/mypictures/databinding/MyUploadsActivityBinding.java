/*
 * Maps the my_uploads_activity layout to typed fields. The inflate overloads parse the layout and
 * pass its root to bind. bind looks up each required child by ID in a fixed order and builds the
 * binding only when every child is found. The empty field wraps the included empty view in its own
 * MyUploadsEmptyBinding. rootLayout and getRoot both return the same CoordinatorLayout root. If a
 * child is missing, the lookup stops at the first gap and throws NullPointerException naming that
 * ID's resource.
 */
package com.brivono.mypictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.brivono.mypictures.R;

public final class MyUploadsActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatTextView clearListButton;

  @NonNull
  public final CardView clearListSection;

  /**
   * Nested binding for the empty-state view, giving access to that view's own children.
   */
  @NonNull
  public final MyUploadsEmptyBinding empty;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same object as rootView, because bind casts the root rather than looking up a child.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  private MyUploadsActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatTextView clearListButton,
      @NonNull CardView clearListSection, @NonNull MyUploadsEmptyBinding empty,
      @NonNull ProgressBar loadingIndicator, @NonNull RecyclerView recyclerView,
      @NonNull CoordinatorLayout rootLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clearListButton = clearListButton;
    this.clearListSection = clearListSection;
    this.empty = empty;
    this.loadingIndicator = loadingIndicator;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyUploadsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyUploadsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so parent only supplies layout parameters. The optional
    // attach happens in the next step.
    View root = inflater.inflate(R.layout.my_uploads_activity, parent, false);
    if (attachToParent) {
      // Passing attachToParent true requires a non-null parent. With a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyUploadsActivityBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // A break from this labelled block skips the constructor call and jumps to the throw below.
    // The block can only end normally through its return.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clearListButton;
      AppCompatTextView clearListButton = ViewBindings.findChildViewById(rootView, id);
      if (clearListButton == null) {
        break missingId;
      }

      id = R.id.clearListSection;
      CardView clearListSection = ViewBindings.findChildViewById(rootView, id);
      if (clearListSection == null) {
        break missingId;
      }

      // This child carries the platform ID android.R.id.empty, not an app-defined ID.
      id = android.R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // Binding the inner view can throw on its own if its button is missing. That error names the
      // inner ID, not android.R.id.empty.
      MyUploadsEmptyBinding emptyBinding = MyUploadsEmptyBinding.bind(empty);

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is needed here, because the root itself serves as rootLayout. A root that is not
      // a CoordinatorLayout throws ClassCastException.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new MyUploadsActivityBinding((CoordinatorLayout) rootView, appBarLayout,
          clearListButton, clearListSection, emptyBinding, loadingIndicator, recyclerView,
          rootLayout, toolbar);
    }
    // getResourceName returns the full package:type/entry name for the ID recorded at the failed
    // step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
