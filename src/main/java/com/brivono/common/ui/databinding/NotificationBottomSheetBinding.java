/*
 * Gives typed access to the child views of one inflated layout, so callers skip repeated id
 * lookups. Both inflate methods end in bind. Inflation never attaches, and the root is added to
 * the parent separately when asked. bind then looks up each child under the root by resource id
 * and throws instead of returning a partial binding when a required one is missing. The icon is
 * the one child allowed to be absent.
 */
package com.brivono.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.common.ui.R;
import com.brivono.common.ui.view.SubmitButton;

public final class NotificationBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SubmitButton confirmButton;

  @NonNull
  public final TextView declineButton;

  /**
   * Unlike the other children this one can be null, because bind stores whatever the lookup
   * returns; callers must check it before use.
   */
  @Nullable
  public final AppCompatImageView rectangleIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private NotificationBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubmitButton confirmButton, @NonNull TextView declineButton,
      @Nullable AppCompatImageView rectangleIcon, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.declineButton = declineButton;
    this.rectangleIcon = rectangleIcon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can come from it; attaching happens below,
    // and with attachToParent true a null parent makes addView fail with a NullPointerException.
    View root = inflater.inflate(R.layout.notification_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBottomSheetBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds its resource id.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's resource id, so
    // the message names the first missing view in lookup order; if both subtitle and title are
    // absent, subtitle is reported.
    missingId: {
      id = R.id.confirm_button;
      SubmitButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.decline_button;
      TextView declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.rectangle_icon;
      // No null check follows, so a layout without this view still binds.
      AppCompatImageView rectangleIcon = ViewBindings.findChildViewById(rootView, id);

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new NotificationBottomSheetBinding((ConstraintLayout) rootView, confirmButton,
          declineButton, rectangleIcon, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
