/*
 * Binds the media_funnel_activity layout, a CoordinatorLayout holding an app bar, a toolbar, a
 * continue text view and a content frame. bind resolves the four ID-based children in a fixed
 * order and exposes the root twice, as getRoot() and as rootLayout, since the root view carries
 * its own ID field here. Inflation always goes through bind, so an incomplete layout is rejected
 * with an exception rather than producing a binding.
 */
package com.brivono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.brivono.R;

public final class MediaFunnelActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatTextView buttonContinue;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Same object as rootView; it is taken from the root itself, not searched for among the
   * children.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  private MediaFunnelActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatTextView buttonContinue,
      @NonNull FrameLayout contentFrame, @NonNull CoordinatorLayout rootLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonContinue = buttonContinue;
    this.contentFrame = contentFrame;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaFunnelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaFunnelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is handled outside the inflater: the parent supplies LayoutParams during inflation,
    // and addView runs only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.media_funnel_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaFunnelActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Search order decides which ID is reported: with both app_bar_layout and toolbar absent,
      // the error names app_bar_layout.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_continue;
      AppCompatTextView buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The root's own ID needs no lookup, only a cast; because the cast runs before the toolbar
      // check, a root that is not a CoordinatorLayout fails with ClassCastException even when the
      // toolbar is also missing.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and rootLayout are passed as the same instance, so both fields always refer to
      // one view.
      return new MediaFunnelActivityBinding((CoordinatorLayout) rootView, appBarLayout,
          buttonContinue, contentFrame, rootLayout, toolbar);
    }
    // id names the lookup that failed last, e.g. R.id.toolbar when every other child was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
