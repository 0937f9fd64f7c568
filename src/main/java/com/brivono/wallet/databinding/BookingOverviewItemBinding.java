/*
 * Binds the booking_overview_item layout, a ConstraintLayout root holding two image views and a
 * text view, to final fields. Both inflate overloads finish in bind, which finds the three
 * required views by id in order and throws on the first one absent. The private constructor is
 * reached only after every lookup has succeeded.
 */
package com.brivono.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.wallet.R;

public final class BookingOverviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView infoEditButton;

  @NonNull
  public final AppCompatTextView information;

  private BookingOverviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView infoEditButton,
      @NonNull AppCompatTextView information) {
    this.rootView = rootView;
    this.icon = icon;
    this.infoEditButton = infoEditButton;
    this.information = information;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingOverviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingOverviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the item's own root. When
    // attachToParent is true the view is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.booking_overview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks icon, then infoEditButton, then information. If infoEditButton and information are both
   * missing, id still holds R.id.infoEditButton at the break, so only that name appears in the
   * message.
   */
  @NonNull
  public static BookingOverviewItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.infoEditButton;
      AppCompatImageView infoEditButton = ViewBindings.findChildViewById(rootView, id);
      if (infoEditButton == null) {
        break missingId;
      }

      id = R.id.information;
      AppCompatTextView information = ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new BookingOverviewItemBinding((ConstraintLayout) rootView, icon, infoEditButton,
          information);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
