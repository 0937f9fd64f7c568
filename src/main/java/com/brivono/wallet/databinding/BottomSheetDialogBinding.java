/*
 * Binds the bottom_sheet_dialog layout, a LinearLayout root holding an exit image, a
 * NestedScrollView and a text view, to final fields. Both inflate overloads and a direct call all
 * go through bind. bind looks the three views up in a fixed order and either returns a fully
 * filled binding or throws a NullPointerException naming the first missing id.
 */
package com.brivono.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.wallet.R;

public final class BottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView bottomSheetExitButton;

  @NonNull
  public final NestedScrollView bottomSheetScroll;

  @NonNull
  public final AppCompatTextView bottomSheetText;

  private BottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView bottomSheetExitButton,
      @NonNull NestedScrollView bottomSheetScroll, @NonNull AppCompatTextView bottomSheetText) {
    this.rootView = rootView;
    this.bottomSheetExitButton = bottomSheetExitButton;
    this.bottomSheetScroll = bottomSheetScroll;
    this.bottomSheetText = bottomSheetText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the dialog's own root rather than the parent;
    // addView then attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // If bottomSheetScroll is absent, the block is left with id set to R.id.bottomSheetScroll, and
    // bottomSheetText is never looked up.
    missingId: {
      id = R.id.bottomSheetExitButton;
      AppCompatImageView bottomSheetExitButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetExitButton == null) {
        break missingId;
      }

      id = R.id.bottomSheetScroll;
      NestedScrollView bottomSheetScroll = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetScroll == null) {
        break missingId;
      }

      // bottomSheetText is searched from the root, not from the scroll view, so it is found
      // wherever it sits beneath the root.
      id = R.id.bottomSheetText;
      AppCompatTextView bottomSheetText = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetText == null) {
        break missingId;
      }

      return new BottomSheetDialogBinding((LinearLayout) rootView, bottomSheetExitButton,
          bottomSheetScroll, bottomSheetText);
    }
    // Builds the message from the resource name, not the number, so the text shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
