/*
 * Wraps the payment item row layout so callers can set its price and title texts through typed
 * fields. inflate produces and optionally attaches the view tree before handing it to bind, which
 * resolves the two children and casts the root to LinearLayoutCompat.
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

public final class ViewPaymentItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView paymentItemRowPrice;

  @NonNull
  public final TextView paymentItemRowTitle;

  private ViewPaymentItemRowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView paymentItemRowPrice, @NonNull TextView paymentItemRowTitle) {
    this.rootView = rootView;
    this.paymentItemRowPrice = paymentItemRowPrice;
    this.paymentItemRowTitle = paymentItemRowTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView attaches exactly when requested, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_payment_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentItemRowBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still in "id".
    int id;
    // Price is resolved before title; the first null lookup ends the block, so only one missing id
    // is reported per call.
    missingId: {
      id = R.id.payment_item_row_price;
      TextView paymentItemRowPrice = ViewBindings.findChildViewById(rootView, id);
      if (paymentItemRowPrice == null) {
        break missingId;
      }

      id = R.id.payment_item_row_title;
      TextView paymentItemRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentItemRowTitle == null) {
        break missingId;
      }

      return new ViewPaymentItemRowBinding((LinearLayoutCompat) rootView, paymentItemRowPrice,
          paymentItemRowTitle);
    }
    // The failure is reported as a NullPointerException carrying the resource name rather than the
    // raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
