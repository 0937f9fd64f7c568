/*
 * Binds an agency overview block in a RelativeLayout: a header, name, contact, logo, message, info
 * box and a limited mobility legal text. inflate builds the layout and optionally attaches it.
 * bind looks up all seven children in a fixed order and keeps them as final fields, so one binding
 * always refers to the views of one inflated layout.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.booking.R;

public final class FormOverviewAgencyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agencyContact;

  @NonNull
  public final TextView agencyHeader;

  @NonNull
  public final AppCompatTextView agencyInfoBox;

  @NonNull
  public final ImageView agencyLogo;

  @NonNull
  public final AppCompatTextView agencyMessage;

  @NonNull
  public final TextView agencyName;

  @NonNull
  public final AppCompatTextView limitedMobilityLegalText;

  private FormOverviewAgencyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agencyContact, @NonNull TextView agencyHeader,
      @NonNull AppCompatTextView agencyInfoBox, @NonNull ImageView agencyLogo,
      @NonNull AppCompatTextView agencyMessage, @NonNull TextView agencyName,
      @NonNull AppCompatTextView limitedMobilityLegalText) {
    this.rootView = rootView;
    this.agencyContact = agencyContact;
    this.agencyHeader = agencyHeader;
    this.agencyInfoBox = agencyInfoBox;
    this.agencyLogo = agencyLogo;
    this.agencyMessage = agencyMessage;
    this.agencyName = agencyName;
    this.limitedMobilityLegalText = limitedMobilityLegalText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormOverviewAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormOverviewAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; passing false returns the new RelativeLayout
    // root, which is added by hand below when asked.
    View root = inflater.inflate(R.layout.form_overview_agency, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormOverviewAgencyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order shown, and the first null breaks out with id still set to that
    // lookup's id, so later views are never searched. If both agency_logo and agency_name are
    // absent, only agency_logo is reported.
    missingId: {
      id = R.id.agency_contact;
      TextView agencyContact = ViewBindings.findChildViewById(rootView, id);
      if (agencyContact == null) {
        break missingId;
      }

      id = R.id.agency_header;
      TextView agencyHeader = ViewBindings.findChildViewById(rootView, id);
      if (agencyHeader == null) {
        break missingId;
      }

      id = R.id.agency_info_box;
      // agencyInfoBox, agencyMessage and limitedMobilityLegalText are typed AppCompatTextView, so
      // the views under these ids must be of that type or a subclass for the assignment to
      // succeed.
      AppCompatTextView agencyInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (agencyInfoBox == null) {
        break missingId;
      }

      id = R.id.agency_logo;
      ImageView agencyLogo = ViewBindings.findChildViewById(rootView, id);
      if (agencyLogo == null) {
        break missingId;
      }

      id = R.id.agency_message;
      AppCompatTextView agencyMessage = ViewBindings.findChildViewById(rootView, id);
      if (agencyMessage == null) {
        break missingId;
      }

      id = R.id.agency_name;
      TextView agencyName = ViewBindings.findChildViewById(rootView, id);
      if (agencyName == null) {
        break missingId;
      }

      id = R.id.limited_mobility_legal_text;
      AppCompatTextView limitedMobilityLegalText = ViewBindings.findChildViewById(rootView, id);
      if (limitedMobilityLegalText == null) {
        break missingId;
      }

      // The root cast comes only after every child is found, so a missing child is reported before
      // a wrong root type.
      return new FormOverviewAgencyBinding((RelativeLayout) rootView, agencyContact, agencyHeader,
          agencyInfoBox, agencyLogo, agencyMessage, agencyName, limitedMobilityLegalText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
