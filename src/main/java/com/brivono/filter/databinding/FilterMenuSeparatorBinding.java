/*
 * Wraps the filter_menu_separator layout and holds only its root View, with no child references.
 * Both inflate overloads inflate the layout unattached, add it to the parent only when
 * attachToParent is true, and then call bind.
 */
package com.brivono.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivono.filter.R;

public final class FilterMenuSeparatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FilterMenuSeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterMenuSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterMenuSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.filter_menu_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterMenuSeparatorBinding bind(@NonNull View rootView) {
    // Any non-null view is accepted here because no cast or child lookup follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FilterMenuSeparatorBinding(rootView);
  }
}
