/*
 * Binds the widget_overlay_checking layout to typed fields. The inflate overloads build the view
 * tree and hand its root to bind. bind looks up the background view and the guideline by ID and
 * builds the holder. The root must be a ConstraintLayout. bind throws a NullPointerException
 * naming the first required view it cannot find, so a layout edit that drops or renames one of
 * these IDs fails at bind time instead of leaving a null field.
 */
package com.brivono.offerlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.offerlist.R;

/**
 * ViewBinding representing {@link com.brivono.offerlist.R.layout#widget_overlay_checking widget_overlay_checking.xml}.
 **/
public final class WidgetOverlayCheckingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View overlayCheckingBackground;

  @NonNull
  public final Guideline overlayCheckingGuideline;

  private WidgetOverlayCheckingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View overlayCheckingBackground, @NonNull Guideline overlayCheckingGuideline) {
    this.rootView = rootView;
    this.overlayCheckingBackground = overlayCheckingBackground;
    this.overlayCheckingGuideline = overlayCheckingGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOverlayCheckingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetOverlayCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout parameters. Attaching
    // is done by hand below, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.widget_overlay_checking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetOverlayCheckingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.overlay_checking_background;
      // ViewBindings.findChildViewById searches below rootView, so nested views are found as well
      // as direct children.
      View overlayCheckingBackground = ViewBindings.findChildViewById(rootView, id);
      if (overlayCheckingBackground == null) {
        break missingId;
      }

      id = R.id.overlay_checking_guideline;
      Guideline overlayCheckingGuideline = ViewBindings.findChildViewById(rootView, id);
      if (overlayCheckingGuideline == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new WidgetOverlayCheckingBinding((ConstraintLayout) rootView, overlayCheckingBackground,
          overlayCheckingGuideline);
    }
    // getResourceName gives the full "package:type/entry" form, so a missing guideline yields a
    // message ending in ":id/overlay_checking_guideline".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
