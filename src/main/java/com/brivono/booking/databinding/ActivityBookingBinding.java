/*
 * Holds typed references to the views of the activity_booking layout. inflate() builds the layout
 * and hands its root to bind(), which finds the app bar and the content frame by ID and throws if
 * either is absent. The CoordinatorLayout root is exposed both through getRoot() and through the
 * public rootView field, and both refer to the same object.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.brivono.booking.R;

public final class ActivityBookingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final CoordinatorLayout rootView;

  private ActivityBookingBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout content,
      @NonNull CoordinatorLayout rootView) {
    this.rootView_ = rootView_;
    this.appBarLayout = appBarLayout;
    this.content = content;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, then added by hand only when asked. With attachToParent true and
    // a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break reports the first missing view.
    // For example, a layout lacking app_bar_layout fails with that resource name even if content
    // is also missing.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Assumes the layout root is a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      return new ActivityBookingBinding(rootView_, appBarLayout, content,
          rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
