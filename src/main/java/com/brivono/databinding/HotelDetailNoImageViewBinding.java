/*
 * Binds the hotel_detail_no_image_view layout, whose root is a RelativeLayout holding one TextView
 * for the empty-image text. Both inflate overloads inflate the layout and pass the root to bind.
 * bind either returns a binding that holds the root and that TextView or throws an exception
 * naming the id it could not find.
 */
package com.brivono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.R;

public final class HotelDetailNoImageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView detailImageEmptyText;

  private HotelDetailNoImageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView detailImageEmptyText) {
    this.rootView = rootView;
    this.detailImageEmptyText = detailImageEmptyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelDetailNoImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelDetailNoImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching is done by the addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.hotel_detail_no_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelDetailNoImageViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // A missing TextView breaks out of the block; otherwise the return inside it ends the method,
    // so the throw after the block runs only on a miss.
    missingId: {
      id = R.id.detail_image_empty_text;
      TextView detailImageEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (detailImageEmptyText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new HotelDetailNoImageViewBinding((RelativeLayout) rootView, detailImageEmptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
