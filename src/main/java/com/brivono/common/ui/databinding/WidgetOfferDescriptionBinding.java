/*
 * Binds the views of the widget_offer_description layout into typed fields. inflate builds the
 * view tree and hands its root to bind, which finds the calendar icon, two text views and two
 * button text views by ID and keeps them with the root. bind fails on the first required ID it
 * cannot find, so a caller either gets every field filled or gets an exception.
 */
package com.brivono.common.ui.databinding;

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

import com.brivono.common.ui.R;

public final class WidgetOfferDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView calendarIcon;

  @NonNull
  public final AppCompatTextView itemOfferDuration;

  @NonNull
  public final AppCompatTextView itemOfferInfo;

  @NonNull
  public final AppCompatTextView offerListDetailsButton;

  @NonNull
  public final AppCompatTextView offerListTransferButton;

  /**
   * Private, so instances come only from bind after every child has been found; no field is ever
   * null.
   */
  private WidgetOfferDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView calendarIcon, @NonNull AppCompatTextView itemOfferDuration,
      @NonNull AppCompatTextView itemOfferInfo, @NonNull AppCompatTextView offerListDetailsButton,
      @NonNull AppCompatTextView offerListTransferButton) {
    this.rootView = rootView;
    this.calendarIcon = calendarIcon;
    this.itemOfferDuration = itemOfferDuration;
    this.itemOfferInfo = itemOfferInfo;
    this.offerListDetailsButton = offerListDetailsButton;
    this.offerListTransferButton = offerListTransferButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetOfferDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is never attached and the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetOfferDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below; parent, when given, still supplies the
    // root's layout parameters. attachToParent true needs a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.widget_offer_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetOfferDescriptionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves this block with id set to the lookup that failed, skipping the return and
    // reaching the throw.
    missingId: {
      id = R.id.calendarIcon;
      AppCompatImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.item_offer_duration;
      AppCompatTextView itemOfferDuration = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferDuration == null) {
        break missingId;
      }

      id = R.id.item_offer_info;
      AppCompatTextView itemOfferInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferInfo == null) {
        break missingId;
      }

      id = R.id.offer_list_details_button;
      AppCompatTextView offerListDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (offerListDetailsButton == null) {
        break missingId;
      }

      id = R.id.offer_list_transfer_button;
      AppCompatTextView offerListTransferButton = ViewBindings.findChildViewById(rootView, id);
      if (offerListTransferButton == null) {
        break missingId;
      }

      return new WidgetOfferDescriptionBinding((ConstraintLayout) rootView, calendarIcon,
          itemOfferDuration, itemOfferInfo, offerListDetailsButton, offerListTransferButton);
    }
    // Turns the numeric ID into its resource name, so a missing item_offer_info gives a message
    // ending in id/item_offer_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
