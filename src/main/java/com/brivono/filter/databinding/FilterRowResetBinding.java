/*
 * Wraps the filter_row_reset layout, whose single root is a TextView returned by getRoot. inflate
 * inflates the layout without attaching it, adds it to the parent on request, and delegates to
 * bind, which checks for null and casts the root.
 */
package com.brivono.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivono.filter.R;

public final class FilterRowResetBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FilterRowResetBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterRowResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterRowResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. A null parent combined with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.filter_row_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterRowResetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    return new FilterRowResetBinding((TextView) rootView);
  }
}
