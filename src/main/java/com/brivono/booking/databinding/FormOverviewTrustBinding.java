/*
 * Binds the trust overview layout, whose only bound view is its FrameLayout root. Both inflate
 * overloads inflate R.layout.form_overview_trust and call bind. bind looks up no children; it only
 * casts the root and stores it twice.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivono.booking.R;

public final class FormOverviewTrustBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, so changes made through either reference affect the same view.
   */
  @NonNull
  public final FrameLayout overviewContainerTrust;

  private FormOverviewTrustBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout overviewContainerTrust) {
    this.rootView = rootView;
    this.overviewContainerTrust = overviewContainerTrust;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormOverviewTrustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormOverviewTrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_overview_trust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormOverviewTrustBinding bind(@NonNull View rootView) {
    // Without this check a null would pass both casts silently and yield a binding holding nulls;
    // here it fails at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so a root that is not a FrameLayout fails here with
    // ClassCastException.
    FrameLayout overviewContainerTrust = (FrameLayout) rootView;

    return new FormOverviewTrustBinding((FrameLayout) rootView, overviewContainerTrust);
  }
}
