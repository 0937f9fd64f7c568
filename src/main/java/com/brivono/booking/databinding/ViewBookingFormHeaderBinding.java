/*
 * Binds the view_booking_form_header layout, whose three children are themselves included layouts,
 * so each field holds another binding rather than a raw view. bind finds each child container
 * under the root and hands it to that child binding's own bind, which checks the sublayout's
 * required views in turn. Both inflate overloads lead to the same bind, and a returned object
 * holds all three nested bindings.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.booking.R;

public final class ViewBookingFormHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WidgetBookingFormHeaderBinding widgetBookingFormHeader;

  @NonNull
  public final WidgetBookingFormHeaderImageBinding widgetBookingFormHeaderImage;

  @NonNull
  public final WidgetBookingFormHeaderClubBannerBinding widgetBookingFromHeaderClubBanner;

  private ViewBookingFormHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull WidgetBookingFormHeaderBinding widgetBookingFormHeader,
      @NonNull WidgetBookingFormHeaderImageBinding widgetBookingFormHeaderImage,
      @NonNull WidgetBookingFormHeaderClubBannerBinding widgetBookingFromHeaderClubBanner) {
    this.rootView = rootView;
    this.widgetBookingFormHeader = widgetBookingFormHeader;
    this.widgetBookingFormHeaderImage = widgetBookingFormHeaderImage;
    this.widgetBookingFromHeaderClubBanner = widgetBookingFromHeaderClubBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookingFormHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookingFormHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false takes layout params from the parent. The addView
    // below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_booking_form_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookingFormHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.widget_booking_form_header;
      View widgetBookingFormHeader = ViewBindings.findChildViewById(rootView, id);
      if (widgetBookingFormHeader == null) {
        break missingId;
      }
      // The nested bind runs before the next sibling is looked up. A missing view inside the first
      // include therefore throws from that nested bind, naming its own id, before the later
      // includes are checked.
      WidgetBookingFormHeaderBinding binding_widgetBookingFormHeader = WidgetBookingFormHeaderBinding.bind(widgetBookingFormHeader);

      id = R.id.widget_booking_form_header_image;
      View widgetBookingFormHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetBookingFormHeaderImage == null) {
        break missingId;
      }
      WidgetBookingFormHeaderImageBinding binding_widgetBookingFormHeaderImage = WidgetBookingFormHeaderImageBinding.bind(widgetBookingFormHeaderImage);

      id = R.id.widget_booking_from_header_club_banner;
      View widgetBookingFromHeaderClubBanner = ViewBindings.findChildViewById(rootView, id);
      if (widgetBookingFromHeaderClubBanner == null) {
        break missingId;
      }
      WidgetBookingFormHeaderClubBannerBinding binding_widgetBookingFromHeaderClubBanner = WidgetBookingFormHeaderClubBannerBinding.bind(widgetBookingFromHeaderClubBanner);

      // The root must be a LinearLayout for this cast. The three included containers are passed on
      // only through their bindings, not as views.
      return new ViewBookingFormHeaderBinding((LinearLayout) rootView,
          binding_widgetBookingFormHeader, binding_widgetBookingFormHeaderImage,
          binding_widgetBookingFromHeaderClubBanner);
    }
    // Reached only after a break, so id is the top-level lookup that failed. Failures inside the
    // nested binds never get here, because they throw from the nested class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
