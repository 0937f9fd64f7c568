/*
 * Wraps the filter_row layout, whose root is a MenuItemView returned by getRoot, with no child
 * references. inflate inflates the layout unattached, adds it to the parent when asked, and hands
 * the root to bind for a null check and cast.
 */
package com.brivono.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivono.common.ui.view.MenuItemView;
import com.brivono.filter.R;

public final class FilterRowBinding implements ViewBinding {
  @NonNull
  private final MenuItemView rootView;

  private FilterRowBinding(@NonNull MenuItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MenuItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point. With attachToParent true, a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.filter_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a MenuItemView.
    return new FilterRowBinding((MenuItemView) rootView);
  }
}
