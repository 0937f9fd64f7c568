/*
 * Binds the fragment_flight layout, whose root is a NestedScrollView, to typed references for a
 * content ConstraintLayout, two info text views, the flights RecyclerView, an info background
 * image and the scroll view. The inflate methods pass the new tree to bind. bind finds five views
 * by id among the root's descendants and takes the sixth, scrollView, from the root itself. A
 * missing id ends bind with a NullPointerException that names it.
 */
package com.brivono.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.wallet.R;

public final class FragmentFlightBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so a tree with a root of another class fails the casts in bind with
   * ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final AppCompatTextView flightsInfoHeader;

  @NonNull
  public final AppCompatTextView flightsInfoText;

  @NonNull
  public final RecyclerView flightsList;

  @NonNull
  public final AppCompatImageView infoBg;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentFlightBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout contentView, @NonNull AppCompatTextView flightsInfoHeader,
      @NonNull AppCompatTextView flightsInfoText, @NonNull RecyclerView flightsList,
      @NonNull AppCompatImageView infoBg, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.flightsInfoHeader = flightsInfoHeader;
    this.flightsInfoText = flightsInfoText;
    this.flightsList = flightsList;
    this.infoBg = infoBg;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false for LayoutInflater and done below, so bind always receives the
    // scroll view, not the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_flight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.flights_info_header;
      AppCompatTextView flightsInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (flightsInfoHeader == null) {
        break missingId;
      }

      id = R.id.flights_info_text;
      AppCompatTextView flightsInfoText = ViewBindings.findChildViewById(rootView, id);
      if (flightsInfoText == null) {
        break missingId;
      }

      id = R.id.flights_list;
      RecyclerView flightsList = ViewBindings.findChildViewById(rootView, id);
      if (flightsList == null) {
        break missingId;
      }

      id = R.id.info_bg;
      AppCompatImageView infoBg = ViewBindings.findChildViewById(rootView, id);
      if (infoBg == null) {
        break missingId;
      }

      // The scroll view is the root, and the lookups search only below the root, so it is taken by
      // a cast instead of a lookup and can never be reported missing.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // The same root object fills both rootView and scrollView, so getRoot() and the scrollView
      // field always refer to one view.
      return new FragmentFlightBinding((NestedScrollView) rootView, contentView,
          flightsInfoHeader, flightsInfoText, flightsList, infoBg, scrollView);
    }
    // Only the five looked-up ids can reach this point. For example, id is R.id.info_bg when the
    // first four views were found and the image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
