/*
 * Wraps the root of the show_all_drafts_item layout. inflate builds the view and optionally adds
 * it to the parent before calling bind, which only checks and casts the root because no child
 * views are looked up.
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

/**
 * A view binding class for the layout {@code "res/layout/show_all_drafts_item.xml"}.
 */
public final class ShowAllDraftsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ShowAllDraftsItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowAllDraftsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowAllDraftsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView; inflating with false lets
    // the parent supply layout params without attaching the view twice.
    View root = inflater.inflate(R.layout.show_all_drafts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowAllDraftsItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store a null root, so this check fails early with a message
    // naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with a ClassCastException if the layout root is not a ConstraintLayout.
    return new ShowAllDraftsItemBinding((ConstraintLayout) rootView);
  }
}
