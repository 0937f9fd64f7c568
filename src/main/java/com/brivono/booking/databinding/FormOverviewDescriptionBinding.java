/*
 * Binds an overview description made of three included sections, a features list, a header and an
 * info box, each wrapped in its own binding class. bind finds each section's root view by id and
 * hands it to that section's bind. The result owns three nested bindings whose views all lie under
 * one LinearLayout root.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.booking.R;

public final class FormOverviewDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewDescriptionFeaturesBinding viewDescriptionFeatures;

  @NonNull
  public final ViewDescriptionHeaderBinding viewDescriptionHeader;

  @NonNull
  public final ViewInfoBoxBinding viewInfoBox;

  private FormOverviewDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ViewDescriptionFeaturesBinding viewDescriptionFeatures,
      @NonNull ViewDescriptionHeaderBinding viewDescriptionHeader,
      @NonNull ViewInfoBoxBinding viewInfoBox) {
    this.rootView = rootView;
    this.viewDescriptionFeatures = viewDescriptionFeatures;
    this.viewDescriptionHeader = viewDescriptionHeader;
    this.viewInfoBox = viewInfoBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormOverviewDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormOverviewDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at inflate returns the new root; addView then attaches it only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.form_overview_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormOverviewDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Checks run features, then header, then info box; a missing id stops the block with id set to
    // it, so the message names the first absent section.
    missingId: {
      id = R.id.view_description_features;
      View viewDescriptionFeatures = ViewBindings.findChildViewById(rootView, id);
      if (viewDescriptionFeatures == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so a view missing inside the features section
      // makes that bind throw its own exception, and the header and info box are never searched.
      ViewDescriptionFeaturesBinding binding_viewDescriptionFeatures = ViewDescriptionFeaturesBinding.bind(viewDescriptionFeatures);

      id = R.id.view_description_header;
      View viewDescriptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewDescriptionHeader == null) {
        break missingId;
      }
      ViewDescriptionHeaderBinding binding_viewDescriptionHeader = ViewDescriptionHeaderBinding.bind(viewDescriptionHeader);

      id = R.id.view_info_box;
      View viewInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoBox == null) {
        break missingId;
      }
      ViewInfoBoxBinding binding_viewInfoBox = ViewInfoBoxBinding.bind(viewInfoBox);

      // Only the root is cast here; the nested bindings already hold their own typed views.
      return new FormOverviewDescriptionBinding((LinearLayout) rootView,
          binding_viewDescriptionFeatures, binding_viewDescriptionHeader, binding_viewInfoBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
