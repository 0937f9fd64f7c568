/*
 * Binds the hotel_detail_image_button_view layout, whose root is a LinearLayout holding one
 * statistics TextView. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks the child up by id and either wraps the root and child in a new instance or throws an
 * exception that names the missing id.
 */
package com.brivono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.R;

public final class HotelDetailImageButtonViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailImageButtonStatistics;

  private HotelDetailImageButtonViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailImageButtonStatistics) {
    this.rootView = rootView;
    this.detailImageButtonStatistics = detailImageButtonStatistics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelDetailImageButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelDetailImageButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.hotel_detail_image_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelDetailImageButtonViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block, so the code after it runs only when the child is
    // absent, and id still holds that child's id.
    missingId: {
      id = R.id.detail_image_button_statistics;
      TextView detailImageButtonStatistics = ViewBindings.findChildViewById(rootView, id);
      if (detailImageButtonStatistics == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new HotelDetailImageButtonViewBinding((LinearLayout) rootView,
          detailImageButtonStatistics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
