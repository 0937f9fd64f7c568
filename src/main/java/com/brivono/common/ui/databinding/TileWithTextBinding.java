/*
 * Binds the tile_with_text layout, whose root is itself the label text view, so there are no child
 * lookups and getRoot and tileLabel return the same view.
 */
package com.brivono.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.brivono.common.ui.R;

public final class TileWithTextBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final AppCompatTextView tileLabel;

  private TileWithTextBinding(@NonNull AppCompatTextView rootView,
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
  public static TileWithTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tile_with_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileWithTextBinding bind(@NonNull View rootView) {
    // Explicit check because nothing below dereferences rootView; the casts accept null and would
    // otherwise produce a binding with null fields despite @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatTextView throws ClassCastException here.
    AppCompatTextView tileLabel = (AppCompatTextView) rootView;
    return new TileWithTextBinding((AppCompatTextView) rootView, tileLabel);
  }
}
