/*
 * Binds a card layout that is inflated straight into a caller-supplied container instead of into a
 * standalone root: the container itself becomes the binding's root. bind then finds a bottom
 * description, a show-more text, a child placeholder LinearLayout and a header text inside it.
 * Only the two-argument inflate exists, so a parent is always needed; bind can also be called on a
 * container that already holds these views.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.booking.R;

public final class ReservationFormCardViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever container the layout was inflated into, not a
   * view this layout creates.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView reservationCardViewBottomDescription;

  @NonNull
  public final TextView reservationCardViewShowMore;

  @NonNull
  public final LinearLayout reservationFormCardViewChildPlaceholder;

  @NonNull
  public final TextView reservationFormCardViewHeaderText;

  private ReservationFormCardViewBinding(@NonNull View rootView,
      @NonNull TextView reservationCardViewBottomDescription,
      @NonNull TextView reservationCardViewShowMore,
      @NonNull LinearLayout reservationFormCardViewChildPlaceholder,
      @NonNull TextView reservationFormCardViewHeaderText) {
    this.rootView = rootView;
    this.reservationCardViewBottomDescription = reservationCardViewBottomDescription;
    this.reservationCardViewShowMore = reservationCardViewShowMore;
    this.reservationFormCardViewChildPlaceholder = reservationFormCardViewChildPlaceholder;
    this.reservationFormCardViewHeaderText = reservationFormCardViewHeaderText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationFormCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected first because the layout's views have nowhere else to go and the
    // parent becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's views to parent at once, and bind receives parent
    // rather than the inflated result, so the fields are searched for inside the caller's
    // container.
    inflater.inflate(R.layout.reservation_form_card_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ReservationFormCardViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID the error reports: with both the description and the
    // placeholder absent, the message names reservation_card_view_bottom_description because it is
    // checked first.
    missingId: {
      id = R.id.reservation_card_view_bottom_description;
      TextView reservationCardViewBottomDescription = ViewBindings.findChildViewById(rootView, id);
      if (reservationCardViewBottomDescription == null) {
        break missingId;
      }

      id = R.id.reservation_card_view_show_more;
      TextView reservationCardViewShowMore = ViewBindings.findChildViewById(rootView, id);
      if (reservationCardViewShowMore == null) {
        break missingId;
      }

      id = R.id.reservation_form_card_view_child_placeholder;
      LinearLayout reservationFormCardViewChildPlaceholder =
          ViewBindings.findChildViewById(rootView, id);
      if (reservationFormCardViewChildPlaceholder == null) {
        break missingId;
      }

      id = R.id.reservation_form_card_view_header_text;
      TextView reservationFormCardViewHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (reservationFormCardViewHeaderText == null) {
        break missingId;
      }

      // No cast is applied to the root, so any container type is accepted as long as the four
      // child views are found.
      return new ReservationFormCardViewBinding(rootView, reservationCardViewBottomDescription,
          reservationCardViewShowMore, reservationFormCardViewChildPlaceholder,
          reservationFormCardViewHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
