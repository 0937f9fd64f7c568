/*
 * Binds the fragment_past_trip layout, whose root is a ConstraintLayout, to its RecyclerView
 * carousel and its ProgressBar. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up both IDs in order and throws NullPointerException naming the first one it
 * does not find.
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

public final class FragmentPastTripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView myTripsPastCarousel;

  @NonNull
  public final ProgressBar myTripsPastLoading;

  /**
   * The constructor is private, so instances come only from bind once both views have been found.
   */
  private FragmentPastTripBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView myTripsPastCarousel, @NonNull ProgressBar myTripsPastLoading) {
    this.rootView = rootView;
    this.myTripsPastCarousel = myTripsPastCarousel;
    this.myTripsPastLoading = myTripsPastLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPastTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without layout parameters from a container and unattached,
    // so the caller must add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPastTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's root rather than the
    // parent; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_past_trip, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPastTripBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      // Because the carousel is checked first, only myTripsPastCarousel is reported when both
      // views are missing.
      id = R.id.myTripsPastCarousel;
      RecyclerView myTripsPastCarousel = ViewBindings.findChildViewById(rootView, id);
      if (myTripsPastCarousel == null) {
        break missingId;
      }

      id = R.id.myTripsPastLoading;
      ProgressBar myTripsPastLoading = ViewBindings.findChildViewById(rootView, id);
      if (myTripsPastLoading == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of any other type
      // throws ClassCastException.
      return new FragmentPastTripBinding((ConstraintLayout) rootView, myTripsPastCarousel,
          myTripsPastLoading);
    }
    // id holds the ID that failed, and getResourceName expands it to its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
