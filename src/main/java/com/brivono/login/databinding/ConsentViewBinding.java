/*
 * Holds typed references to the seven views of the consent_view layout and builds them in one of
 * two ways. inflate adds the layout's views straight into a caller-supplied parent and then binds
 * against that parent, while bind looks up each required view by id in an existing tree. The
 * parent or the given root becomes the binding's root. A missing view stops construction with an
 * exception naming its resource, so a finished binding never holds a null field.
 */
package com.brivono.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.common.ui.view.ExpandableFrame;
import com.brivono.login.R;

public final class ConsentViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView consentDescription;

  @NonNull
  public final Button consentDetailsLink;

  @NonNull
  public final ExpandableFrame consentExpandableDetails;

  @NonNull
  public final SwitchCompat consentSwitch;

  @NonNull
  public final TextView consentTitle;

  @NonNull
  public final Barrier detailsBarrier;

  @NonNull
  public final ImageView stateIndicator;

  private ConsentViewBinding(@NonNull View rootView, @NonNull TextView consentDescription,
      @NonNull Button consentDetailsLink, @NonNull ExpandableFrame consentExpandableDetails,
      @NonNull SwitchCompat consentSwitch, @NonNull TextView consentTitle,
      @NonNull Barrier detailsBarrier, @NonNull ImageView stateIndicator) {
    this.rootView = rootView;
    this.consentDescription = consentDescription;
    this.consentDetailsLink = consentDetailsLink;
    this.consentExpandableDetails = consentExpandableDetails;
    this.consentSwitch = consentSwitch;
    this.consentTitle = consentTitle;
    this.detailsBarrier = detailsBarrier;
    this.stateIndicator = stateIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are added to it rather than returned under
    // a new root; a null parent fails here with a NullPointerException labelled parent instead of
    // failing deeper in inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater.inflate attaches the inflated views
    // to parent, so the bind that follows finds them under parent and the binding's root is parent
    // itself.
    inflater.inflate(R.layout.consent_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ConsentViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the error.
    int id;
    // Any null lookup breaks out of this block with id still holding the failing resource, and the
    // later lookups are skipped; the return below runs only when all seven views are found.
    missingId: {
      id = R.id.consent_description;
      TextView consentDescription = ViewBindings.findChildViewById(rootView, id);
      if (consentDescription == null) {
        break missingId;
      }

      id = R.id.consent_details_link;
      Button consentDetailsLink = ViewBindings.findChildViewById(rootView, id);
      if (consentDetailsLink == null) {
        break missingId;
      }

      id = R.id.consent_expandable_details;
      ExpandableFrame consentExpandableDetails = ViewBindings.findChildViewById(rootView, id);
      if (consentExpandableDetails == null) {
        break missingId;
      }

      id = R.id.consent_switch;
      SwitchCompat consentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (consentSwitch == null) {
        break missingId;
      }

      id = R.id.consent_title;
      TextView consentTitle = ViewBindings.findChildViewById(rootView, id);
      if (consentTitle == null) {
        break missingId;
      }

      id = R.id.details_barrier;
      Barrier detailsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (detailsBarrier == null) {
        break missingId;
      }

      id = R.id.state_indicator;
      ImageView stateIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stateIndicator == null) {
        break missingId;
      }

      return new ConsentViewBinding(rootView, consentDescription, consentDetailsLink,
          consentExpandableDetails, consentSwitch, consentTitle, detailsBarrier, stateIndicator);
    }
    // Reached only after a break: if consent_switch is absent, for example, id equals
    // R.id.consent_switch and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
