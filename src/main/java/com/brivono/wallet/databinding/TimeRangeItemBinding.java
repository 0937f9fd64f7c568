/*
 * Binds a row layout with left and right groups of title, main and additional text, plus a
 * separator view. inflate creates the row from R.layout.time_range_item, adds it to a parent only
 * on request, and calls bind. bind looks up the seven required children by ID, casts the root to
 * ConstraintLayout, and fails with the resource name of the first child that is missing.
 */
package com.brivono.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.wallet.R;

public final class TimeRangeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView leftAdditionalText;

  @NonNull
  public final TextView leftMainText;

  @NonNull
  public final TextView leftTitleText;

  @NonNull
  public final TextView rightAdditionalText;

  @NonNull
  public final TextView rightMainText;

  @NonNull
  public final TextView rightTitleText;

  @NonNull
  public final View separator;

  private TimeRangeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView leftAdditionalText, @NonNull TextView leftMainText,
      @NonNull TextView leftTitleText, @NonNull TextView rightAdditionalText,
      @NonNull TextView rightMainText, @NonNull TextView rightTitleText, @NonNull View separator) {
    this.rootView = rootView;
    this.leftAdditionalText = leftAdditionalText;
    this.leftMainText = leftMainText;
    this.leftTitleText = leftTitleText;
    this.rightAdditionalText = rightAdditionalText;
    this.rightMainText = rightMainText;
    this.rightTitleText = rightTitleText;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeRangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, which suits callers that add the row themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeRangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The manual addView below keeps the returned binding
    // rooted at the row itself.
    View root = inflater.inflate(R.layout.time_range_item, parent, false);
    // Passing true with a null parent reaches addView on null, so callers must supply a parent in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeRangeItemBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, the break leaves id at the ID being searched. For example, it holds
    // R.id.rightMainText when the first four views exist but that one does not.
    missingId: {
      id = R.id.leftAdditionalText;
      TextView leftAdditionalText = ViewBindings.findChildViewById(rootView, id);
      if (leftAdditionalText == null) {
        break missingId;
      }

      id = R.id.leftMainText;
      TextView leftMainText = ViewBindings.findChildViewById(rootView, id);
      if (leftMainText == null) {
        break missingId;
      }

      id = R.id.leftTitleText;
      TextView leftTitleText = ViewBindings.findChildViewById(rootView, id);
      if (leftTitleText == null) {
        break missingId;
      }

      id = R.id.rightAdditionalText;
      TextView rightAdditionalText = ViewBindings.findChildViewById(rootView, id);
      if (rightAdditionalText == null) {
        break missingId;
      }

      id = R.id.rightMainText;
      TextView rightMainText = ViewBindings.findChildViewById(rootView, id);
      if (rightMainText == null) {
        break missingId;
      }

      id = R.id.rightTitleText;
      TextView rightTitleText = ViewBindings.findChildViewById(rootView, id);
      if (rightTitleText == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. The six TextView arguments share one
      // type, so their order must follow the constructor's parameters.
      return new TimeRangeItemBinding((ConstraintLayout) rootView, leftAdditionalText, leftMainText,
          leftTitleText, rightAdditionalText, rightMainText, rightTitleText, separator);
    }
    // Resolves the stored ID to its resource name for the exception message, so the missing view
    // can be located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
