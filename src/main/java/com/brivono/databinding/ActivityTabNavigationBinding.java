/*
 * Binds the tab navigation layout: inflate() inflates R.layout.activity_tab_navigation, and bind()
 * finds the bottom navigation view and uses the root itself as the container. A missing navigation
 * view makes bind() throw NullPointerException naming its id. The root must be a ConstraintLayout
 * for either cast to succeed.
 */
package com.brivono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.brivono.R;

public final class ActivityTabNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final ConstraintLayout container;

  private ActivityTabNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is what gets bound; parent only shapes the layout
    // params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tab_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabNavigationBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.bottom_navigation_view;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      // The container is not looked up: it is the root view itself, so container and getRoot()
      // return the same object.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ActivityTabNavigationBinding((ConstraintLayout) rootView, bottomNavigationView,
          container);
    }
    // Only a missing bottom_navigation_view can lead here, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
