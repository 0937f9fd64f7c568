/*
 * Binds a section layout holding a dim overlay view, a floating action button and a FrameLayout
 * under a ConstraintLayout root. inflate always inflates detached and adds the root to parent only
 * when asked. bind resolves the three children by id before wrapping the root, which must be a
 * ConstraintLayout.
 */
package com.brivono.myexperiences.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brivono.myexperiences.R;

/**
 * The Experiences FAB subtree inside the main experience screen.
 */
public final class ExperiencesFabSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View fabDimOverlay;

  @NonNull
  public final FloatingActionButton fabNewContribution;

  @NonNull
  public final FrameLayout fabSceneRoot;

  private ExperiencesFabSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View fabDimOverlay, @NonNull FloatingActionButton fabNewContribution,
      @NonNull FrameLayout fabSceneRoot) {
    this.rootView = rootView;
    this.fabDimOverlay = fabDimOverlay;
    this.fabNewContribution = fabNewContribution;
    this.fabSceneRoot = fabSceneRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExperiencesFabSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExperiencesFabSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still supplying parent lets the inflater use the parent's layout params
    // without attaching. The addView below does the attaching, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.experiences_fab_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ExperiencesFabSectionBinding.bind(root);
  }

  @NonNull
  public static ExperiencesFabSectionBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.fab_dim_overlay;
      View fabDimOverlay = ViewBindings.findChildViewById(rootView, id);
      if (fabDimOverlay == null) {
        break missingId;
      }

      id = R.id.fab_new_contribution;
      FloatingActionButton fabNewContribution = ViewBindings.findChildViewById(rootView, id);
      if (fabNewContribution == null) {
        break missingId;
      }

      id = R.id.fab_scene_root;
      FrameLayout fabSceneRoot = ViewBindings.findChildViewById(rootView, id);
      if (fabSceneRoot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when all three children were found.
      return new ExperiencesFabSectionBinding((ConstraintLayout) rootView, fabDimOverlay,
          fabNewContribution, fabSceneRoot);
    }
    // Reached only through a break, so id holds the last id tried. For example, with the overlay
    // present but the button missing, the message names fab_new_contribution.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
