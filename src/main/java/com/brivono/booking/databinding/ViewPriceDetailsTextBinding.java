/*
 * Binds the price details layout, exposing its LinearLayout root both as the root and as
 * priceDetailsHeader, plus one text view for the details. bind casts the root before searching for
 * the text view, then throws naming tvPriceDetails if that child is absent.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.booking.R;

public final class ViewPriceDetailsTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child: bind assigns the root itself here, so changes made through this field affect the
   * whole layout.
   */
  @NonNull
  public final LinearLayout priceDetailsHeader;

  @NonNull
  public final TextView tvPriceDetails;

  private ViewPriceDetailsTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout priceDetailsHeader, @NonNull TextView tvPriceDetails) {
    this.rootView = rootView;
    this.priceDetailsHeader = priceDetailsHeader;
    this.tvPriceDetails = tvPriceDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPriceDetailsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPriceDetailsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_price_details_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPriceDetailsTextBinding bind(@NonNull View rootView) {
    // Both casts run first, so a root that is not a LinearLayout fails with ClassCastException
    // before the child lookup is attempted.
    LinearLayout rootView_ = (LinearLayout) rootView;
    LinearLayout priceDetailsHeader = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvPriceDetails;
      TextView tvPriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDetails == null) {
        break missingId;
      }

      // rootView_ and priceDetailsHeader are the same object; the constructor receives it twice.
      return new ViewPriceDetailsTextBinding(rootView_, priceDetailsHeader, tvPriceDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
