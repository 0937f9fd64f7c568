/*
 * Binds the applicant section of an overview form: a header text and a container LinearLayout,
 * both below a LinearLayout root. inflate creates the layout and optionally attaches it. bind
 * finds the header before the container and throws a NullPointerException with the resource name
 * of whichever is missing first.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.booking.R;

public final class FormOverviewApplicantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView overviewApplicantHeader;

  @NonNull
  public final LinearLayout overviewContainerApplicant;

  private FormOverviewApplicantBinding(@NonNull LinearLayout rootView,
      @NonNull TextView overviewApplicantHeader,
      @NonNull LinearLayout overviewContainerApplicant) {
    this.rootView = rootView;
    this.overviewApplicantHeader = overviewApplicantHeader;
    this.overviewContainerApplicant = overviewContainerApplicant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormOverviewApplicantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormOverviewApplicantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the new layout and not parent;
    // attaching, if asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.form_overview_applicant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormOverviewApplicantBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.overview_applicant_header;
      TextView overviewApplicantHeader = ViewBindings.findChildViewById(rootView, id);
      if (overviewApplicantHeader == null) {
        break missingId;
      }

      id = R.id.overview_container_applicant;
      // This container is a separate child found by id, distinct from the root LinearLayout, which
      // is cast at construction.
      LinearLayout overviewContainerApplicant = ViewBindings.findChildViewById(rootView, id);
      if (overviewContainerApplicant == null) {
        break missingId;
      }

      return new FormOverviewApplicantBinding((LinearLayout) rootView, overviewApplicantHeader,
          overviewContainerApplicant);
    }
    // Reached only by a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
