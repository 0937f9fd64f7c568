/*
 * Holds the views of the payment overview layout, whose root is a LinearLayoutCompat, as fields: a
 * header text, an info text and an inner container. Callers read these fields instead of looking
 * the views up again. Both inflate overloads build the view tree from
 * R.layout.form_overview_payment and pass it to bind. bind resolves the three children in a fixed
 * order and creates the instance through the private constructor. bind also accepts an existing
 * view, which is how the booking overview binding wires up its payment section.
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

public final class FormOverviewPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView infoBoxText;

  @NonNull
  public final LinearLayoutCompat overviewContainerPayment;

  @NonNull
  public final TextView paymentSectionHeader;

  private FormOverviewPaymentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView infoBoxText, @NonNull LinearLayoutCompat overviewContainerPayment,
      @NonNull TextView paymentSectionHeader) {
    this.rootView = rootView;
    this.infoBoxText = infoBoxText;
    this.overviewContainerPayment = overviewContainerPayment;
    this.paymentSectionHeader = paymentSectionHeader;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FormOverviewPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormOverviewPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is refused, so the inflater can use the parent for
    // layout parameters and still return the layout's own top view; attaching is then done by hand
    // with addView, and bind always receives that top view.
    View root = inflater.inflate(R.layout.form_overview_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormOverviewPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.info_box_text;
      TextView infoBoxText = ViewBindings.findChildViewById(rootView, id);
      if (infoBoxText == null) {
        break missingId;
      }

      id = R.id.overview_container_payment;
      LinearLayoutCompat overviewContainerPayment = ViewBindings.findChildViewById(rootView, id);
      if (overviewContainerPayment == null) {
        break missingId;
      }

      id = R.id.payment_section_header;
      TextView paymentSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentSectionHeader == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; any other root type fails here with
      // ClassCastException.
      return new FormOverviewPaymentBinding((LinearLayoutCompat) rootView, infoBoxText,
          overviewContainerPayment, paymentSectionHeader);
    }
    // Example: if info_box_text is found but overview_container_payment is not, id still holds the
    // container's id, the message names that resource, and payment_section_header is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
