/*
 * Binds the map screen layout. It holds a MapView, the location and map-type buttons, a radius
 * seek bar with its minimum and maximum labels, a card holding a HotelItemView, and a loading area
 * with a progress bar and text. inflate creates a detached FrameLayout tree, and bind looks up
 * twelve children in a fixed order, failing on the first absent one with its resource name. The
 * root FrameLayout can be reached through getRoot and through the public rootView field, and both
 * refer to the same object.
 */
package com.brivono.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.brivono.common.ui.R;
import com.brivono.common.ui.view.HotelItemView;

public final class MapLayoutBinding implements ViewBinding {
  /**
   * Backs getRoot. The trailing underscore keeps it apart from the public rootView field, which
   * holds the same FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ImageButton mapBtnMyLocation;

  @NonNull
  public final ImageButton mapBtnTypeToggle;

  @NonNull
  public final CardView mapHotelInfoFrame;

  /**
   * HotelItemView comes from the project's view package. The element with map_hotel_info_view must
   * be that class or a subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HotelItemView mapHotelInfoView;

  @NonNull
  public final FrameLayout mapHotelLoadLayout;

  @NonNull
  public final ProgressBar mapHotelLoadProgress;

  @NonNull
  public final TextView mapHotelLoadText;

  @NonNull
  public final TextView mapRadiusMaximum;

  @NonNull
  public final TextView mapRadiusMinimum;

  @NonNull
  public final SeekBar mapRadiusSeekBar;

  @NonNull
  public final RelativeLayout mapRadiusSeekBarLayout;

  @NonNull
  public final MapView mapView;

  /**
   * Public alias of the root. Because bind passes the one root view for both constructor slots,
   * this is the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout rootView;

  private MapLayoutBinding(@NonNull FrameLayout rootView_,
      @NonNull ImageButton mapBtnMyLocation, @NonNull ImageButton mapBtnTypeToggle,
      @NonNull CardView mapHotelInfoFrame, @NonNull HotelItemView mapHotelInfoView,
      @NonNull FrameLayout mapHotelLoadLayout, @NonNull ProgressBar mapHotelLoadProgress,
      @NonNull TextView mapHotelLoadText, @NonNull TextView mapRadiusMaximum,
      @NonNull TextView mapRadiusMinimum, @NonNull SeekBar mapRadiusSeekBar,
      @NonNull RelativeLayout mapRadiusSeekBarLayout, @NonNull MapView mapView,
      @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.mapBtnMyLocation = mapBtnMyLocation;
    this.mapBtnTypeToggle = mapBtnTypeToggle;
    this.mapHotelInfoFrame = mapHotelInfoFrame;
    this.mapHotelInfoView = mapHotelInfoView;
    this.mapHotelLoadLayout = mapHotelLoadLayout;
    this.mapHotelLoadProgress = mapHotelLoadProgress;
    this.mapHotelLoadText = mapHotelLoadText;
    this.mapRadiusMaximum = mapRadiusMaximum;
    this.mapRadiusMinimum = mapRadiusMinimum;
    this.mapRadiusSeekBar = mapRadiusSeekBar;
    this.mapRadiusSeekBarLayout = mapRadiusSeekBarLayout;
    this.mapView = mapView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static MapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the FrameLayout root get layout params fitting that
    // parent before the optional addView. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in field order, and each null exits with id naming that view. For
    // example, a layout missing only map_view passes the first eleven searches and then reports
    // map_view.
    missingId: {
      id = R.id.map_btn_my_location;
      ImageButton mapBtnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (mapBtnMyLocation == null) {
        break missingId;
      }

      id = R.id.map_btn_type_toggle;
      ImageButton mapBtnTypeToggle = ViewBindings.findChildViewById(rootView, id);
      if (mapBtnTypeToggle == null) {
        break missingId;
      }

      id = R.id.map_hotel_info_frame;
      CardView mapHotelInfoFrame = ViewBindings.findChildViewById(rootView, id);
      if (mapHotelInfoFrame == null) {
        break missingId;
      }

      id = R.id.map_hotel_info_view;
      HotelItemView mapHotelInfoView = ViewBindings.findChildViewById(rootView, id);
      if (mapHotelInfoView == null) {
        break missingId;
      }

      id = R.id.map_hotel_load_layout;
      FrameLayout mapHotelLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapHotelLoadLayout == null) {
        break missingId;
      }

      id = R.id.map_hotel_load_progress;
      ProgressBar mapHotelLoadProgress = ViewBindings.findChildViewById(rootView, id);
      if (mapHotelLoadProgress == null) {
        break missingId;
      }

      id = R.id.map_hotel_load_text;
      TextView mapHotelLoadText = ViewBindings.findChildViewById(rootView, id);
      if (mapHotelLoadText == null) {
        break missingId;
      }

      id = R.id.map_radius_maximum;
      TextView mapRadiusMaximum = ViewBindings.findChildViewById(rootView, id);
      if (mapRadiusMaximum == null) {
        break missingId;
      }

      id = R.id.map_radius_minimum;
      TextView mapRadiusMinimum = ViewBindings.findChildViewById(rootView, id);
      if (mapRadiusMinimum == null) {
        break missingId;
      }

      id = R.id.map_radius_seek_bar;
      SeekBar mapRadiusSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (mapRadiusSeekBar == null) {
        break missingId;
      }

      id = R.id.map_radius_seek_bar_layout;
      RelativeLayout mapRadiusSeekBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapRadiusSeekBarLayout == null) {
        break missingId;
      }

      id = R.id.map_view;
      // The element must be the Google Play services MapView class or a subclass, or the typed
      // assignment throws ClassCastException.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The root is cast once for the public rootView field and again for the constructor's first
      // argument. Both casts apply to the same object, so the two fields end up identical, and
      // either cast throws ClassCastException for a root that is not a FrameLayout.
      FrameLayout rootView1 = (FrameLayout) rootView;

      return new MapLayoutBinding((FrameLayout) rootView, mapBtnMyLocation, mapBtnTypeToggle,
          mapHotelInfoFrame, mapHotelInfoView, mapHotelLoadLayout, mapHotelLoadProgress,
          mapHotelLoadText, mapRadiusMaximum, mapRadiusMinimum, mapRadiusSeekBar,
          mapRadiusSeekBarLayout, mapView, rootView1);
    }
    // The message uses the "package:id/name" form from getResourceName, which throws
    // Resources.NotFoundException for an id those resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
