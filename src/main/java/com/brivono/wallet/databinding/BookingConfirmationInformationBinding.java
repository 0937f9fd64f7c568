/*
 * Wraps the booking_confirmation_information layout: a ConstraintLayout root, also exposed as
 * bookingReceivedInformation, with a headline, a description and an icon inside. inflate builds
 * the views and hands them to bind, which finds the three children by id and throws naming the
 * first absent one, so a returned binding has every field set.
 */
package com.brivono.wallet.databinding;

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

import com.brivono.wallet.R;

public final class BookingConfirmationInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bookingConfirmationDescription;

  @NonNull
  public final AppCompatTextView bookingConfirmationHeadline;

  @NonNull
  public final AppCompatImageView bookingConfirmationIcon;

  /**
   * The same object as the root; the two fields differ only in name.
   */
  @NonNull
  public final ConstraintLayout bookingReceivedInformation;

  /**
   * Private; bind is the only caller, after all three lookups succeed.
   */
  private BookingConfirmationInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bookingConfirmationDescription,
      @NonNull AppCompatTextView bookingConfirmationHeadline,
      @NonNull AppCompatImageView bookingConfirmationIcon,
      @NonNull ConstraintLayout bookingReceivedInformation) {
    this.rootView = rootView;
    this.bookingConfirmationDescription = bookingConfirmationDescription;
    this.bookingConfirmationHeadline = bookingConfirmationHeadline;
    this.bookingConfirmationIcon = bookingConfirmationIcon;
    this.bookingReceivedInformation = bookingReceivedInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingConfirmationInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingConfirmationInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters without attaching; attaching happens in the addView call,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.booking_confirmation_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingConfirmationInformationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A break from any check jumps past the return to the error lines below, with id still set to
    // the lookup that failed.
    missingId: {
      id = R.id.bookingConfirmationDescription;
      AppCompatTextView bookingConfirmationDescription = ViewBindings.findChildViewById(rootView, id);
      if (bookingConfirmationDescription == null) {
        break missingId;
      }

      id = R.id.bookingConfirmationHeadline;
      AppCompatTextView bookingConfirmationHeadline = ViewBindings.findChildViewById(rootView, id);
      if (bookingConfirmationHeadline == null) {
        break missingId;
      }

      // Last lookup; if only the icon is missing, both text views were found and the message names
      // bookingConfirmationIcon.
      id = R.id.bookingConfirmationIcon;
      AppCompatImageView bookingConfirmationIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookingConfirmationIcon == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout bookingReceivedInformation = (ConstraintLayout) rootView;

      return new BookingConfirmationInformationBinding((ConstraintLayout) rootView,
          bookingConfirmationDescription, bookingConfirmationHeadline, bookingConfirmationIcon,
          bookingReceivedInformation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
