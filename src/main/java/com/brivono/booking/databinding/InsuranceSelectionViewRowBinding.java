/*
 * Holds the views of one insurance selection row, rooted at a ConstraintLayout. The bound views
 * are a LinearLayout features container, a more-details TextView, a name TextView and an
 * AppCompatRadioButton. Both inflate overloads inflate R.layout.insurance_selection_view_row and
 * pass the result to bind. bind resolves the four children in a fixed order and builds the binding
 * through the private constructor. Each inflate call creates a fresh view tree, so each row
 * inflated this way gets its own binding with its own radio button and container.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.booking.R;

public final class InsuranceSelectionViewRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout, so it is a ViewGroup into which other views can be added.
   */
  @NonNull
  public final LinearLayout insuranceSelectionViewRowFeaturesContainer;

  @NonNull
  public final TextView insuranceSelectionViewRowMoreDetails;

  @NonNull
  public final TextView insuranceSelectionViewRowName;

  /**
   * Typed as AppCompatRadioButton; because findChildViewById returns the type of the receiving
   * variable, a view with this id of an incompatible type causes ClassCastException inside bind.
   */
  @NonNull
  public final AppCompatRadioButton insuranceSelectionViewRowRadioButton;

  private InsuranceSelectionViewRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout insuranceSelectionViewRowFeaturesContainer,
      @NonNull TextView insuranceSelectionViewRowMoreDetails,
      @NonNull TextView insuranceSelectionViewRowName,
      @NonNull AppCompatRadioButton insuranceSelectionViewRowRadioButton) {
    this.rootView = rootView;
    this.insuranceSelectionViewRowFeaturesContainer = insuranceSelectionViewRowFeaturesContainer;
    this.insuranceSelectionViewRowMoreDetails = insuranceSelectionViewRowMoreDetails;
    this.insuranceSelectionViewRowName = insuranceSelectionViewRowName;
    this.insuranceSelectionViewRowRadioButton = insuranceSelectionViewRowRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceSelectionViewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceSelectionViewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; the row is attached separately so bind always
    // gets the ConstraintLayout root.
    View root = inflater.inflate(R.layout.insurance_selection_view_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceSelectionViewRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Order is features container, more details, name, radio button; the first missing one ends
      // the search and its id is reported.
      id = R.id.insurance_selection_view_row_features_container;
      LinearLayout insuranceSelectionViewRowFeaturesContainer = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSelectionViewRowFeaturesContainer == null) {
        break missingId;
      }

      id = R.id.insurance_selection_view_row_more_details;
      TextView insuranceSelectionViewRowMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSelectionViewRowMoreDetails == null) {
        break missingId;
      }

      id = R.id.insurance_selection_view_row_name;
      TextView insuranceSelectionViewRowName = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSelectionViewRowName == null) {
        break missingId;
      }

      id = R.id.insurance_selection_view_row_radio_button;
      AppCompatRadioButton insuranceSelectionViewRowRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSelectionViewRowRadioButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; another root type throws
      // ClassCastException.
      return new InsuranceSelectionViewRowBinding((ConstraintLayout) rootView,
          insuranceSelectionViewRowFeaturesContainer, insuranceSelectionViewRowMoreDetails,
          insuranceSelectionViewRowName, insuranceSelectionViewRowRadioButton);
    }
    // Example: if the container and more-details text exist but insurance_selection_view_row_name
    // does not, id holds the name's id, the message names it, and the radio button is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
