/*
 * Binds a small row layout with a LinearLayout root that contains a credit card icon ImageView and
 * a price TextView. Inflation goes through one of the inflate methods and ends in bind, or bind is
 * called on an existing view tree. bind requires both children and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.booking.R;

public final class PaymentSelectorRowCreditCardIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView paymentSelectorRowCreditCardIcon;

  @NonNull
  public final TextView paymentSelectorRowCreditCardPrice;

  private PaymentSelectorRowCreditCardIconBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView paymentSelectorRowCreditCardIcon,
      @NonNull TextView paymentSelectorRowCreditCardPrice) {
    this.rootView = rootView;
    this.paymentSelectorRowCreditCardIcon = paymentSelectorRowCreditCardIcon;
    this.paymentSelectorRowCreditCardPrice = paymentSelectorRowCreditCardPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSelectorRowCreditCardIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSelectorRowCreditCardIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout parameters; it is attached afterwards
    // only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.payment_selector_row_credit_card_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentSelectorRowCreditCardIconBinding bind(@NonNull View rootView) {
    int id;
    // The icon is looked up before the price, so if both are absent the exception names
    // payment_selector_row_credit_card_icon; id is reassigned before each lookup so the break
    // always leaves the ID of the view that failed.
    missingId: {
      id = R.id.payment_selector_row_credit_card_icon;
      ImageView paymentSelectorRowCreditCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentSelectorRowCreditCardIcon == null) {
        break missingId;
      }

      id = R.id.payment_selector_row_credit_card_price;
      TextView paymentSelectorRowCreditCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (paymentSelectorRowCreditCardPrice == null) {
        break missingId;
      }

      // Only after both lookups succeed is the root cast to LinearLayout, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view error.
      return new PaymentSelectorRowCreditCardIconBinding((LinearLayout) rootView,
          paymentSelectorRowCreditCardIcon, paymentSelectorRowCreditCardPrice);
    }
    // Reached only through a break above, with id holding the ID of the first child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
