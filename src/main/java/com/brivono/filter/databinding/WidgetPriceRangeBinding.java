/*
 * Binds the widget_price_range layout to two TileSelectView children, priceRangeFrom and
 * priceRangeTo, found by id under a root view. Unlike the other bindings, inflate always attaches
 * the layout to the given parent, and the parent becomes the binding's root. bind looks up each
 * child in turn and fails with a message that names the first id it cannot find.
 */
package com.brivono.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.common.ui.widget.TileSelectView;
import com.brivono.filter.R;

public final class WidgetPriceRangeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TileSelectView priceRangeFrom;

  @NonNull
  public final TileSelectView priceRangeTo;

  private WidgetPriceRangeBinding(@NonNull View rootView,
      @NonNull TileSelectView priceRangeFrom, @NonNull TileSelectView priceRangeTo) {
    this.rootView = rootView;
    this.priceRangeFrom = priceRangeFrom;
    this.priceRangeTo = priceRangeTo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPriceRangeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated layout to parent. That is why bind receives
    // parent rather than the inflated view.
    inflater.inflate(R.layout.widget_price_range, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetPriceRangeBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup. When a lookup fails, the error names that
    // view.
    int id;
    missingId: {
      id = R.id.price_range_from;
      TileSelectView priceRangeFrom = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeFrom == null) {
        // Leaving the labelled block skips the return and falls through to the error below, with
        // id still set to price_range_from.
        break missingId;
      }

      id = R.id.price_range_to;
      TileSelectView priceRangeTo = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeTo == null) {
        // Leaves with id set to price_range_to. For example, if priceRangeFrom was found but
        // priceRangeTo was not, the message names price_range_to.
        break missingId;
      }

      return new WidgetPriceRangeBinding(rootView, priceRangeFrom, priceRangeTo);
    }
    // getResourceName turns the numeric id into its readable resource name for the message. It
    // throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
