/*
 * Wraps the filter_list_extended_menu layout, whose root view is itself the RecyclerView exposed
 * as filterTable. Both inflate overloads inflate the layout, optionally add it to the parent, and
 * pass the root to bind. bind checks for null and casts the root, so getRoot and filterTable
 * return the same object.
 */
package com.brivono.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivono.filter.R;

public final class FilterListExtendedMenuBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView filterTable;

  private FilterListExtendedMenuBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView filterTable) {
    this.rootView = rootView;
    this.filterTable = filterTable;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterListExtendedMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterListExtendedMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params. The add is left to the next step, and a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.filter_list_extended_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterListExtendedMenuBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RecyclerView.
    RecyclerView filterTable = (RecyclerView) rootView;

    return new FilterListExtendedMenuBinding((RecyclerView) rootView, filterTable);
  }
}
