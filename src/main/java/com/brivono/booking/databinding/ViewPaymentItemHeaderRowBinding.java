/*
 * Binds the payment header row layout, exposing its price and title text views over a
 * LinearLayoutCompat root. Callers either inflate a fresh copy, optionally attaching it to a
 * parent, or call bind on an existing view; both paths end in bind, which looks up price then
 * title and stops at the first missing one.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.booking.R;

public final class ViewPaymentItemHeaderRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView paymentItemHeaderRowPrice;

  @NonNull
  public final TextView paymentItemHeaderRowTitle;

  private ViewPaymentItemHeaderRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView paymentItemHeaderRowPrice, @NonNull TextView paymentItemHeaderRowTitle) {
    this.rootView = rootView;
    this.paymentItemHeaderRowPrice = paymentItemHeaderRowPrice;
    this.paymentItemHeaderRowTitle = paymentItemHeaderRowTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentItemHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentItemHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the parent only shapes layout params and
    // the explicit addView does the attaching; passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_payment_item_header_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentItemHeaderRowBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still in "id".
    int id;
    // Example: if only the title is missing, the price lookup succeeds, id is left at
    // payment_item_header_row_title, and the message names that id.
    missingId: {
      id = R.id.payment_item_header_row_price;
      TextView paymentItemHeaderRowPrice = ViewBindings.findChildViewById(rootView, id);
      if (paymentItemHeaderRowPrice == null) {
        break missingId;
      }

      id = R.id.payment_item_header_row_title;
      TextView paymentItemHeaderRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentItemHeaderRowTitle == null) {
        break missingId;
      }

      return new ViewPaymentItemHeaderRowBinding((LinearLayoutCompat) rootView,
          paymentItemHeaderRowPrice, paymentItemHeaderRowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
