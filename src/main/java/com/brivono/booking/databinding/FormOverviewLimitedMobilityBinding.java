/*
 * Binds a limited mobility notice: a LinearLayout root with one legal text view of type
 * AppCompatTextView. inflate creates and optionally attaches the layout. bind finds the text by id
 * and throws a NullPointerException naming the id if it is absent.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.booking.R;

public final class FormOverviewLimitedMobilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView limitedMobilityLegalText;

  private FormOverviewLimitedMobilityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView limitedMobilityLegalText) {
    this.rootView = rootView;
    this.limitedMobilityLegalText = limitedMobilityLegalText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormOverviewLimitedMobilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormOverviewLimitedMobilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the new LinearLayout; addView below
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.form_overview_limited_mobility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormOverviewLimitedMobilityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.limited_mobility_legal_text;
      // The view under this id must be an AppCompatTextView or a subclass, or the assignment
      // throws ClassCastException.
      AppCompatTextView limitedMobilityLegalText = ViewBindings.findChildViewById(rootView, id);
      if (limitedMobilityLegalText == null) {
        break missingId;
      }

      // The root cast runs only after the text is found.
      return new FormOverviewLimitedMobilityBinding((LinearLayout) rootView,
          limitedMobilityLegalText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
