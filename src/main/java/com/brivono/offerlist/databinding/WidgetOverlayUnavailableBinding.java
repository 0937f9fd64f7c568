/*
 * Binds the widget_overlay_unavailable layout, whose only looked-up child is a guideline, to a
 * typed holder. inflate builds the view tree under an optional parent and passes the root to bind.
 * bind finds the guideline by ID, casts the root to ConstraintLayout and returns the holder, or
 * throws a NullPointerException naming the missing ID.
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
 * View binding for widget_overlay_unavailable.xml
 */
public final class WidgetOverlayUnavailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline overlayUnavailableGuideline;

  private WidgetOverlayUnavailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline overlayUnavailableGuideline) {
    this.rootView = rootView;
    this.overlayUnavailableGuideline = overlayUnavailableGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOverlayUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetOverlayUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the layout parameters here. The root is added to it
    // afterwards only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_overlay_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetOverlayUnavailableBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.overlay_unavailable_guideline;
      // This is the only required lookup, so the thrown message can only ever name
      // overlay_unavailable_guideline.
      Guideline overlayUnavailableGuideline = ViewBindings.findChildViewById(rootView, id);
      if (overlayUnavailableGuideline == null) {
        break missingId;
      }

      // Keeps the root as a ConstraintLayout so getRoot can return that type without callers
      // casting.
      return new WidgetOverlayUnavailableBinding((ConstraintLayout) rootView, overlayUnavailableGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
