/*
 * Binds the tile_with_icon layout: inflate creates it, and bind finds an icon and a label under a
 * LinearLayout root. It throws with the resource name of the first one it cannot find.
 */
package com.brivono.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.common.ui.R;

public final class TileWithIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView tileIcon;

  @NonNull
  public final AppCompatTextView tileLabel;

  private TileWithIconBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView tileIcon, @NonNull AppCompatTextView tileLabel) {
    this.rootView = rootView;
    this.tileIcon = tileIcon;
    this.tileLabel = tileLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TileWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, so a parent is required whenever
    // attaching is requested.
    View root = inflater.inflate(R.layout.tile_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileWithIconBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // The icon is checked before the label; id keeps whichever one was being looked up when the
    // break happened, and getResourceName reports that below.
    missingId: {
      id = R.id.tileIcon;
      AppCompatImageView tileIcon = ViewBindings.findChildViewById(rootView, id);
      if (tileIcon == null) {
        break missingId;
      }

      id = R.id.tileLabel;
      AppCompatTextView tileLabel = ViewBindings.findChildViewById(rootView, id);
      if (tileLabel == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new TileWithIconBinding((LinearLayout) rootView, tileIcon, tileLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
