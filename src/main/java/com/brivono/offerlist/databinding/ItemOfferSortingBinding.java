/*
 * Covers the item_offer_sorting layout, whose whole content is a single TextView. bind performs no
 * child lookup: the root is the sortingC2a view, so getRoot and the field return the same object
 * and no ID can be missing.
 */
package com.brivono.offerlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivono.offerlist.R;

public final class ItemOfferSortingBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView sortingC2a;

  private ItemOfferSortingBinding(@NonNull TextView rootView, @NonNull TextView sortingC2a) {
    this.rootView = rootView;
    this.sortingC2a = sortingC2a;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferSortingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_offer_sorting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferSortingBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so without this guard a binding holding null could be created;
    // here a null argument fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TextView.
    TextView sortingC2a = (TextView) rootView;

    return new ItemOfferSortingBinding((TextView) rootView, sortingC2a);
  }
}
