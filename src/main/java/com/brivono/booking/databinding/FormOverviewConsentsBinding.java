/*
 * Binds a consent block: a FrameLayout root holding one consent text, found by id. inflate creates
 * the layout and optionally attaches it to a parent, and bind either returns the binding or throws
 * naming the missing id.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.booking.R;

public final class FormOverviewConsentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView consentText;

  private FormOverviewConsentsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView consentText) {
    this.rootView = rootView;
    this.consentText = consentText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormOverviewConsentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormOverviewConsentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the FrameLayout itself, which addView
    // attaches when asked; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.form_overview_consents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormOverviewConsentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource name in the failure message comes from this id, so a missing consent text is
      // reported under consentText.
      id = R.id.consentText;
      TextView consentText = ViewBindings.findChildViewById(rootView, id);
      if (consentText == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after the text is found.
      return new FormOverviewConsentsBinding((FrameLayout) rootView, consentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
