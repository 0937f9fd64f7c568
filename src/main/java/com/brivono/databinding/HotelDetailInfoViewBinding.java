/*
 * Binds the hotel_detail_info_view layout: an ExpandableTextView for the info text, a title
 * TextView and a toggle ImageView inside a RelativeLayout root. Both inflate overloads inflate the
 * layout and pass the root to bind. bind checks each child in a fixed order and stops at the first
 * one that is missing. hotelDetailInfoContainer and the private root refer to the same
 * RelativeLayout object.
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

public final class HotelDetailInfoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableTextView hotelDetailInfo;

  @NonNull
  public final RelativeLayout hotelDetailInfoContainer;

  @NonNull
  public final TextView hotelDetailInfoTitle;

  @NonNull
  public final ImageView hotelDetailInfoToggle;

  private HotelDetailInfoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableTextView hotelDetailInfo,
      @NonNull RelativeLayout hotelDetailInfoContainer, @NonNull TextView hotelDetailInfoTitle,
      @NonNull ImageView hotelDetailInfoToggle) {
    this.rootView = rootView;
    this.hotelDetailInfo = hotelDetailInfo;
    this.hotelDetailInfoContainer = hotelDetailInfoContainer;
    this.hotelDetailInfoTitle = hotelDetailInfoTitle;
    this.hotelDetailInfoToggle = hotelDetailInfoToggle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelDetailInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelDetailInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflated root, while attaching is left to addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.hotel_detail_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelDetailInfoViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in the order info text, title, toggle, and each miss breaks out at once. If both
    // the title and the toggle are absent, the error names only the title's id, because id is
    // never advanced past the first miss.
    missingId: {
      id = R.id.hotel_detail_info;
      ExpandableTextView hotelDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (hotelDetailInfo == null) {
        break missingId;
      }

      // No lookup is made for the container: it is the root itself cast to RelativeLayout, so this
      // step cannot fail on a missing id and id is left unchanged.
      RelativeLayout hotelDetailInfoContainer = (RelativeLayout) rootView;

      id = R.id.hotel_detail_info_title;
      TextView hotelDetailInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotelDetailInfoTitle == null) {
        break missingId;
      }

      id = R.id.hotel_detail_info_toggle;
      ImageView hotelDetailInfoToggle = ViewBindings.findChildViewById(rootView, id);
      if (hotelDetailInfoToggle == null) {
        break missingId;
      }

      return new HotelDetailInfoViewBinding((RelativeLayout) rootView, hotelDetailInfo,
          hotelDetailInfoContainer, hotelDetailInfoTitle, hotelDetailInfoToggle);
    }
    // getResourceName turns the numeric id into its resource name so the message reads as a layout
    // id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
