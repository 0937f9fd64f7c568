/*
 * Binds the widget_booking_form_header layout's ConstraintLayout root to typed fields: offer texts
 * and images, an optional guideline, and two nested bindings for included description and flights
 * views. inflate builds the layout and defers to bind, which resolves each child in a fixed order
 * and stops at the first one missing. The nested children are wrapped by their own binding types'
 * bind methods, so this binding only reaches into them through those objects. Every field is set
 * once in the private constructor.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.booking.R;
import com.brivono.common.ui.databinding.WidgetOfferDescriptionBinding;
import com.brivono.common.ui.databinding.WidgetOfferFlightsBinding;

public final class WidgetBookingFormHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nullable because bind does not require this view; callers must check it before use.
   */
  @Nullable
  public final Guideline guideline;

  @NonNull
  public final ImageView itemOfferOperatorLogo;

  @NonNull
  public final TextView itemOfferPrice;

  @NonNull
  public final TextView itemOfferStrikethroughPrice;

  @NonNull
  public final TextView itemOfferTitle;

  @NonNull
  public final TextView itemOfferTravellers;

  @NonNull
  public final ImageView itemOfferTravellersIcon;

  /**
   * A binding for an included view rather than the view itself, so its children are reached
   * through this object.
   */
  @NonNull
  public final WidgetOfferDescriptionBinding widgetOfferDescription;

  @NonNull
  public final WidgetOfferFlightsBinding widgetOfferFlights;

  private WidgetBookingFormHeaderBinding(@NonNull ConstraintLayout rootView,
      @Nullable Guideline guideline, @NonNull ImageView itemOfferOperatorLogo,
      @NonNull TextView itemOfferPrice, @NonNull TextView itemOfferStrikethroughPrice,
      @NonNull TextView itemOfferTitle, @NonNull TextView itemOfferTravellers,
      @NonNull ImageView itemOfferTravellersIcon,
      @NonNull WidgetOfferDescriptionBinding widgetOfferDescription,
      @NonNull WidgetOfferFlightsBinding widgetOfferFlights) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.itemOfferOperatorLogo = itemOfferOperatorLogo;
    this.itemOfferPrice = itemOfferPrice;
    this.itemOfferStrikethroughPrice = itemOfferStrikethroughPrice;
    this.itemOfferTitle = itemOfferTitle;
    this.itemOfferTravellers = itemOfferTravellers;
    this.itemOfferTravellersIcon = itemOfferTravellersIcon;
    this.widgetOfferDescription = widgetOfferDescription;
    this.widgetOfferFlights = widgetOfferFlights;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBookingFormHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBookingFormHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent; params
    // still come from parent when one is given.
    View root = inflater.inflate(R.layout.widget_booking_form_header, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBookingFormHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      // The guideline is optional and may be null.
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);

      id = R.id.item_offer_operator_logo;
      ImageView itemOfferOperatorLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferOperatorLogo == null) {
        break missingId;
      }

      id = R.id.item_offer_price;
      TextView itemOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferPrice == null) {
        break missingId;
      }

      id = R.id.item_offer_strikethrough_price;
      TextView itemOfferStrikethroughPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferStrikethroughPrice == null) {
        break missingId;
      }

      id = R.id.item_offer_title;
      TextView itemOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferTitle == null) {
        break missingId;
      }

      id = R.id.item_offer_travellers;
      TextView itemOfferTravellers = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferTravellers == null) {
        break missingId;
      }

      id = R.id.item_offer_travellers_icon;
      ImageView itemOfferTravellersIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemOfferTravellersIcon == null) {
        break missingId;
      }

      id = R.id.widget_offer_description;
      // Found as a plain View because only its presence matters here; its children are resolved by
      // the nested binding below.
      View widgetOfferDescription = ViewBindings.findChildViewById(rootView, id);
      if (widgetOfferDescription == null) {
        break missingId;
      }
      // The found view becomes the root of the nested binding; this only runs after the null
      // check, so the nested bind never gets null.
      WidgetOfferDescriptionBinding binding_widgetOfferDescription = WidgetOfferDescriptionBinding.bind(widgetOfferDescription);

      id = R.id.widget_offer_flights;
      View widgetOfferFlights = ViewBindings.findChildViewById(rootView, id);
      if (widgetOfferFlights == null) {
        break missingId;
      }
      WidgetOfferFlightsBinding binding_widgetOfferFlights = WidgetOfferFlightsBinding.bind(widgetOfferFlights);

      // The cast expects a ConstraintLayout root; another root type throws ClassCastException.
      return new WidgetBookingFormHeaderBinding((ConstraintLayout) rootView, guideline,
          itemOfferOperatorLogo, itemOfferPrice, itemOfferStrikethroughPrice, itemOfferTitle,
          itemOfferTravellers, itemOfferTravellersIcon, binding_widgetOfferDescription,
          binding_widgetOfferFlights);
    }
    // id names the last lookup attempted, which is the first required view found missing, for
    // example widget_offer_description when that child and every later one are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
