/*
 * Binds a layout that is inflated straight into a parent supplied by the caller, and holds three
 * required pickers: two TileSelectViews and a TabLayout. inflate attaches the layout to the parent
 * and then binds against the parent, so the parent becomes the root view. bind looks up each child
 * by id in turn, stops at the first one that is missing and reports it by resource name.
 */
package com.brivono.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.brivono.R;
import com.brivono.common.ui.widget.TileSelectView;

public final class TravelTimePickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TileSelectView selectorDuration;

  @NonNull
  public final TileSelectView selectorMonth;

  @NonNull
  public final TabLayout selectorYear;

  private TravelTimePickerBinding(@NonNull View rootView,
      @NonNull TileSelectView selectorDuration, @NonNull TileSelectView selectorMonth,
      @NonNull TabLayout selectorYear) {
    this.rootView = rootView;
    this.selectorDuration = selectorDuration;
    this.selectorMonth = selectorMonth;
    this.selectorYear = selectorYear;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to the parent and returns the parent, which is
    // why the parent rather than a new view is handed to bind.
    inflater.inflate(R.layout.travel_time_picker, parent);
    return bind(parent);
  }

  @SuppressLint("Range")
  @NonNull
  public static TravelTimePickerBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Any break skips the constructor call and falls through to the error below while id still
    // holds the missing view's id. For example, if selectorMonth is absent, the message names
    // R.id.selectorMonth.
    missingId: {
      id = R.id.selectorDuration;
      TileSelectView selectorDuration = ViewBindings.findChildViewById(rootView, id);
      if (selectorDuration == null) {
        break missingId;
      }

      id = R.id.selectorMonth;
      TileSelectView selectorMonth = ViewBindings.findChildViewById(rootView, id);
      if (selectorMonth == null) {
        break missingId;
      }

      id = R.id.selectorYear;
      TabLayout selectorYear = ViewBindings.findChildViewById(rootView, id);
      if (selectorYear == null) {
        break missingId;
      }

      return new TravelTimePickerBinding(rootView, selectorDuration, selectorMonth, selectorYear);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
