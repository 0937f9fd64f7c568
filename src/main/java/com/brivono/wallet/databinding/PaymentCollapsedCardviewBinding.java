/*
 * Binds the collapsed payment card layout. inflate builds the view tree from
 * R.layout.payment_collapsed_cardview, adds it to a parent only on request, and hands the root to
 * bind. bind looks up six required children by ID and stores them in final fields. The root must
 * be a ConstraintLayout because bind casts it. Lookups run in a fixed order, and the first missing
 * view ends the search with a NullPointerException that names that view's resource.
 */
package com.brivono.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.wallet.R;

public final class PaymentCollapsedCardviewBinding implements ViewBinding {
  /**
   * Root of the inflated card, returned by getRoot. Callers that inflate without attaching must
   * add this view to a container themselves.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView collapsedBackground;

  @NonNull
  public final AppCompatImageView paymentColouredBackground;

  @NonNull
  public final AppCompatTextView paymentStatusC2aButton;

  @NonNull
  public final AppCompatTextView paymentTooltip;

  @NonNull
  public final AppCompatTextView totalPriceTitle;

  @NonNull
  public final AppCompatTextView totalPriceValue;

  private PaymentCollapsedCardviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView collapsedBackground,
      @NonNull AppCompatImageView paymentColouredBackground,
      @NonNull AppCompatTextView paymentStatusC2aButton,
      @NonNull AppCompatTextView paymentTooltip, @NonNull AppCompatTextView totalPriceTitle,
      @NonNull AppCompatTextView totalPriceValue) {
    this.rootView = rootView;
    this.collapsedBackground = collapsedBackground;
    this.paymentColouredBackground = paymentColouredBackground;
    this.paymentStatusC2aButton = paymentStatusC2aButton;
    this.paymentTooltip = paymentTooltip;
    this.totalPriceTitle = totalPriceTitle;
    this.totalPriceValue = totalPriceValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentCollapsedCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container; the caller places it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentCollapsedCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false stops it from
    // attaching. Attaching is done separately below, so the returned root is always the card
    // itself and never the parent.
    View root = inflater.inflate(R.layout.payment_collapsed_cardview, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentCollapsedCardviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first. A null result breaks out of the labelled block, and
    // the code after the block reports that ID.
    missingId: {
      id = R.id.collapsedBackground;
      AppCompatTextView collapsedBackground = ViewBindings.findChildViewById(rootView, id);
      if (collapsedBackground == null) {
        break missingId;
      }

      id = R.id.paymentColouredBackground;
      AppCompatImageView paymentColouredBackground = ViewBindings.findChildViewById(rootView, id);
      if (paymentColouredBackground == null) {
        break missingId;
      }

      id = R.id.paymentStatusC2aButton;
      AppCompatTextView paymentStatusC2aButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusC2aButton == null) {
        break missingId;
      }

      id = R.id.paymentTooltip;
      AppCompatTextView paymentTooltip = ViewBindings.findChildViewById(rootView, id);
      if (paymentTooltip == null) {
        break missingId;
      }

      id = R.id.totalPriceTitle;
      AppCompatTextView totalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTitle == null) {
        break missingId;
      }

      id = R.id.totalPriceValue;
      AppCompatTextView totalPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout,
      // even when all six children were found.
      return new PaymentCollapsedCardviewBinding((ConstraintLayout) rootView, collapsedBackground,
          paymentColouredBackground, paymentStatusC2aButton, paymentTooltip, totalPriceTitle,
          totalPriceValue);
    }
    // Example: if paymentTooltip is absent, the first three lookups succeed and id holds
    // R.id.paymentTooltip. The message then ends with its resource name, such as
    // com.brivono.wallet:id/paymentTooltip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
