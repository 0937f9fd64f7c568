/*
 * Wraps the filter_row_switch layout, whose only view is a SwitchCompat root returned by getRoot.
 * inflate inflates the layout unattached, adds it to the parent when attachToParent is true, then
 * passes the root to bind for a null check and cast.
 */
package com.brivono.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.brivono.filter.R;

public final class FilterRowSwitchBinding implements ViewBinding {
  @NonNull
  private final SwitchCompat rootView;

  private FilterRowSwitchBinding(@NonNull SwitchCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SwitchCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterRowSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterRowSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the explicit addView below. With attachToParent true, a null
    // parent throws there.
    View root = inflater.inflate(R.layout.filter_row_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterRowSwitchBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a SwitchCompat.
    return new FilterRowSwitchBinding((SwitchCompat) rootView);
  }
}
