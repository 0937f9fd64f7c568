/*
 * Wraps a layout whose root view is itself a single AppCompatTextView, and exposes that one view
 * both as the root and as tileLabel. Both inflate overloads lead into bind, which casts the root
 * directly instead of searching for a child view.
 */
package com.brivono.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.brivono.R;

public final class TileAgeBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tileLabel;

  private TileAgeBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tileLabel) {
    this.rootView = rootView;
    this.tileLabel = tileLabel;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TileAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so the method returns the tile's own
    // root rather than the parent. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.tile_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("Range")
  @NonNull
  public static TileAgeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with a ClassCastException.
    AppCompatTextView tileLabel = (AppCompatTextView) rootView;

    return new TileAgeBinding((AppCompatTextView) rootView, tileLabel);
  }
}
