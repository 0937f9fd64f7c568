/*
 * Binds the payment summary layout and exposes its title, total price and strikethrough price text
 * views on a RelativeLayout root. inflate builds the tree, attaches it only on request, and
 * delegates to bind, which finds the three children by id in a fixed order and throws naming the
 * first id it cannot find.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.booking.R;

public final class ViewPaymentItemSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView paymentSummaryStrikethroughPrice;

  @NonNull
  public final TextView paymentSummaryTitle;

  @NonNull
  public final TextView paymentSummaryTotalPrice;

  private ViewPaymentItemSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView paymentSummaryStrikethroughPrice, @NonNull TextView paymentSummaryTitle,
      @NonNull TextView paymentSummaryTotalPrice) {
    this.rootView = rootView;
    this.paymentSummaryStrikethroughPrice = paymentSummaryStrikethroughPrice;
    this.paymentSummaryTitle = paymentSummaryTitle;
    this.paymentSummaryTotalPrice = paymentSummaryTotalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentItemSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that parent contributes layout params only; attaching with a
    // null parent would throw at addView.
    View root = inflater.inflate(R.layout.view_payment_item_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentItemSummaryBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still in "id".
    int id;
    // Order is strikethrough price, title, total price; with title and total price both missing,
    // the message names payment_summary_title because the block stops there.
    missingId: {
      id = R.id.payment_summary_strikethrough_price;
      TextView paymentSummaryStrikethroughPrice = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryStrikethroughPrice == null) {
        break missingId;
      }

      id = R.id.payment_summary_title;
      TextView paymentSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryTitle == null) {
        break missingId;
      }

      id = R.id.payment_summary_total_price;
      TextView paymentSummaryTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryTotalPrice == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another root type throws ClassCastException only after
      // all three lookups have succeeded.
      return new ViewPaymentItemSummaryBinding((RelativeLayout) rootView,
          paymentSummaryStrikethroughPrice, paymentSummaryTitle, paymentSummaryTotalPrice);
    }
    // Only the break paths reach this line, so id holds the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
