/*
 * Binds a group card layout that is inflated directly into a caller's container, which then serves
 * as the binding's root. bind looks for a child placeholder LinearLayout and a header TextView
 * inside that container, and fails with a NullPointerException naming the first one absent.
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

public final class ReservationGroupCardViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout reservationGroupCardViewChildPlaceholder;

  @NonNull
  public final TextView reservationGroupCardViewHeaderText;

  private ReservationGroupCardViewBinding(@NonNull View rootView,
      @NonNull LinearLayout reservationGroupCardViewChildPlaceholder,
      @NonNull TextView reservationGroupCardViewHeaderText) {
    this.rootView = rootView;
    this.reservationGroupCardViewChildPlaceholder = reservationGroupCardViewChildPlaceholder;
    this.reservationGroupCardViewHeaderText = reservationGroupCardViewHeaderText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is mandatory here; there is no overload that creates a detached root.
   */
  @NonNull
  public static ReservationGroupCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are attached to parent by this call, and parent, not a new view, is what
    // bind wraps and getRoot later returns.
    inflater.inflate(R.layout.reservation_group_card_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ReservationGroupCardViewBinding bind(@NonNull View rootView) {
    int id;
    // The placeholder is checked before the header text, so a container lacking both reports
    // reservation_group_card_view_child_placeholder.
    missingId: {
      id = R.id.reservation_group_card_view_child_placeholder;
      LinearLayout reservationGroupCardViewChildPlaceholder =
          ViewBindings.findChildViewById(rootView, id);
      if (reservationGroupCardViewChildPlaceholder == null) {
        break missingId;
      }

      id = R.id.reservation_group_card_view_header_text;
      TextView reservationGroupCardViewHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (reservationGroupCardViewHeaderText == null) {
        break missingId;
      }

      // The root stays an uncast View, so bind works on any container type holding the two
      // children.
      return new ReservationGroupCardViewBinding(rootView, reservationGroupCardViewChildPlaceholder,
          reservationGroupCardViewHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
