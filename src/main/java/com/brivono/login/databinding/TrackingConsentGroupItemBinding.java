/*
 * Binds a layout whose root is itself a ConsentView and has no child lookups, so rootView and
 * consentView hold the same object. inflate loads R.layout.tracking_consent_group_item, and bind
 * only checks the root and casts it.
 */
package com.brivono.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivono.login.R;
import com.brivono.login.consent.view.ConsentView;

public final class TrackingConsentGroupItemBinding implements ViewBinding {
  @NonNull
  private final ConsentView rootView;

  @NonNull
  public final ConsentView consentView;

  private TrackingConsentGroupItemBinding(@NonNull ConsentView rootView,
      @NonNull ConsentView consentView) {
    this.rootView = rootView;
    this.consentView = consentView;
  }

  @Override
  @NonNull
  public ConsentView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackingConsentGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackingConsentGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tracking_consent_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackingConsentGroupItemBinding bind(@NonNull View rootView) {
    // This explicit check exists because no lookup runs whose failure could report a missing id. A
    // null view fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the layout's root is not a ConsentView.
    ConsentView consentView = (ConsentView) rootView;

    // The same reference fills both fields, so getRoot and consentView always return one object.
    return new TrackingConsentGroupItemBinding((ConsentView) rootView, consentView);
  }
}
