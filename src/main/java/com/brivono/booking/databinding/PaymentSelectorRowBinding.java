/*
 * Binds a row layout whose LinearLayout root holds a title TextView and a right-hand LinearLayout
 * container, exposing both as public fields. The inflate methods create the view tree and pass it
 * to bind. bind finds each required child by ID and builds the binding only when every one is
 * present, otherwise it throws naming the missing view.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.booking.R;

public final class PaymentSelectorRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout paymentSelectorRowRightContainer;

  @NonNull
  public final TextView paymentSelectorRowTitle;

  private PaymentSelectorRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout paymentSelectorRowRightContainer,
      @NonNull TextView paymentSelectorRowTitle) {
    this.rootView = rootView;
    this.paymentSelectorRowRightContainer = paymentSelectorRowRightContainer;
    this.paymentSelectorRowTitle = paymentSelectorRowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSelectorRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSelectorRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; adding the view is left to the attachToParent
    // branch, which therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.payment_selector_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentSelectorRowBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in a fixed order, and a missing one breaks out with id still holding
    // its ID, so the error names the first absent view: a row that has its container but lacks its
    // title reports payment_selector_row_title.
    missingId: {
      id = R.id.payment_selector_row_right_container;
      LinearLayout paymentSelectorRowRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentSelectorRowRightContainer == null) {
        break missingId;
      }

      id = R.id.payment_selector_row_title;
      TextView paymentSelectorRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentSelectorRowTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails with
      // ClassCastException even after both children were found.
      return new PaymentSelectorRowBinding((LinearLayout) rootView,
          paymentSelectorRowRightContainer, paymentSelectorRowTitle);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry form so the
    // exception message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
