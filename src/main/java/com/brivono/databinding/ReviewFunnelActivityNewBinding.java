/*
 * Wraps the review funnel activity layout: a FrameLayout root holding a continue button and a
 * content frame. Both inflate overloads end in bind, which looks up each required child by ID. It
 * throws a NullPointerException naming the first one it cannot find; otherwise it returns an
 * instance holding every view. Callers show getRoot and reach the children through the public
 * fields, which are final and set once.
 */
package com.brivono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.R;

public final class ReviewFunnelActivityNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView buttonContinue;

  @NonNull
  public final FrameLayout reviewFunnelContentFrame;

  /**
   * The same object as rootView, exposed under the layout's own root ID, so getRoot() and
   * rootLayout always return one view.
   */
  @NonNull
  public final FrameLayout rootLayout;

  private ReviewFunnelActivityNewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView buttonContinue, @NonNull FrameLayout reviewFunnelContentFrame,
      @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.reviewFunnelContentFrame = reviewFunnelContentFrame;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewFunnelActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewFunnelActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given. The call then returns the layout
    // root rather than the parent, while the parent still supplies layout params; the root is
    // added by hand below.
    View root = inflater.inflate(R.layout.review_funnel_activity_new, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewFunnelActivityNewBinding bind(@NonNull View rootView) {
    // On a missing view, id is left holding its ID for the error message.
    int id;
    // The lookups run in a fixed order, so if both children are absent the message names
    // button_continue, the first one checked.
    missingId: {
      id = R.id.button_continue;
      AppCompatTextView buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.review_funnel_content_frame;
      FrameLayout reviewFunnelContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (reviewFunnelContentFrame == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout; the root itself needs
      // no lookup.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new ReviewFunnelActivityNewBinding((FrameLayout) rootView, buttonContinue,
          reviewFunnelContentFrame, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
