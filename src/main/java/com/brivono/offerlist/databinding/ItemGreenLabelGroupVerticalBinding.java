/*
 * Inflates the item_green_label_group_vertical layout, whose root is itself a
 * GreenOfferLabelGroupView, and wraps that root. No child views are looked up, so bind only checks
 * for null and casts.
 */
package com.brivono.offerlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivono.offerlist.R;
import com.brivono.offerlist.ui.label.GreenOfferLabelGroupView;

public final class ItemGreenLabelGroupVerticalBinding implements ViewBinding {
  @NonNull
  private final GreenOfferLabelGroupView rootView;

  private ItemGreenLabelGroupVerticalBinding(@NonNull GreenOfferLabelGroupView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GreenOfferLabelGroupView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGreenLabelGroupVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGreenLabelGroupVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the GreenOfferLabelGroupView root is returned; when attaching, parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_green_label_group_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGreenLabelGroupVerticalBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into an exception that names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check; a root of any other class throws ClassCastException.
    return new ItemGreenLabelGroupVerticalBinding((GreenOfferLabelGroupView) rootView);
  }
}
