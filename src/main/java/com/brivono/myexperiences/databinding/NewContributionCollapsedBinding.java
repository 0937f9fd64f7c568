/*
 * Binds a layout that exposes no child views, only its ConstraintLayout root. bind therefore has
 * no ids to look up and simply null-checks and casts the given view.
 */
package com.brivono.myexperiences.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivono.myexperiences.R;

public final class NewContributionCollapsedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private NewContributionCollapsedBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewContributionCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewContributionCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate; the addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_contribution_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return NewContributionCollapsedBinding.bind(root);
  }

  @NonNull
  public static NewContributionCollapsedBinding bind(@NonNull View rootView) {
    // The annotation alone does not prevent null at run time, so this check raises a
    // NullPointerException that names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ConstraintLayout.
    return new NewContributionCollapsedBinding((ConstraintLayout) rootView);
  }
}
