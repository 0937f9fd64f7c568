/*
 * Binds the hotel_facility_category layout, which holds an ExpandableTextView for the text, a
 * title TextView and a toggle ImageView under a RelativeLayout root. Both inflate overloads
 * inflate the layout and pass the root to bind. bind finds the three children in a fixed order and
 * returns a binding only when all are present; otherwise it throws with the first missing id.
 */
package com.brivono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.R;
import com.brivono.common.ui.view.ExpandableTextView;

public final class HotelFacilityCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableTextView hotelFacilityCategoryText;

  @NonNull
  public final TextView hotelFacilityCategoryTitle;

  @NonNull
  public final ImageView hotelFacilityCategoryToggle;

  private HotelFacilityCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableTextView hotelFacilityCategoryText,
      @NonNull TextView hotelFacilityCategoryTitle, @NonNull ImageView hotelFacilityCategoryToggle) {
    this.rootView = rootView;
    this.hotelFacilityCategoryText = hotelFacilityCategoryText;
    this.hotelFacilityCategoryTitle = hotelFacilityCategoryTitle;
    this.hotelFacilityCategoryToggle = hotelFacilityCategoryToggle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelFacilityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelFacilityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; the addView below does the attaching and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.hotel_facility_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelFacilityCategoryBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // The order is text, then title, then toggle. With the text present but both others missing,
    // id stops at the title's id, so the error names the title.
    missingId: {
      id = R.id.hotel_facility_category_text;
      ExpandableTextView hotelFacilityCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (hotelFacilityCategoryText == null) {
        break missingId;
      }

      id = R.id.hotel_facility_category_title;
      TextView hotelFacilityCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotelFacilityCategoryTitle == null) {
        break missingId;
      }

      id = R.id.hotel_facility_category_toggle;
      ImageView hotelFacilityCategoryToggle = ViewBindings.findChildViewById(rootView, id);
      if (hotelFacilityCategoryToggle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a different root type throws
      // ClassCastException.
      return new HotelFacilityCategoryBinding((RelativeLayout) rootView, hotelFacilityCategoryText,
          hotelFacilityCategoryTitle, hotelFacilityCategoryToggle);
    }
    // getResourceName needs the id to exist in the root's Resources; otherwise it throws before
    // the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
