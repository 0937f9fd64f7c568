/*
 * Gives typed access to the tracking consent fragment layout: a ConstraintLayout root with two
 * Buttons, a separator View and an included content section. bind finds the four children in
 * order, then binds the included section through TrackingConsentContentBinding.bind, and only then
 * builds the object. inflate on R.layout.tracking_consent_fragment leads to bind.
 */
package com.brivono.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.login.R;

public final class TrackingConsentFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAllowAll;

  @NonNull
  public final Button buttonAllowSelected;

  /**
   * This field is typed as plain View, so a view of any class under this id passes the lookup.
   */
  @NonNull
  public final View scrollContentSeparator;

  /**
   * This nested binding's root is the view found under R.id.tracking_consent_content. Its own
   * fields are looked up beneath that view, not beneath this root.
   */
  @NonNull
  public final TrackingConsentContentBinding trackingConsentContent;

  private TrackingConsentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAllowAll, @NonNull Button buttonAllowSelected,
      @NonNull View scrollContentSeparator,
      @NonNull TrackingConsentContentBinding trackingConsentContent) {
    this.rootView = rootView;
    this.buttonAllowAll = buttonAllowAll;
    this.buttonAllowSelected = buttonAllowSelected;
    this.scrollContentSeparator = scrollContentSeparator;
    this.trackingConsentContent = trackingConsentContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackingConsentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackingConsentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the return value is the inflated layout. When attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.tracking_consent_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackingConsentFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.button_allow_all;
      Button buttonAllowAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonAllowAll == null) {
        break missingId;
      }

      id = R.id.button_allow_selected;
      Button buttonAllowSelected = ViewBindings.findChildViewById(rootView, id);
      if (buttonAllowSelected == null) {
        break missingId;
      }

      id = R.id.scroll_content_separator;
      View scrollContentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (scrollContentSeparator == null) {
        break missingId;
      }

      id = R.id.tracking_consent_content;
      View trackingConsentContent = ViewBindings.findChildViewById(rootView, id);
      if (trackingConsentContent == null) {
        break missingId;
      }
      // If the included view lacks one of its own children, TrackingConsentContentBinding.bind
      // throws with that inner id. For example, a missing consent_title is reported instead of
      // tracking_consent_content, and the constructor below never runs.
      TrackingConsentContentBinding binding_trackingConsentContent = TrackingConsentContentBinding.bind(trackingConsentContent);

      // The outer root cast comes after all the lookups and the nested bind. A root of the wrong
      // type therefore throws ClassCastException only after those steps succeed.
      return new TrackingConsentFragmentBinding((ConstraintLayout) rootView, buttonAllowAll,
          buttonAllowSelected, scrollContentSeparator, binding_trackingConsentContent);
    }
    // The id reported here is the outer lookup that failed. Inner failures have already thrown
    // from the nested bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
