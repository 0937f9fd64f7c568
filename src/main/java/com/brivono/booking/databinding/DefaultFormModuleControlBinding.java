/*
 * Inflates the default form module layout and keeps only its LinearLayout root, exposing no child
 * views. bind checks for null and casts, so it fails only on a null view or one that is not a
 * LinearLayout.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivono.booking.R;

public final class DefaultFormModuleControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DefaultFormModuleControlBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultFormModuleControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached inflation; the caller places getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultFormModuleControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a parent given here only contributes layout params. addView
    // below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.default_form_module_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultFormModuleControlBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DefaultFormModuleControlBinding((LinearLayout) rootView);
  }
}
