/*
 * Wraps the section header layout, whose root is a single TextView, so both getRoot and
 * sectionHeaderContent return that one view. inflate feeds the inflated view to bind, which checks
 * for null and casts without any child lookups.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivono.booking.R;

public final class ViewSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView sectionHeaderContent;

  private ViewSectionHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView sectionHeaderContent) {
    this.rootView = rootView;
    this.sectionHeaderContent = sectionHeaderContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSectionHeaderBinding bind(@NonNull View rootView) {
    // Rejects a null root with the message rootView before the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here; no id is checked.
    TextView sectionHeaderContent = (TextView) rootView;
    return new ViewSectionHeaderBinding((TextView) rootView, sectionHeaderContent);
  }
}
