/*
 * Holds the views of the booking form fragment layout, rooted at a RelativeLayout. The bound views
 * are a button, a LinearLayout container, a ProgressBar and a NestedScrollView. Both inflate
 * overloads inflate R.layout.fragment_booking_form and pass the root to bind. bind looks up the
 * four children in a fixed order, stops at the first one that is absent, and otherwise hands all
 * of them to the private constructor. Every field is final, so a binding always refers to the
 * views of the single tree it was built from.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.booking.R;

public final class FragmentBookingFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonBookingToOverview;

  @NonNull
  public final LinearLayout fragmentBookingFormContainer;

  @NonNull
  public final ProgressBar fragmentBookingFormProgressBar;

  @NonNull
  public final NestedScrollView fragmentBookingFormScrollView;

  private FragmentBookingFormBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonBookingToOverview, @NonNull LinearLayout fragmentBookingFormContainer,
      @NonNull ProgressBar fragmentBookingFormProgressBar,
      @NonNull NestedScrollView fragmentBookingFormScrollView) {
    this.rootView = rootView;
    this.buttonBookingToOverview = buttonBookingToOverview;
    this.fragmentBookingFormContainer = fragmentBookingFormContainer;
    this.fragmentBookingFormProgressBar = fragmentBookingFormProgressBar;
    this.fragmentBookingFormScrollView = fragmentBookingFormScrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's RelativeLayout root even when a
    // parent is given; adding to the parent is left to the following lines.
    View root = inflater.inflate(R.layout.fragment_booking_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Lookup order is button, container, progress bar, scroll view; the first missing one
      // decides the id reported in the exception, and later ones are not searched.
      id = R.id.button_booking_to_overview;
      Button buttonBookingToOverview = ViewBindings.findChildViewById(rootView, id);
      if (buttonBookingToOverview == null) {
        break missingId;
      }

      id = R.id.fragment_booking_form_container;
      LinearLayout fragmentBookingFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBookingFormContainer == null) {
        break missingId;
      }

      id = R.id.fragment_booking_form_progress_bar;
      ProgressBar fragmentBookingFormProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBookingFormProgressBar == null) {
        break missingId;
      }

      id = R.id.fragment_booking_form_scroll_view;
      NestedScrollView fragmentBookingFormScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBookingFormScrollView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type raises ClassCastException.
      return new FragmentBookingFormBinding((RelativeLayout) rootView, buttonBookingToOverview,
          fragmentBookingFormContainer, fragmentBookingFormProgressBar,
          fragmentBookingFormScrollView);
    }
    // Example: if the layout has the button and the container but no progress bar, id holds
    // fragment_booking_form_progress_bar's id, that name appears in the message, and the scroll
    // view is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
