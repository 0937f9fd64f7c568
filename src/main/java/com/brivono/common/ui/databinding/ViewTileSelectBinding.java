/*
 * Binds the view_tile_select layout, which exposes no views by ID: inflate adds the layout into
 * the given parent, and the binding keeps only that parent as its root.
 */
package com.brivono.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brivono.common.ui.R;

public final class ViewTileSelectBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewTileSelectBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Required because inflation attaches into parent and parent itself becomes the binding's
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_tile_select, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTileSelectBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, this check is the only thing stopping a null root from
    // being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewTileSelectBinding(rootView);
  }
}
