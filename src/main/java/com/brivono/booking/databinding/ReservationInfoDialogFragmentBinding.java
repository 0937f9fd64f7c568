/*
 * Binds a dialog layout with a ConstraintLayout root and eight required children: two image views,
 * a ScrollView, and five text views for title, subtitle, hours, main text and main button. The
 * inflate methods build the tree and pass it to bind, which checks each child by ID in a fixed
 * order and constructs the binding only if every one is found. Any missing child stops the lookup
 * at that point and raises a NullPointerException carrying the child's resource name, so later
 * children are never searched.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.booking.R;

public final class ReservationInfoDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is set once in the constructor and is non-null for the binding's
   * lifetime, because bind returns an instance only after all eight lookups succeed.
   */
  @NonNull
  public final AppCompatImageView otaPicture;

  /**
   * Typed as ScrollView, so the view under reservation_buttons must be a ScrollView or a subclass
   * of it.
   */
  @NonNull
  public final ScrollView reservationButtons;

  @NonNull
  public final AppCompatImageView reservationClose;

  @NonNull
  public final AppCompatTextView reservationHoursInfo;

  @NonNull
  public final AppCompatTextView reservationMainButton;

  @NonNull
  public final AppCompatTextView reservationMainText;

  @NonNull
  public final AppCompatTextView reservationSubtitle;

  @NonNull
  public final AppCompatTextView reservationTitle;

  private ReservationInfoDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView otaPicture, @NonNull ScrollView reservationButtons,
      @NonNull AppCompatImageView reservationClose, @NonNull AppCompatTextView reservationHoursInfo,
      @NonNull AppCompatTextView reservationMainButton,
      @NonNull AppCompatTextView reservationMainText,
      @NonNull AppCompatTextView reservationSubtitle, @NonNull AppCompatTextView reservationTitle) {
    this.rootView = rootView;
    this.otaPicture = otaPicture;
    this.reservationButtons = reservationButtons;
    this.reservationClose = reservationClose;
    this.reservationHoursInfo = reservationHoursInfo;
    this.reservationMainButton = reservationMainButton;
    this.reservationMainText = reservationMainText;
    this.reservationSubtitle = reservationSubtitle;
    this.reservationTitle = reservationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationInfoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationInfoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent shape the root's layout parameters; the explicit
    // addView below runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.reservation_info_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationInfoDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order otaPicture, reservationButtons, reservationClose,
    // reservationHoursInfo, reservationMainButton, reservationMainText, reservationSubtitle,
    // reservationTitle; a layout missing the close image and the title reports reservation_close,
    // since it is reached first.
    missingId: {
      id = R.id.ota_picture;
      AppCompatImageView otaPicture = ViewBindings.findChildViewById(rootView, id);
      if (otaPicture == null) {
        break missingId;
      }

      id = R.id.reservation_buttons;
      ScrollView reservationButtons = ViewBindings.findChildViewById(rootView, id);
      if (reservationButtons == null) {
        break missingId;
      }

      id = R.id.reservation_close;
      AppCompatImageView reservationClose = ViewBindings.findChildViewById(rootView, id);
      if (reservationClose == null) {
        break missingId;
      }

      id = R.id.reservation_hours_info;
      AppCompatTextView reservationHoursInfo = ViewBindings.findChildViewById(rootView, id);
      if (reservationHoursInfo == null) {
        break missingId;
      }

      id = R.id.reservation_main_button;
      AppCompatTextView reservationMainButton = ViewBindings.findChildViewById(rootView, id);
      if (reservationMainButton == null) {
        break missingId;
      }

      id = R.id.reservation_main_text;
      AppCompatTextView reservationMainText = ViewBindings.findChildViewById(rootView, id);
      if (reservationMainText == null) {
        break missingId;
      }

      id = R.id.reservation_subtitle;
      AppCompatTextView reservationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (reservationSubtitle == null) {
        break missingId;
      }

      id = R.id.reservation_title;
      AppCompatTextView reservationTitle = ViewBindings.findChildViewById(rootView, id);
      if (reservationTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all eight children are found, so a
      // different root type yields ClassCastException, not the missing-view message.
      return new ReservationInfoDialogFragmentBinding((ConstraintLayout) rootView, otaPicture,
          reservationButtons, reservationClose, reservationHoursInfo, reservationMainButton,
          reservationMainText, reservationSubtitle, reservationTitle);
    }
    // id still holds the ID assigned just before the failed lookup, which is what the message
    // names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
