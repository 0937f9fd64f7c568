/*
 * Binds the view_traveller layout's RelativeLayout root and its three TextViews to typed fields.
 * The inflate overloads create the layout and hand it to bind, which looks up every child by id,
 * so both entry points end in the same checks.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.booking.R;

public final class ViewTravellerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView travellerHeader;

  @NonNull
  public final TextView travellerText;

  @NonNull
  public final TextView travellerTextSide;

  private ViewTravellerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView travellerHeader, @NonNull TextView travellerText,
      @NonNull TextView travellerTextSide) {
    this.rootView = rootView;
    this.travellerHeader = travellerHeader;
    this.travellerText = travellerText;
    this.travellerTextSide = travellerTextSide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTravellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTravellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater take layout params from the
    // parent without adding the view; with true, inflate would return the parent instead of the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.view_traveller, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTravellerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.traveller_header;
      TextView travellerHeader = ViewBindings.findChildViewById(rootView, id);
      if (travellerHeader == null) {
        break missingId;
      }

      id = R.id.traveller_text;
      TextView travellerText = ViewBindings.findChildViewById(rootView, id);
      if (travellerText == null) {
        break missingId;
      }

      id = R.id.traveller_text_side;
      TextView travellerTextSide = ViewBindings.findChildViewById(rootView, id);
      if (travellerTextSide == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ViewTravellerBinding((RelativeLayout) rootView, travellerHeader, travellerText,
          travellerTextSide);
    }
    // id still holds the value set just before the failed lookup, so a view lacking both
    // traveller_text and traveller_text_side reports traveller_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
