/*
 * Gives typed access to the views of the travel information screen in
 * review_funnel_travel_info_tile_fragment: a header, a swipe-refresh container, two tile
 * selectors, a time picker and a group of text views. inflate builds the tree and passes its root
 * to bind. bind looks up nine child views one by one and either constructs the binding from all of
 * them or throws a NullPointerException for the first id it cannot find. The fields are fixed
 * references, set once in the private constructor and never updated.
 */
package com.brivono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.R;
import com.brivono.common.ui.widget.TileSelectView;
import com.brivono.review.funnel.view.ReviewFunnelHeaderView;
import com.brivono.review.funnel.view.TravelTimePicker;

public final class ReviewFunnelTravelInfoTileFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.login_milesandmore; the field name is the camel-case form of that id, just as
   * swipeRefreshContainer is bound to R.id.swipe_refresh_container.
   */
  @NonNull
  public final TextView loginMilesandmore;

  @NonNull
  public final TextView milesAndMoreInfo;

  @NonNull
  public final LinearLayout milesAndMoreSection;

  @NonNull
  public final TextView milesAndMoreTitle;

  @NonNull
  public final ReviewFunnelHeaderView reviewFunnelHeader;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshContainer;

  /**
   * travelReasonTileSelect and travelWithTileSelect share the TileSelectView type but come from
   * distinct ids.
   */
  @NonNull
  public final TileSelectView travelReasonTileSelect;

  @NonNull
  public final TravelTimePicker travelTimePicker;

  @NonNull
  public final TileSelectView travelWithTileSelect;

  private ReviewFunnelTravelInfoTileFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loginMilesandmore, @NonNull TextView milesAndMoreInfo,
      @NonNull LinearLayout milesAndMoreSection, @NonNull TextView milesAndMoreTitle,
      @NonNull ReviewFunnelHeaderView reviewFunnelHeader,
      @NonNull SwipeRefreshLayout swipeRefreshContainer,
      @NonNull TileSelectView travelReasonTileSelect, @NonNull TravelTimePicker travelTimePicker,
      @NonNull TileSelectView travelWithTileSelect) {
    this.rootView = rootView;
    this.loginMilesandmore = loginMilesandmore;
    this.milesAndMoreInfo = milesAndMoreInfo;
    this.milesAndMoreSection = milesAndMoreSection;
    this.milesAndMoreTitle = milesAndMoreTitle;
    this.reviewFunnelHeader = reviewFunnelHeader;
    this.swipeRefreshContainer = swipeRefreshContainer;
    this.travelReasonTileSelect = travelReasonTileSelect;
    this.travelTimePicker = travelTimePicker;
    this.travelWithTileSelect = travelWithTileSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewFunnelTravelInfoTileFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewFunnelTravelInfoTileFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately, so bind runs on the
    // same root view either way.
    View root = inflater.inflate(R.layout.review_funnel_travel_info_tile_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewFunnelTravelInfoTileFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      // Lookups run in declaration order and only the first missing id is reported, so if both
      // travelTimePicker and travelWithTileSelect are absent, the message names travelTimePicker.
      id = R.id.login_milesandmore;
      TextView loginMilesandmore = ViewBindings.findChildViewById(rootView, id);
      if (loginMilesandmore == null) {
        break missingId;
      }

      id = R.id.milesAndMoreInfo;
      TextView milesAndMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (milesAndMoreInfo == null) {
        break missingId;
      }

      id = R.id.milesAndMoreSection;
      LinearLayout milesAndMoreSection = ViewBindings.findChildViewById(rootView, id);
      if (milesAndMoreSection == null) {
        break missingId;
      }

      id = R.id.milesAndMoreTitle;
      TextView milesAndMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (milesAndMoreTitle == null) {
        break missingId;
      }

      id = R.id.reviewFunnelHeader;
      ReviewFunnelHeaderView reviewFunnelHeader = ViewBindings.findChildViewById(rootView, id);
      if (reviewFunnelHeader == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_container;
      // The expected type comes from the variable, so a view of another class under this id fails
      // with a ClassCastException rather than the missing-view error.
      SwipeRefreshLayout swipeRefreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshContainer == null) {
        break missingId;
      }

      id = R.id.travelReasonTileSelect;
      TileSelectView travelReasonTileSelect = ViewBindings.findChildViewById(rootView, id);
      if (travelReasonTileSelect == null) {
        break missingId;
      }

      id = R.id.travelTimePicker;
      TravelTimePicker travelTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (travelTimePicker == null) {
        break missingId;
      }

      id = R.id.travelWithTileSelect;
      TileSelectView travelWithTileSelect = ViewBindings.findChildViewById(rootView, id);
      if (travelWithTileSelect == null) {
        break missingId;
      }

      // Every local here is non-null, because any null broke out of the block before reaching this
      // statement.
      return new ReviewFunnelTravelInfoTileFragmentBinding((ConstraintLayout) rootView,
          loginMilesandmore, milesAndMoreInfo, milesAndMoreSection, milesAndMoreTitle,
          reviewFunnelHeader, swipeRefreshContainer, travelReasonTileSelect, travelTimePicker,
          travelWithTileSelect);
    }
    // The name uses the package:type/entry form, so it ends in id/travelTimePicker when that
    // lookup is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
