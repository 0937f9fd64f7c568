/*
 * Binds the fragment_active_trip layout, whose root is a LinearLayoutCompat, to typed references
 * for a container, the upcoming trips RecyclerView, a ProgressBar and a ViewAnimator. Both inflate
 * methods end in bind, which looks the four views up by id in that order. It then either builds
 * the binding through the private constructor or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.brivono.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.wallet.R;

public final class FragmentActiveTripBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final RecyclerView myTripsUpcomingCarousel;

  @NonNull
  public final ProgressBar myTripsUpcomingLoading;

  /**
   * A ViewAnimator shows one of its children at a time, and which one is set through its
   * displayed-child methods.
   */
  @NonNull
  public final ViewAnimator myTripsUpcomingSection;

  private FragmentActiveTripBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull RecyclerView myTripsUpcomingCarousel,
      @NonNull ProgressBar myTripsUpcomingLoading,
      @NonNull ViewAnimator myTripsUpcomingSection) {
    this.rootView = rootView;
    this.container = container;
    this.myTripsUpcomingCarousel = myTripsUpcomingCarousel;
    this.myTripsUpcomingLoading = myTripsUpcomingLoading;
    this.myTripsUpcomingSection = myTripsUpcomingSection;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false here and done by addView below, so bind always gets the inflated
    // LinearLayoutCompat. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_active_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveTripBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The child lookups never match the root itself, so the container id has to be on a
    // descendant, even though the root is also a LinearLayoutCompat.
    missingId: {
      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.myTripsUpcomingCarousel;
      RecyclerView myTripsUpcomingCarousel = ViewBindings.findChildViewById(rootView, id);
      if (myTripsUpcomingCarousel == null) {
        break missingId;
      }

      id = R.id.myTripsUpcomingLoading;
      ProgressBar myTripsUpcomingLoading = ViewBindings.findChildViewById(rootView, id);
      if (myTripsUpcomingLoading == null) {
        break missingId;
      }

      id = R.id.myTripsUpcomingSection;
      ViewAnimator myTripsUpcomingSection = ViewBindings.findChildViewById(rootView, id);
      if (myTripsUpcomingSection == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayoutCompat; a tree with another root class fails here
      // with ClassCastException.
      return new FragmentActiveTripBinding((LinearLayoutCompat) rootView, container,
          myTripsUpcomingCarousel, myTripsUpcomingLoading, myTripsUpcomingSection);
    }
    // For example, if only myTripsUpcomingLoading is missing, the first two lookups succeed, id is
    // R.id.myTripsUpcomingLoading at the break, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
