/*
 * Binds the placeholder layout, whose single required child is the review_funnel_class text view
 * under a LinearLayout root. inflate creates the tree from review_funnel_placeholder and hands it
 * to bind, which either builds the binding or throws NullPointerException naming the missing id.
 */
package com.brivono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.R;

public final class ReviewFunnelPlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reviewFunnelClass;

  private ReviewFunnelPlaceholderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reviewFunnelClass) {
    this.rootView = rootView;
    this.reviewFunnelClass = reviewFunnelClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewFunnelPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewFunnelPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.review_funnel_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewFunnelPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.review_funnel_class;
      TextView reviewFunnelClass = ViewBindings.findChildViewById(rootView, id);
      if (reviewFunnelClass == null) {
        break missingId;
      }

      // The root cast requires the layout's outermost element to be a LinearLayout, otherwise this
      // throws ClassCastException.
      return new ReviewFunnelPlaceholderBinding((LinearLayout) rootView, reviewFunnelClass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
