/*
 * Holds typed references to the nine child views of the active_mwc_booking layout under a
 * LinearLayout root, from c2aButton and the car image to the trip title and subtitle. inflate
 * builds the tree from the layout resource and delegates to bind, which resolves each view by id
 * in a fixed order. It stops at the first missing view and throws an exception naming it, so a
 * binding exists only when every field refers to a real view.
 */
package com.brivono.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brivono.wallet.R;

public final class ActiveMwcBookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView c2aButton;

  @NonNull
  public final AppCompatImageView carImage;

  @NonNull
  public final TextView carType;

  @NonNull
  public final TextView duration;

  @NonNull
  public final MaterialCardView mwcCard;

  @NonNull
  public final AppCompatTextView mwcTripSubtitle;

  @NonNull
  public final AppCompatTextView mwcTripTitle;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind, once all nine lookups have succeeded.
   */
  private ActiveMwcBookingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView c2aButton, @NonNull AppCompatImageView carImage,
      @NonNull TextView carType, @NonNull TextView duration, @NonNull MaterialCardView mwcCard,
      @NonNull AppCompatTextView mwcTripSubtitle, @NonNull AppCompatTextView mwcTripTitle,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.c2aButton = c2aButton;
    this.carImage = carImage;
    this.carType = carType;
    this.duration = duration;
    this.mwcCard = mwcCard;
    this.mwcTripSubtitle = mwcTripSubtitle;
    this.mwcTripTitle = mwcTripTitle;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Returns the root narrowed to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: the view tree is built unattached.
   */
  @NonNull
  public static ActiveMwcBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveMwcBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done below with addView, which fails with
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.active_mwc_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveMwcBookingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and falling
    // through to the error reporting below.
    missingId: {
      // Lookups run in field order, so the first missing id is the one reported; if both carType
      // and title are absent, carType is named.
      id = R.id.c2aButton;
      AppCompatTextView c2aButton = ViewBindings.findChildViewById(rootView, id);
      if (c2aButton == null) {
        break missingId;
      }

      id = R.id.car_image;
      AppCompatImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.carType;
      TextView carType = ViewBindings.findChildViewById(rootView, id);
      if (carType == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.mwc_card;
      MaterialCardView mwcCard = ViewBindings.findChildViewById(rootView, id);
      if (mwcCard == null) {
        break missingId;
      }

      id = R.id.mwc_trip_subtitle;
      AppCompatTextView mwcTripSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (mwcTripSubtitle == null) {
        break missingId;
      }

      id = R.id.mwc_trip_title;
      AppCompatTextView mwcTripTitle = ViewBindings.findChildViewById(rootView, id);
      if (mwcTripTitle == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActiveMwcBookingBinding((LinearLayout) rootView, c2aButton, carImage, carType,
          duration, mwcCard, mwcTripSubtitle, mwcTripTitle, subtitle, title);
    }
    // getResourceName turns the numeric id left by the failed lookup into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
