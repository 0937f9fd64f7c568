/*
 * Binds a feature row layout that consists of a single TextView. That TextView is both the root
 * and insuranceSelectionFeatureViewRowText. Both inflate overloads inflate
 * R.layout.insurance_selection_feature_view_row and call bind. bind only checks for null and
 * casts, with no child lookup.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivono.booking.R;

public final class InsuranceSelectionFeatureViewRowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView as rootView, so setting its text changes the row itself.
   */
  @NonNull
  public final TextView insuranceSelectionFeatureViewRowText;

  private InsuranceSelectionFeatureViewRowBinding(@NonNull TextView rootView,
      @NonNull TextView insuranceSelectionFeatureViewRowText) {
    this.rootView = rootView;
    this.insuranceSelectionFeatureViewRowText = insuranceSelectionFeatureViewRowText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceSelectionFeatureViewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceSelectionFeatureViewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the TextView itself; addView then attaches it
    // only if requested.
    View root = inflater.inflate(R.layout.insurance_selection_feature_view_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceSelectionFeatureViewRowBinding bind(@NonNull View rootView) {
    // Rejects null with the message "rootView", since the casts below would let a null through to
    // the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    TextView insuranceSelectionFeatureViewRowText = (TextView) rootView;

    return new InsuranceSelectionFeatureViewRowBinding((TextView) rootView,
        insuranceSelectionFeatureViewRowText);
  }
}
