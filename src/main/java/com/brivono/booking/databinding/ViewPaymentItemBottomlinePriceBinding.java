/*
 * Wraps the bottom line price layout, giving typed access to its price and title text views.
 * Inflation and binding share one path: inflate builds the tree, optionally attaches it, then bind
 * locates both children by id and raises an error naming the first absent one.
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

public final class ViewPaymentItemBottomlinePriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView viewPaymentBottomlinePrice;

  @NonNull
  public final TextView viewPaymentBottomlineTitle;

  private ViewPaymentItemBottomlinePriceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView viewPaymentBottomlinePrice, @NonNull TextView viewPaymentBottomlineTitle) {
    this.rootView = rootView;
    this.viewPaymentBottomlinePrice = viewPaymentBottomlinePrice;
    this.viewPaymentBottomlineTitle = viewPaymentBottomlineTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentItemBottomlinePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the inflated root gets no parent-derived layout params
    // and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentItemBottomlinePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_payment_item_bottomline_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentItemBottomlinePriceBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still in "id".
    int id;
    missingId: {
      // Price is checked before title; a layout lacking both reports
      // view_payment_bottomline_price.
      id = R.id.view_payment_bottomline_price;
      TextView viewPaymentBottomlinePrice = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentBottomlinePrice == null) {
        break missingId;
      }

      id = R.id.view_payment_bottomline_title;
      TextView viewPaymentBottomlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentBottomlineTitle == null) {
        break missingId;
      }

      // Casting rootView here means bind only accepts a LinearLayoutCompat root; any other root
      // type throws ClassCastException after both lookups succeed.
      return new ViewPaymentItemBottomlinePriceBinding((LinearLayoutCompat) rootView,
          viewPaymentBottomlinePrice, viewPaymentBottomlineTitle);
    }
    // Reached only through a break; getResourceName converts the remembered id to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
