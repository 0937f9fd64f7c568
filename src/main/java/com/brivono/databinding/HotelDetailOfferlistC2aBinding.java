/*
 * Binds the hotel_detail_offerlist_c2a layout: an AppCompatButton and a TextView for search filter
 * content under a ConstraintLayout root. Both inflate overloads inflate the layout and pass the
 * root to bind. bind looks up the button first and then the text, and returns a binding only when
 * both are found.
 */
package com.brivono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.R;

public final class HotelDetailOfferlistC2aBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton offerlistC2aButton;

  @NonNull
  public final TextView offerlistC2aSearchFiltersContent;

  private HotelDetailOfferlistC2aBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton offerlistC2aButton,
      @NonNull TextView offerlistC2aSearchFiltersContent) {
    this.rootView = rootView;
    this.offerlistC2aButton = offerlistC2aButton;
    this.offerlistC2aSearchFiltersContent = offerlistC2aSearchFiltersContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelDetailOfferlistC2aBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelDetailOfferlistC2aBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root the parent's layout params; the addView
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.hotel_detail_offerlist_c2a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelDetailOfferlistC2aBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // The button is looked up before the text. If both are absent the error names the button's id,
    // because the break happens before id is changed to the text's id.
    missingId: {
      id = R.id.offerlist_c2a_button;
      AppCompatButton offerlistC2aButton = ViewBindings.findChildViewById(rootView, id);
      if (offerlistC2aButton == null) {
        break missingId;
      }

      id = R.id.offerlist_c2a_search_filters_content;
      TextView offerlistC2aSearchFiltersContent = ViewBindings.findChildViewById(rootView, id);
      if (offerlistC2aSearchFiltersContent == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new HotelDetailOfferlistC2aBinding((ConstraintLayout) rootView, offerlistC2aButton,
          offerlistC2aSearchFiltersContent);
    }
    // The name comes from the root's Resources, so the id must resolve in that resource table, or
    // getResourceName throws instead of producing the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
