/*
 * Wraps the offer_label layout, whose root is a single TextView, so the binding's root and
 * itemOfferLabelTitle are the same view.
 */
package com.brivono.destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivono.destination.R;

public final class OfferLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemOfferLabelTitle;

  private OfferLabelBinding(@NonNull TextView rootView, @NonNull TextView itemOfferLabelTitle) {
    this.rootView = rootView;
    this.itemOfferLabelTitle = itemOfferLabelTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and added by hand, so parent only supplies
    // layout params unless attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.offer_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferLabelBinding bind(@NonNull View rootView) {
    // A null rootView would otherwise pass the cast and be stored, so it is rejected here with the
    // argument name in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup; this cast throws a ClassCastException if the root is not a
    // TextView.
    TextView itemOfferLabelTitle = (TextView) rootView;

    return new OfferLabelBinding((TextView) rootView, itemOfferLabelTitle);
  }
}
