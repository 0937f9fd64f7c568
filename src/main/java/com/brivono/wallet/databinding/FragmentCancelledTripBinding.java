/*
 * Binds the fragment_cancelled_trip layout, which has a ConstraintLayout root, to typed references
 * for its cancelled trips RecyclerView and its ProgressBar. The inflate methods build the tree and
 * pass it to bind. bind finds both views by id and stores them through the private constructor, or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.brivono.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.wallet.R;

public final class FragmentCancelledTripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView myTripsCancelledCarousel;

  @NonNull
  public final ProgressBar myTripsCancelledLoading;

  private FragmentCancelledTripBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView myTripsCancelledCarousel,
      @NonNull ProgressBar myTripsCancelledLoading) {
    this.rootView = rootView;
    this.myTripsCancelledCarousel = myTripsCancelledCarousel;
    this.myTripsCancelledLoading = myTripsCancelledLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelledTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Adding the view happens through
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentCancelledTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cancelled_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelledTripBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // There are only two lookups. If the carousel is missing, id stays
    // R.id.myTripsCancelledCarousel and the loading view is never searched.
    missingId: {
      id = R.id.myTripsCancelledCarousel;
      RecyclerView myTripsCancelledCarousel = ViewBindings.findChildViewById(rootView, id);
      if (myTripsCancelledCarousel == null) {
        break missingId;
      }

      id = R.id.myTripsCancelledLoading;
      ProgressBar myTripsCancelledLoading = ViewBindings.findChildViewById(rootView, id);
      if (myTripsCancelledLoading == null) {
        break missingId;
      }

      // Both references are non-null at this point; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new FragmentCancelledTripBinding((ConstraintLayout) rootView,
          myTripsCancelledCarousel, myTripsCancelledLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
