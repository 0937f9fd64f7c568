/*
 * Holds the views of the travellers overview layout, rooted at a LinearLayout, as fields for its
 * header text and an inner LinearLayout container. Both inflate overloads inflate
 * R.layout.form_overview_travellers and hand the result to bind. bind checks the container first,
 * then the header, and passes both to the private constructor. The booking overview binding calls
 * bind directly on its travellers section.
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

public final class FormOverviewTravellersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout overviewContainerTravellers;

  @NonNull
  public final TextView overviewTravellersHeader;

  private FormOverviewTravellersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout overviewContainerTravellers,
      @NonNull TextView overviewTravellersHeader) {
    this.rootView = rootView;
    this.overviewContainerTravellers = overviewContainerTravellers;
    this.overviewTravellersHeader = overviewTravellersHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormOverviewTravellersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormOverviewTravellersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives layout parameters from the parent
    // while still returning this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.form_overview_travellers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormOverviewTravellersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // The container is checked before the header, so when both are missing the exception names
      // the container.
      id = R.id.overview_container_travellers;
      LinearLayout overviewContainerTravellers = ViewBindings.findChildViewById(rootView, id);
      if (overviewContainerTravellers == null) {
        break missingId;
      }

      id = R.id.overview_travellers_header;
      TextView overviewTravellersHeader = ViewBindings.findChildViewById(rootView, id);
      if (overviewTravellersHeader == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FormOverviewTravellersBinding((LinearLayout) rootView,
          overviewContainerTravellers, overviewTravellersHeader);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; for an
    // id the resources don't know, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
