/*
 * Gives typed access to the consent content layout: a ConstraintLayout root with two TextViews and
 * a RecyclerView. An instance comes either from inflate on R.layout.tracking_consent_content or
 * from TrackingConsentFragmentBinding.bind, which finds the included view and passes it to bind
 * here. A missing-view error raised by this bind can therefore come out of the fragment binding as
 * well.
 */
package com.brivono.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.login.R;

public final class TrackingConsentContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView consentDescription;

  /**
   * Only the RecyclerView reference is held. Nothing here sets an adapter or a layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView consentRecycler;

  @NonNull
  public final TextView consentTitle;

  private TrackingConsentContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView consentDescription, @NonNull RecyclerView consentRecycler,
      @NonNull TextView consentTitle) {
    this.rootView = rootView;
    this.consentDescription = consentDescription;
    this.consentRecycler = consentRecycler;
    this.consentTitle = consentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackingConsentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackingConsentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated layout and not the parent. The
    // parent, if given, still supplies the layout parameters.
    View root = inflater.inflate(R.layout.tracking_consent_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackingConsentContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      // The lookups run in the order description, recycler, title, so that is the order in which a
      // missing id is reported.
      id = R.id.consent_description;
      TextView consentDescription = ViewBindings.findChildViewById(rootView, id);
      if (consentDescription == null) {
        break missingId;
      }

      id = R.id.consent_recycler;
      RecyclerView consentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (consentRecycler == null) {
        break missingId;
      }

      id = R.id.consent_title;
      TextView consentTitle = ViewBindings.findChildViewById(rootView, id);
      if (consentTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the view passed in, including one handed
      // over by the fragment binding, is a ConstraintLayout.
      return new TrackingConsentContentBinding((ConstraintLayout) rootView, consentDescription,
          consentRecycler, consentTitle);
    }
    // id still names the failed lookup, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
