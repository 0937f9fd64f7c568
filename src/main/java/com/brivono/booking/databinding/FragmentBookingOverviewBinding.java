/*
 * Binds the booking overview fragment layout, whose NestedScrollView root contains ten sections.
 * Each section is a view with its own binding class. bind finds each section's root view by id and
 * then passes it to that section class's bind method. The result is a tree of bindings that
 * callers walk, for example overviewSectionPayment.infoBoxText. A missing section id ends in this
 * class's exception. Failures inside a section's own bind come from that class.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.booking.R;

public final class FragmentBookingOverviewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The section fields hold nested binding objects rather than views; each one gives access to its
   * section's root and inner views.
   */
  @NonNull
  public final FormOverviewButtonBinding formOverviewButton;

  @NonNull
  public final FormOverviewAgencyBinding overviewSectionAgency;

  @NonNull
  public final FormOverviewApplicantBinding overviewSectionApplicant;

  @NonNull
  public final FormOverviewConsentsBinding overviewSectionConsents;

  @NonNull
  public final FormOverviewDescriptionBinding overviewSectionDescription;

  @NonNull
  public final FormOverviewFlightBinding overviewSectionFlight;

  @NonNull
  public final FormOverviewHotelBinding overviewSectionHotel;

  @NonNull
  public final FormOverviewPaymentBinding overviewSectionPayment;

  @NonNull
  public final FormOverviewTravellersBinding overviewSectionTravellers;

  @NonNull
  public final FormOverviewTrustBinding overviewSectionTrust;

  private FragmentBookingOverviewBinding(@NonNull NestedScrollView rootView,
      @NonNull FormOverviewButtonBinding formOverviewButton,
      @NonNull FormOverviewAgencyBinding overviewSectionAgency,
      @NonNull FormOverviewApplicantBinding overviewSectionApplicant,
      @NonNull FormOverviewConsentsBinding overviewSectionConsents,
      @NonNull FormOverviewDescriptionBinding overviewSectionDescription,
      @NonNull FormOverviewFlightBinding overviewSectionFlight,
      @NonNull FormOverviewHotelBinding overviewSectionHotel,
      @NonNull FormOverviewPaymentBinding overviewSectionPayment,
      @NonNull FormOverviewTravellersBinding overviewSectionTravellers,
      @NonNull FormOverviewTrustBinding overviewSectionTrust) {
    this.rootView = rootView;
    this.formOverviewButton = formOverviewButton;
    this.overviewSectionAgency = overviewSectionAgency;
    this.overviewSectionApplicant = overviewSectionApplicant;
    this.overviewSectionConsents = overviewSectionConsents;
    this.overviewSectionDescription = overviewSectionDescription;
    this.overviewSectionFlight = overviewSectionFlight;
    this.overviewSectionHotel = overviewSectionHotel;
    this.overviewSectionPayment = overviewSectionPayment;
    this.overviewSectionTravellers = overviewSectionTravellers;
    this.overviewSectionTrust = overviewSectionTrust;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false keeps the returned view as this layout's root
    // while letting the parent shape its layout parameters; attaching is done only on request.
    View root = inflater.inflate(R.layout.fragment_booking_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingOverviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Sections are resolved in a fixed order: button, agency, applicant, consents, description,
      // flight, hotel, payment, travellers, trust. Each section's nested bind runs right after its
      // view is found and before the next section is searched.
      id = R.id.form_overview_button;
      View formOverviewButton = ViewBindings.findChildViewById(rootView, id);
      if (formOverviewButton == null) {
        break missingId;
      }
      // An exception thrown by a nested bind leaves this method directly, not through missingId,
      // so its message names the inner view id rather than the section id.
      FormOverviewButtonBinding binding_formOverviewButton = FormOverviewButtonBinding.bind(formOverviewButton);

      id = R.id.overview_section_agency;
      View overviewSectionAgency = ViewBindings.findChildViewById(rootView, id);
      if (overviewSectionAgency == null) {
        break missingId;
      }
      FormOverviewAgencyBinding binding_overviewSectionAgency = FormOverviewAgencyBinding.bind(overviewSectionAgency);

      id = R.id.overview_section_applicant;
      View overviewSectionApplicant = ViewBindings.findChildViewById(rootView, id);
      if (overviewSectionApplicant == null) {
        break missingId;
      }
      FormOverviewApplicantBinding binding_overviewSectionApplicant = FormOverviewApplicantBinding.bind(overviewSectionApplicant);

      id = R.id.overview_section_consents;
      View overviewSectionConsents = ViewBindings.findChildViewById(rootView, id);
      if (overviewSectionConsents == null) {
        break missingId;
      }
      FormOverviewConsentsBinding binding_overviewSectionConsents = FormOverviewConsentsBinding.bind(overviewSectionConsents);

      id = R.id.overview_section_description;
      View overviewSectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (overviewSectionDescription == null) {
        break missingId;
      }
      FormOverviewDescriptionBinding binding_overviewSectionDescription = FormOverviewDescriptionBinding.bind(overviewSectionDescription);

      id = R.id.overview_section_flight;
      View overviewSectionFlight = ViewBindings.findChildViewById(rootView, id);
      if (overviewSectionFlight == null) {
        break missingId;
      }
      FormOverviewFlightBinding binding_overviewSectionFlight = FormOverviewFlightBinding.bind(overviewSectionFlight);

      id = R.id.overview_section_hotel;
      View overviewSectionHotel = ViewBindings.findChildViewById(rootView, id);
      if (overviewSectionHotel == null) {
        break missingId;
      }
      FormOverviewHotelBinding binding_overviewSectionHotel = FormOverviewHotelBinding.bind(overviewSectionHotel);

      id = R.id.overview_section_payment;
      View overviewSectionPayment = ViewBindings.findChildViewById(rootView, id);
      if (overviewSectionPayment == null) {
        break missingId;
      }
      // FormOverviewPaymentBinding.bind searches this section view for info_box_text,
      // overview_container_payment and payment_section_header; if, say, info_box_text is absent,
      // the exception names info_box_text, not overview_section_payment.
      FormOverviewPaymentBinding binding_overviewSectionPayment = FormOverviewPaymentBinding.bind(overviewSectionPayment);

      id = R.id.overview_section_travellers;
      View overviewSectionTravellers = ViewBindings.findChildViewById(rootView, id);
      if (overviewSectionTravellers == null) {
        break missingId;
      }
      // FormOverviewTravellersBinding.bind needs overview_container_travellers and
      // overview_travellers_header beneath this view, and also casts the view itself to
      // LinearLayout.
      FormOverviewTravellersBinding binding_overviewSectionTravellers = FormOverviewTravellersBinding.bind(overviewSectionTravellers);

      id = R.id.overview_section_trust;
      View overviewSectionTrust = ViewBindings.findChildViewById(rootView, id);
      if (overviewSectionTrust == null) {
        break missingId;
      }
      // FormOverviewTrustBinding.bind does no lookup and only casts its argument to FrameLayout,
      // so a section view of another type raises ClassCastException from here.
      FormOverviewTrustBinding binding_overviewSectionTrust = FormOverviewTrustBinding.bind(overviewSectionTrust);

      // The fragment root must be a NestedScrollView for this cast to succeed.
      return new FragmentBookingOverviewBinding((NestedScrollView) rootView,
          binding_formOverviewButton, binding_overviewSectionAgency, binding_overviewSectionApplicant,
          binding_overviewSectionConsents, binding_overviewSectionDescription,
          binding_overviewSectionFlight, binding_overviewSectionHotel, binding_overviewSectionPayment,
          binding_overviewSectionTravellers, binding_overviewSectionTrust);
    }
    // By this point id can only be one of the ten section ids, since nested failures throw inside
    // the section classes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
