/*
 * Binds a separator layout made of a left image, a title text and a right image inside a
 * LinearLayout root. Callers inflate it, optionally into a parent, or bind an existing view; bind
 * resolves the three children left, right, title and aborts with the resource name of the first
 * absent one.
 */
package com.brivono.booking.databinding;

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

import com.brivono.booking.R;

public final class ViewPaymentNamedSeparatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The generic lookup casts to AppCompatImageView, so a view of another class under this id
   * throws ClassCastException in bind.
   */
  @NonNull
  public final AppCompatImageView separatorLeft;

  @NonNull
  public final AppCompatImageView separatorRight;

  @NonNull
  public final AppCompatTextView separatorTitle;

  private ViewPaymentNamedSeparatorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView separatorLeft, @NonNull AppCompatImageView separatorRight,
      @NonNull AppCompatTextView separatorTitle) {
    this.rootView = rootView;
    this.separatorLeft = separatorLeft;
    this.separatorRight = separatorRight;
    this.separatorTitle = separatorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentNamedSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentNamedSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only provides layout params; addView then attaches once, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_payment_named_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentNamedSeparatorBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still in "id".
    int id;
    // The title is looked up last; a layout missing both the right image and the title reports
    // separatorRight.
    missingId: {
      id = R.id.separatorLeft;
      AppCompatImageView separatorLeft = ViewBindings.findChildViewById(rootView, id);
      if (separatorLeft == null) {
        break missingId;
      }

      id = R.id.separatorRight;
      AppCompatImageView separatorRight = ViewBindings.findChildViewById(rootView, id);
      if (separatorRight == null) {
        break missingId;
      }

      id = R.id.separatorTitle;
      AppCompatTextView separatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (separatorTitle == null) {
        break missingId;
      }

      return new ViewPaymentNamedSeparatorBinding((LinearLayout) rootView, separatorLeft,
          separatorRight, separatorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
