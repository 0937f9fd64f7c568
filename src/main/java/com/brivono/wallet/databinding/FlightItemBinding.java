/*
 * Turns the flight_item layout into one object that holds typed, non-null references to its root
 * ConstraintLayout and to each of its 29 identified child views. Callers either let one of the two
 * inflate methods build the view tree or pass an already inflated tree to bind. Both paths end in
 * bind, which looks every view up by id and hands the results to the private constructor. The
 * references never change after construction, so a binding stays tied to the one view tree it was
 * made from.
 */
package com.brivono.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brivono.wallet.R;

/**
 * Instances are created only through bind, so every public field is set and non-null once a caller
 * holds a binding.
 */
public final class FlightItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout, the
   * class bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView airlineFlight;

  @NonNull
  public final AppCompatTextView airlineInformationText;

  @NonNull
  public final AppCompatTextView airportCheckIn;

  @NonNull
  public final AppCompatTextView arrivalAirportCity;

  @NonNull
  public final AppCompatTextView arrivalAirportCode;

  @NonNull
  public final AppCompatTextView arrivalAirportCountry;

  @NonNull
  public final AppCompatTextView arrivalDate;

  @NonNull
  public final AppCompatTextView arrivalTime;

  @NonNull
  public final AppCompatTextView baggageC2a;

  @NonNull
  public final AppCompatImageView dashedSeparatorLeft;

  @NonNull
  public final AppCompatImageView dashedSeparatorRight;

  @NonNull
  public final AppCompatTextView departureAirportCity;

  @NonNull
  public final AppCompatTextView departureAirportCode;

  @NonNull
  public final AppCompatTextView departureAirportCountry;

  @NonNull
  public final AppCompatTextView departureDate;

  @NonNull
  public final AppCompatTextView departureTime;

  @NonNull
  public final AppCompatTextView fileKeyAdditionalInfo;

  @NonNull
  public final AppCompatImageView fileKeyBackground;

  @NonNull
  public final AppCompatImageView fileKeyCopy;

  @NonNull
  public final AppCompatTextView fileKeyDescription;

  /**
   * Looked up as a LinearLayoutCompat, unlike stopSection, so the view with this id in the layout
   * must be that class or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat fileKeyGroup;

  @NonNull
  public final AppCompatTextView fileKeyValue;

  @NonNull
  public final AppCompatTextView flightLength;

  @NonNull
  public final AppCompatImageView iconAirplane;

  @NonNull
  public final MaterialCardView onlineCheckIn;

  @NonNull
  public final AppCompatTextView onlineCheckinC2a;

  @NonNull
  public final AppCompatTextView onlineCheckinTitle;

  @NonNull
  public final AppCompatTextView stop;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so the
   * stop details can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group stopSection;

  /**
   * Only bind calls this, after every lookup has returned non-null; it stores each reference in
   * the field of the same name.
   */
  private FlightItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView airlineFlight, @NonNull AppCompatTextView airlineInformationText,
      @NonNull AppCompatTextView airportCheckIn, @NonNull AppCompatTextView arrivalAirportCity,
      @NonNull AppCompatTextView arrivalAirportCode,
      @NonNull AppCompatTextView arrivalAirportCountry, @NonNull AppCompatTextView arrivalDate,
      @NonNull AppCompatTextView arrivalTime, @NonNull AppCompatTextView baggageC2a,
      @NonNull AppCompatImageView dashedSeparatorLeft,
      @NonNull AppCompatImageView dashedSeparatorRight,
      @NonNull AppCompatTextView departureAirportCity,
      @NonNull AppCompatTextView departureAirportCode,
      @NonNull AppCompatTextView departureAirportCountry,
      @NonNull AppCompatTextView departureDate, @NonNull AppCompatTextView departureTime,
      @NonNull AppCompatTextView fileKeyAdditionalInfo,
      @NonNull AppCompatImageView fileKeyBackground, @NonNull AppCompatImageView fileKeyCopy,
      @NonNull AppCompatTextView fileKeyDescription, @NonNull LinearLayoutCompat fileKeyGroup,
      @NonNull AppCompatTextView fileKeyValue, @NonNull AppCompatTextView flightLength,
      @NonNull AppCompatImageView iconAirplane, @NonNull MaterialCardView onlineCheckIn,
      @NonNull AppCompatTextView onlineCheckinC2a,
      @NonNull AppCompatTextView onlineCheckinTitle, @NonNull AppCompatTextView stop,
      @NonNull Group stopSection) {
    this.rootView = rootView;
    this.airlineFlight = airlineFlight;
    this.airlineInformationText = airlineInformationText;
    this.airportCheckIn = airportCheckIn;
    this.arrivalAirportCity = arrivalAirportCity;
    this.arrivalAirportCode = arrivalAirportCode;
    this.arrivalAirportCountry = arrivalAirportCountry;
    this.arrivalDate = arrivalDate;
    this.arrivalTime = arrivalTime;
    this.baggageC2a = baggageC2a;
    this.dashedSeparatorLeft = dashedSeparatorLeft;
    this.dashedSeparatorRight = dashedSeparatorRight;
    this.departureAirportCity = departureAirportCity;
    this.departureAirportCode = departureAirportCode;
    this.departureAirportCountry = departureAirportCountry;
    this.departureDate = departureDate;
    this.departureTime = departureTime;
    this.fileKeyAdditionalInfo = fileKeyAdditionalInfo;
    this.fileKeyBackground = fileKeyBackground;
    this.fileKeyCopy = fileKeyCopy;
    this.fileKeyDescription = fileKeyDescription;
    this.fileKeyGroup = fileKeyGroup;
    this.fileKeyValue = fileKeyValue;
    this.flightLength = flightLength;
    this.iconAirplane = iconAirplane;
    this.onlineCheckIn = onlineCheckIn;
    this.onlineCheckinC2a = onlineCheckinC2a;
    this.onlineCheckinTitle = onlineCheckinTitle;
    this.stop = stop;
    this.stopSection = stopSection;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container,
   * and the caller must add it to one itself.
   */
  @NonNull
  public static FlightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to LayoutInflater only so it can build layout params for the root from
   * the layout's attributes. Attaching is done here by addView instead of by LayoutInflater, so
   * the method always binds the inflated root and not the parent LayoutInflater would return.
   */
  @NonNull
  public static FlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flight_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the exception comes with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere. Its root must be a ConstraintLayout, otherwise the
   * cast at the end throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static FlightItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break always leaves the id of the view that was
    // not found. For example, if airline_flight and airlineInformationText are found but
    // airportCheckIn is not, the third check breaks with id equal to R.id.airportCheckIn, and
    // later views are never searched.
    missingId: {
      id = R.id.airline_flight;
      // findChildViewById searches below the root, not the root itself. Its generic result is cast
      // to the declared type, so a view with this id but another class throws ClassCastException
      // instead of giving null.
      AppCompatTextView airlineFlight = ViewBindings.findChildViewById(rootView, id);
      if (airlineFlight == null) {
        // Breaking skips every later lookup and the constructor, so a partially filled binding is
        // never returned.
        break missingId;
      }

      id = R.id.airlineInformationText;
      AppCompatTextView airlineInformationText = ViewBindings.findChildViewById(rootView, id);
      if (airlineInformationText == null) {
        break missingId;
      }

      id = R.id.airportCheckIn;
      AppCompatTextView airportCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (airportCheckIn == null) {
        break missingId;
      }

      id = R.id.arrival_airport_city;
      AppCompatTextView arrivalAirportCity = ViewBindings.findChildViewById(rootView, id);
      if (arrivalAirportCity == null) {
        break missingId;
      }

      id = R.id.arrival_airport_code;
      AppCompatTextView arrivalAirportCode = ViewBindings.findChildViewById(rootView, id);
      if (arrivalAirportCode == null) {
        break missingId;
      }

      id = R.id.arrival_airport_country;
      AppCompatTextView arrivalAirportCountry = ViewBindings.findChildViewById(rootView, id);
      if (arrivalAirportCountry == null) {
        break missingId;
      }

      id = R.id.arrival_date;
      AppCompatTextView arrivalDate = ViewBindings.findChildViewById(rootView, id);
      if (arrivalDate == null) {
        break missingId;
      }

      id = R.id.arrival_time;
      AppCompatTextView arrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTime == null) {
        break missingId;
      }

      id = R.id.baggage_c2a;
      AppCompatTextView baggageC2a = ViewBindings.findChildViewById(rootView, id);
      if (baggageC2a == null) {
        break missingId;
      }

      id = R.id.dashed_separator_left;
      AppCompatImageView dashedSeparatorLeft = ViewBindings.findChildViewById(rootView, id);
      if (dashedSeparatorLeft == null) {
        break missingId;
      }

      id = R.id.dashed_separator_right;
      AppCompatImageView dashedSeparatorRight = ViewBindings.findChildViewById(rootView, id);
      if (dashedSeparatorRight == null) {
        break missingId;
      }

      id = R.id.departure_airport_city;
      AppCompatTextView departureAirportCity = ViewBindings.findChildViewById(rootView, id);
      if (departureAirportCity == null) {
        break missingId;
      }

      id = R.id.departure_airport_code;
      AppCompatTextView departureAirportCode = ViewBindings.findChildViewById(rootView, id);
      if (departureAirportCode == null) {
        break missingId;
      }

      id = R.id.departure_airport_country;
      AppCompatTextView departureAirportCountry = ViewBindings.findChildViewById(rootView, id);
      if (departureAirportCountry == null) {
        break missingId;
      }

      id = R.id.departure_date;
      AppCompatTextView departureDate = ViewBindings.findChildViewById(rootView, id);
      if (departureDate == null) {
        break missingId;
      }

      id = R.id.departure_time;
      AppCompatTextView departureTime = ViewBindings.findChildViewById(rootView, id);
      if (departureTime == null) {
        break missingId;
      }

      id = R.id.fileKeyAdditionalInfo;
      AppCompatTextView fileKeyAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (fileKeyAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.fileKeyBackground;
      AppCompatImageView fileKeyBackground = ViewBindings.findChildViewById(rootView, id);
      if (fileKeyBackground == null) {
        break missingId;
      }

      id = R.id.fileKeyCopy;
      AppCompatImageView fileKeyCopy = ViewBindings.findChildViewById(rootView, id);
      if (fileKeyCopy == null) {
        break missingId;
      }

      id = R.id.fileKeyDescription;
      AppCompatTextView fileKeyDescription = ViewBindings.findChildViewById(rootView, id);
      if (fileKeyDescription == null) {
        break missingId;
      }

      id = R.id.fileKeyGroup;
      LinearLayoutCompat fileKeyGroup = ViewBindings.findChildViewById(rootView, id);
      if (fileKeyGroup == null) {
        break missingId;
      }

      id = R.id.fileKeyValue;
      AppCompatTextView fileKeyValue = ViewBindings.findChildViewById(rootView, id);
      if (fileKeyValue == null) {
        break missingId;
      }

      id = R.id.flight_length;
      AppCompatTextView flightLength = ViewBindings.findChildViewById(rootView, id);
      if (flightLength == null) {
        break missingId;
      }

      id = R.id.icon_airplane;
      AppCompatImageView iconAirplane = ViewBindings.findChildViewById(rootView, id);
      if (iconAirplane == null) {
        break missingId;
      }

      id = R.id.onlineCheckIn;
      MaterialCardView onlineCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (onlineCheckIn == null) {
        break missingId;
      }

      id = R.id.onlineCheckinC2a;
      AppCompatTextView onlineCheckinC2a = ViewBindings.findChildViewById(rootView, id);
      if (onlineCheckinC2a == null) {
        break missingId;
      }

      id = R.id.onlineCheckinTitle;
      AppCompatTextView onlineCheckinTitle = ViewBindings.findChildViewById(rootView, id);
      if (onlineCheckinTitle == null) {
        break missingId;
      }

      id = R.id.stop;
      AppCompatTextView stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      // A Group is a View in the tree, so it is found by id the same way as the visible views.
      id = R.id.stopSection;
      Group stopSection = ViewBindings.findChildViewById(rootView, id);
      if (stopSection == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null; the root cast is the last step that
      // can fail.
      return new FlightItemBinding((ConstraintLayout) rootView, airlineFlight,
          airlineInformationText, airportCheckIn, arrivalAirportCity, arrivalAirportCode,
          arrivalAirportCountry, arrivalDate, arrivalTime, baggageC2a, dashedSeparatorLeft,
          dashedSeparatorRight, departureAirportCity, departureAirportCode,
          departureAirportCountry, departureDate, departureTime, fileKeyAdditionalInfo,
          fileKeyBackground, fileKeyCopy, fileKeyDescription, fileKeyGroup, fileKeyValue,
          flightLength, iconAirplane, onlineCheckIn, onlineCheckinC2a, onlineCheckinTitle, stop,
          stopSection);
    }
    // getResourceName gives the full package:type/entry name, so in the example above the message
    // ends with id/airportCheckIn.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, so both inflate methods pass it on to their callers as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
