/*
 * Wraps the item_price_range_end layout, whose root AppCompatTextView is also exposed as
 * tileLabel. inflate inflates the layout unattached, optionally adds it to the parent, and calls
 * bind. bind checks for null and casts the same view twice, so getRoot and tileLabel refer to one
 * object.
 */
package com.brivono.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.brivono.filter.R;

public final class ItemPriceRangeEndBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tileLabel;

  private ItemPriceRangeEndBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tileLabel) {
    this.rootView = rootView;
    this.tileLabel = tileLabel;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceRangeEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceRangeEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the layout params come from it, but it is not attached yet. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_price_range_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceRangeEndBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done because the label is the root itself. The cast throws
    // ClassCastException for any other view type.
    AppCompatTextView tileLabel = (AppCompatTextView) rootView;

    return new ItemPriceRangeEndBinding((AppCompatTextView) rootView, tileLabel);
  }
}
