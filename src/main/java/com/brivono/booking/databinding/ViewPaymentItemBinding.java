/*
 * Builds a payment item row from its layout and exposes its main text and side text views. inflate
 * creates the view tree, optionally adds it to a parent, and passes it to bind, which requires
 * both text views to exist under the root and casts the root to LinearLayoutCompat.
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

public final class ViewPaymentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView viewPaymentItemSideText;

  @NonNull
  public final TextView viewPaymentItemText;

  private ViewPaymentItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView viewPaymentItemSideText, @NonNull TextView viewPaymentItemText) {
    this.rootView = rootView;
    this.viewPaymentItemSideText = viewPaymentItemSideText;
    this.viewPaymentItemText = viewPaymentItemText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when attaching, so parent only supplies layout params
    // here and addView below does the single attach; a null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.view_payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still in "id".
    int id;
    // Side text is looked up before main text, so when both are missing the exception reports
    // view_payment_item_side_text.
    missingId: {
      id = R.id.view_payment_item_side_text;
      TextView viewPaymentItemSideText = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentItemSideText == null) {
        break missingId;
      }

      id = R.id.view_payment_item_text;
      TextView viewPaymentItemText = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentItemText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a
      // LinearLayoutCompat.
      return new ViewPaymentItemBinding((LinearLayoutCompat) rootView, viewPaymentItemSideText,
          viewPaymentItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
