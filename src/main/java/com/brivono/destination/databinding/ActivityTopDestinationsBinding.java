/*
 * Inflates the activity_top_destinations layout and resolves its app bar, its
 * TopDestinationsSectionView and its toolbar under a ConstraintLayout root. A binding is returned
 * only when all three children are found. Otherwise bind() throws a NullPointerException naming
 * the missing id.
 */
package com.brivono.destination.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.brivono.destination.R;
import com.brivono.destination.ui.topdestination.TopDestinationsSectionView;

public final class ActivityTopDestinationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TopDestinationsSectionView sectionTopDestinations;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTopDestinationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull TopDestinationsSectionView sectionTopDestinations, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.sectionTopDestinations = sectionTopDestinations;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopDestinationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopDestinationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters. Attaching happens
    // afterwards, so the binding still wraps the inflated root. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_top_destinations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopDestinationsBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.section_top_destinations;
      TopDestinationsSectionView sectionTopDestinations = ViewBindings.findChildViewById(rootView, id);
      if (sectionTopDestinations == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root view is cast to ConstraintLayout, so the layout's root element has to be one.
      return new ActivityTopDestinationsBinding((ConstraintLayout) rootView, appBarLayout,
          sectionTopDestinations, toolbar);
    }
    // id names the lookup that broke out. For example, if the app bar is found but the section
    // view is not, the message carries the name of section_top_destinations.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
