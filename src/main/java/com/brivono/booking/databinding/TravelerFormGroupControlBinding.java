/*
 * Holds typed references to the views of the traveler_form_group_control layout: a LinearLayout
 * root, a header TextView and two LinearLayout children. Callers either inflate the layout through
 * one of the inflate overloads, which both end in bind, or pass an existing view tree straight to
 * bind. bind resolves every child before building anything. A returned binding therefore never
 * holds a missing view, and an absent child makes it throw rather than return a partial object.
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

public final class TravelerFormGroupControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView travelerFormCardViewHeaderText;

  @NonNull
  public final LinearLayout travelerFormGroupControlChildPlaceholder;

  @NonNull
  public final LinearLayout travelerFormGroupControlInfo;

  private TravelerFormGroupControlBinding(@NonNull LinearLayout rootView,
      @NonNull TextView travelerFormCardViewHeaderText,
      @NonNull LinearLayout travelerFormGroupControlChildPlaceholder,
      @NonNull LinearLayout travelerFormGroupControlInfo) {
    this.rootView = rootView;
    this.travelerFormCardViewHeaderText = travelerFormCardViewHeaderText;
    this.travelerFormGroupControlChildPlaceholder = travelerFormGroupControlChildPlaceholder;
    this.travelerFormGroupControlInfo = travelerFormGroupControlInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelerFormGroupControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelerFormGroupControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater take layout params from the
    // parent without adding the view. The add happens separately below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.traveler_form_group_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelerFormGroupControlBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Children are checked in field order, and id is overwritten before each lookup, so after a
    // break it names the first missing child. For example, if only the info layout is missing, the
    // first two lookups pass and the message carries traveler_form_group_control_info.
    missingId: {
      id = R.id.traveler_form_card_view_header_text;
      TextView travelerFormCardViewHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (travelerFormCardViewHeaderText == null) {
        break missingId;
      }

      id = R.id.traveler_form_group_control_child_placeholder;
      LinearLayout travelerFormGroupControlChildPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (travelerFormGroupControlChildPlaceholder == null) {
        break missingId;
      }

      id = R.id.traveler_form_group_control_info;
      LinearLayout travelerFormGroupControlInfo = ViewBindings.findChildViewById(rootView, id);
      if (travelerFormGroupControlInfo == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type fails here with a
      // ClassCastException rather than the missing-view error.
      return new TravelerFormGroupControlBinding((LinearLayout) rootView,
          travelerFormCardViewHeaderText, travelerFormGroupControlChildPlaceholder,
          travelerFormGroupControlInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
