/*
 * Holds typed references to the views of the inactive_booking_card layout so callers can fill in a
 * booking card without repeated lookups. Both inflate overloads build the view tree and pass its
 * root to bind, the only caller of the private constructor. bind resolves thirteen child views by
 * id and either returns a fully populated instance or throws. Every public field is final and
 * non-null once construction succeeds, and getRoot returns the LinearLayoutCompat at the top of
 * the tree for callers to attach or display.
 */
package com.brivono.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.brivono.wallet.R;

public final class InactiveBookingCardBinding implements ViewBinding {
  /**
   * Set from a cast in bind, so the layout's top element must be a LinearLayoutCompat or bind
   * fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView bookingDates;

  @NonNull
  public final AppCompatTextView bookingDetails;

  @NonNull
  public final AppCompatImageView bookingImage;

  @NonNull
  public final TextView cancelLabel;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final AppCompatTextView hotelName;

  @NonNull
  public final MaterialButton reviewButton;

  @NonNull
  public final TextView reviewC2aText;

  @NonNull
  public final View reviewClickableArea;

  /**
   * A ComposeView shows nothing until Compose content is set on it, so callers must supply that
   * content after binding.
   */
  @NonNull
  public final ComposeView reviewClubBadge;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view listed in its
   * referenced ids, so those views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group reviewEntryGroup;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tripTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private InactiveBookingCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView bookingDates, @NonNull AppCompatTextView bookingDetails,
      @NonNull AppCompatImageView bookingImage, @NonNull TextView cancelLabel,
      @NonNull CardView cardContainer, @NonNull AppCompatTextView hotelName,
      @NonNull MaterialButton reviewButton, @NonNull TextView reviewC2aText,
      @NonNull View reviewClickableArea, @NonNull ComposeView reviewClubBadge,
      @NonNull Group reviewEntryGroup, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView tripTitle) {
    this.rootView = rootView;
    this.bookingDates = bookingDates;
    this.bookingDetails = bookingDetails;
    this.bookingImage = bookingImage;
    this.cancelLabel = cancelLabel;
    this.cardContainer = cardContainer;
    this.hotelName = hotelName;
    this.reviewButton = reviewButton;
    this.reviewC2aText = reviewC2aText;
    this.reviewClickableArea = reviewClickableArea;
    this.reviewClubBadge = reviewClubBadge;
    this.reviewEntryGroup = reviewEntryGroup;
    this.title = title;
    this.tripTitle = tripTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static InactiveBookingCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root gets no parent-specific layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InactiveBookingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to create the right layout params for the root;
    // attachToRoot is false and attaching is done by hand below, so the root is added at most
    // once.
    View root = inflater.inflate(R.layout.inactive_booking_card, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InactiveBookingCardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just failed.
    int id;
    missingId: {
      id = R.id.booking_dates;
      // findChildViewById searches the views below the root and returns null when none carries the
      // id; each of the following lookups uses the same check-then-break step.
      AppCompatTextView bookingDates = ViewBindings.findChildViewById(rootView, id);
      if (bookingDates == null) {
        break missingId;
      }

      id = R.id.booking_details;
      AppCompatTextView bookingDetails = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetails == null) {
        break missingId;
      }

      id = R.id.booking_image;
      AppCompatImageView bookingImage = ViewBindings.findChildViewById(rootView, id);
      if (bookingImage == null) {
        break missingId;
      }

      id = R.id.cancel_label;
      TextView cancelLabel = ViewBindings.findChildViewById(rootView, id);
      if (cancelLabel == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.hotel_name;
      AppCompatTextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.reviewButton;
      MaterialButton reviewButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewButton == null) {
        break missingId;
      }

      id = R.id.reviewC2aText;
      TextView reviewC2aText = ViewBindings.findChildViewById(rootView, id);
      if (reviewC2aText == null) {
        break missingId;
      }

      id = R.id.reviewClickableArea;
      View reviewClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (reviewClickableArea == null) {
        break missingId;
      }

      id = R.id.reviewClubBadge;
      ComposeView reviewClubBadge = ViewBindings.findChildViewById(rootView, id);
      if (reviewClubBadge == null) {
        break missingId;
      }

      id = R.id.reviewEntryGroup;
      Group reviewEntryGroup = ViewBindings.findChildViewById(rootView, id);
      if (reviewEntryGroup == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trip_title;
      AppCompatTextView tripTitle = ViewBindings.findChildViewById(rootView, id);
      if (tripTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new InactiveBookingCardBinding((LinearLayoutCompat) rootView, bookingDates,
          bookingDetails, bookingImage, cancelLabel, cardContainer, hotelName, reviewButton,
          reviewC2aText, reviewClickableArea, reviewClubBadge, reviewEntryGroup, title, tripTitle);
    }
    // Lookups run in a fixed order and stop at the first null, so only one missing view is
    // reported: if booking_image were absent, id would equal R.id.booking_image and
    // getResourceName would return its full resource name ending in id/booking_image.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
