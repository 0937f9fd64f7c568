/*
 * Binds the widget_booking_form_header_club_banner layout's ConstraintLayout root and its one
 * TextView. inflate creates the layout and passes it to bind, which fails fast when the text view
 * is missing.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.booking.R;

public final class WidgetBookingFormHeaderClubBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clubDescription;

  private WidgetBookingFormHeaderClubBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clubDescription) {
    this.rootView = rootView;
    this.clubDescription = clubDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBookingFormHeaderClubBannerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBookingFormHeaderClubBannerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.widget_booking_form_header_club_banner, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBookingFormHeaderClubBannerBinding bind(@NonNull View rootView) {
    // With a single required child no labelled block is needed; the check throws directly.
    int id = R.id.club_description;
    TextView clubDescription = ViewBindings.findChildViewById(rootView, id);
    if (clubDescription == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new WidgetBookingFormHeaderClubBannerBinding((ConstraintLayout) rootView,
        clubDescription);
  }
}
