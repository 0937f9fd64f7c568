/*
 * Holds the views of media_funnel_confirmation_fragment: a ConstraintLayout root, an information
 * text view and a recycler view, each found once by id and kept as a final field. inflate builds
 * the view tree and hands it to bind, which either returns a filled binding or throws a
 * NullPointerException naming the first required view that is absent.
 */
package com.brivono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.R;

public final class MediaFunnelConfirmationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView informationView;

  /**
   * Refers to the same ConstraintLayout object as the root.
   */
  @NonNull
  public final ConstraintLayout overviewSection;

  @NonNull
  public final RecyclerView recyclerView;

  private MediaFunnelConfirmationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView informationView, @NonNull ConstraintLayout overviewSection,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.informationView = informationView;
    this.overviewSection = overviewSection;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaFunnelConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaFunnelConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root rather than the parent,
    // which bind needs; the view is attached by hand afterwards.
    View root = inflater.inflate(R.layout.media_funnel_confirmation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaFunnelConfirmationFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The information view is checked before the recycler view, so when both are absent the
      // error names the information view.
      id = R.id.information_view;
      AppCompatTextView informationView = ViewBindings.findChildViewById(rootView, id);
      if (informationView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The overview section is the root itself, so it needs no lookup and can never be missing.
      ConstraintLayout overviewSection = (ConstraintLayout) rootView;

      return new MediaFunnelConfirmationFragmentBinding((ConstraintLayout) rootView, informationView,
          overviewSection, recyclerView);
    }
    // Reached only through break; id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
