/*
 * Inflates the fragment_offer_list_results layout and binds its five required children under a
 * ConstraintLayout root: a guideline, an empty-state button and text, a progress bar and a
 * RecyclerView. The inflate methods create the tree and call bind. bind looks up the children one
 * by one and stops at the first missing one, throwing with its resource name, so a returned
 * binding always has every field set.
 */
package com.brivono.offerlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.offerlist.R;

public final class FragmentOfferListResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound like any other child, so a layout without this guideline fails bind even though it holds
   * no content.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Button offerResultsEmptyButton;

  @NonNull
  public final TextView offerResultsEmptyText;

  @NonNull
  public final ProgressBar offerResultsProgressbar;

  @NonNull
  public final RecyclerView offerResultsRecyclerview;

  private FragmentOfferListResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull Button offerResultsEmptyButton,
      @NonNull TextView offerResultsEmptyText, @NonNull ProgressBar offerResultsProgressbar,
      @NonNull RecyclerView offerResultsRecyclerview) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.offerResultsEmptyButton = offerResultsEmptyButton;
    this.offerResultsEmptyText = offerResultsEmptyText;
    this.offerResultsProgressbar = offerResultsProgressbar;
    this.offerResultsRecyclerview = offerResultsRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferListResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferListResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added manually when asked; attachToParent true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_offer_list_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferListResultsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching. If several views are missing, only the first in
    // this order (guideline, button, text, progress bar, list) is reported.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.offer_results_empty_button;
      Button offerResultsEmptyButton = ViewBindings.findChildViewById(rootView, id);
      if (offerResultsEmptyButton == null) {
        break missingId;
      }

      id = R.id.offer_results_empty_text;
      TextView offerResultsEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (offerResultsEmptyText == null) {
        break missingId;
      }

      id = R.id.offer_results_progressbar;
      ProgressBar offerResultsProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (offerResultsProgressbar == null) {
        break missingId;
      }

      id = R.id.offer_results_recyclerview;
      RecyclerView offerResultsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (offerResultsRecyclerview == null) {
        break missingId;
      }

      // All five lookups succeeded. The root cast assumes the layout's top element is a
      // ConstraintLayout.
      return new FragmentOfferListResultsBinding((ConstraintLayout) rootView, guideline,
          offerResultsEmptyButton, offerResultsEmptyText, offerResultsProgressbar,
          offerResultsRecyclerview);
    }
    // Reached only after a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
