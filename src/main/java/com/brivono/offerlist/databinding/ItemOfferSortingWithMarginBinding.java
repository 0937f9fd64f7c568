/*
 * Binds the item_offer_sorting_with_margin layout, whose root is a single TextView. That view is
 * exposed both through getRoot and as sortingC2a, so bind does no child lookup and has no
 * missing-ID path.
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

public final class ItemOfferSortingWithMarginBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView sortingC2a;

  private ItemOfferSortingWithMarginBinding(@NonNull TextView rootView,
      @NonNull TextView sortingC2a) {
    this.rootView = rootView;
    this.sortingC2a = sortingC2a;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferSortingWithMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferSortingWithMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it below.
    View root = inflater.inflate(R.layout.item_offer_sorting_with_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferSortingWithMarginBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so this check is what stops a binding with null views from
    // being built; it throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field and the root are one object; the cast fails with ClassCastException for a
    // non-TextView root.
    TextView sortingC2a = (TextView) rootView;

    return new ItemOfferSortingWithMarginBinding((TextView) rootView, sortingC2a);
  }
}
