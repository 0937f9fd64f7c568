/*
 * Binds the flight_baggage_info_dialog layout, a ConstraintLayout root with an exit image and ten
 * text views, to final fields. Both inflate overloads inflate without attaching and pass the root
 * to bind. bind walks the eleven required ids in a fixed order, stops at the first absent one and
 * throws a NullPointerException naming it. Only when all are present does it call the private
 * constructor, which stores the root and the views.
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

public final class FlightBaggageInfoDialogBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView baggageTitle;

  @NonNull
  public final AppCompatImageView exitButton;

  @NonNull
  public final AppCompatTextView freeBaggageAdditionalInfo;

  @NonNull
  public final AppCompatTextView freeBaggageAdults;

  @NonNull
  public final AppCompatTextView freeBaggageKidsOld;

  @NonNull
  public final AppCompatTextView freeBaggageKidsYoung;

  @NonNull
  public final AppCompatTextView freeBaggageTitle;

  @NonNull
  public final AppCompatTextView handBaggageAdults;

  @NonNull
  public final AppCompatTextView handBaggageKidsOld;

  @NonNull
  public final AppCompatTextView handBaggageKidsYoung;

  @NonNull
  public final AppCompatTextView handBaggageTitle;

  /**
   * Takes its eleven views in the same order bind finds them; bind has already checked every view
   * argument against null.
   */
  private FlightBaggageInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView baggageTitle, @NonNull AppCompatImageView exitButton,
      @NonNull AppCompatTextView freeBaggageAdditionalInfo,
      @NonNull AppCompatTextView freeBaggageAdults,
      @NonNull AppCompatTextView freeBaggageKidsOld,
      @NonNull AppCompatTextView freeBaggageKidsYoung,
      @NonNull AppCompatTextView freeBaggageTitle, @NonNull AppCompatTextView handBaggageAdults,
      @NonNull AppCompatTextView handBaggageKidsOld,
      @NonNull AppCompatTextView handBaggageKidsYoung,
      @NonNull AppCompatTextView handBaggageTitle) {
    this.rootView = rootView;
    this.baggageTitle = baggageTitle;
    this.exitButton = exitButton;
    this.freeBaggageAdditionalInfo = freeBaggageAdditionalInfo;
    this.freeBaggageAdults = freeBaggageAdults;
    this.freeBaggageKidsOld = freeBaggageKidsOld;
    this.freeBaggageKidsYoung = freeBaggageKidsYoung;
    this.freeBaggageTitle = freeBaggageTitle;
    this.handBaggageAdults = handBaggageAdults;
    this.handBaggageKidsOld = handBaggageKidsOld;
    this.handBaggageKidsYoung = handBaggageKidsYoung;
    this.handBaggageTitle = handBaggageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attach.
   */
  @NonNull
  public static FlightBaggageInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightBaggageInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the dialog's root, not the
    // parent; a non-null parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.flight_baggage_info_dialog, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the checks decides the message. The exit button comes second, so a layout lacking
   * both exit_button and hand_baggage_title reports exit_button, and the nine lookups after it
   * never run.
   */
  @NonNull
  public static FlightBaggageInfoDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.baggage_title;
      AppCompatTextView baggageTitle = ViewBindings.findChildViewById(rootView, id);
      if (baggageTitle == null) {
        break missingId;
      }

      id = R.id.exit_button;
      AppCompatImageView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.free_baggage_additional_info;
      // Each lookup's result is assigned to its declared type, so a view with this id but of
      // another class fails with ClassCastException rather than yielding null.
      AppCompatTextView freeBaggageAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (freeBaggageAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.free_baggage_adults;
      AppCompatTextView freeBaggageAdults = ViewBindings.findChildViewById(rootView, id);
      if (freeBaggageAdults == null) {
        break missingId;
      }

      id = R.id.free_baggage_kids_old;
      AppCompatTextView freeBaggageKidsOld = ViewBindings.findChildViewById(rootView, id);
      if (freeBaggageKidsOld == null) {
        break missingId;
      }

      id = R.id.free_baggage_kids_young;
      AppCompatTextView freeBaggageKidsYoung = ViewBindings.findChildViewById(rootView, id);
      if (freeBaggageKidsYoung == null) {
        break missingId;
      }

      id = R.id.free_baggage_title;
      AppCompatTextView freeBaggageTitle = ViewBindings.findChildViewById(rootView, id);
      if (freeBaggageTitle == null) {
        break missingId;
      }

      id = R.id.hand_baggage_adults;
      AppCompatTextView handBaggageAdults = ViewBindings.findChildViewById(rootView, id);
      if (handBaggageAdults == null) {
        break missingId;
      }

      id = R.id.hand_baggage_kids_old;
      AppCompatTextView handBaggageKidsOld = ViewBindings.findChildViewById(rootView, id);
      if (handBaggageKidsOld == null) {
        break missingId;
      }

      id = R.id.hand_baggage_kids_young;
      AppCompatTextView handBaggageKidsYoung = ViewBindings.findChildViewById(rootView, id);
      if (handBaggageKidsYoung == null) {
        break missingId;
      }

      // Last check; passing it means all eleven ids resolved.
      id = R.id.hand_baggage_title;
      AppCompatTextView handBaggageTitle = ViewBindings.findChildViewById(rootView, id);
      if (handBaggageTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root of the layout is not a
      // ConstraintLayout.
      return new FlightBaggageInfoDialogBinding((ConstraintLayout) rootView, baggageTitle,
          exitButton, freeBaggageAdditionalInfo, freeBaggageAdults, freeBaggageKidsOld,
          freeBaggageKidsYoung, freeBaggageTitle, handBaggageAdults, handBaggageKidsOld,
          handBaggageKidsYoung, handBaggageTitle);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not know,
    // and that exception would then replace the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
