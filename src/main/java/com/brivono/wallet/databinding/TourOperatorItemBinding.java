/*
 * Binds the views of a tour operator list item layout to typed fields. It follows the same path as
 * the dialog binding: inflate builds the layout unattached, bind looks up six children by id, and
 * the private constructor stores them. container is not looked up; it is the root itself, so
 * container and getRoot() return the same object.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.wallet.R;

public final class TourOperatorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  /**
   * A Guideline is an invisible ConstraintLayout anchor, but it is still required here, so a
   * layout without it fails to bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView infoButton;

  @NonNull
  public final AppCompatTextView leftText;

  @NonNull
  public final AppCompatTextView leftTitle;

  @NonNull
  public final AppCompatTextView rightText;

  @NonNull
  public final AppCompatTextView rightTitle;

  private TourOperatorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Guideline guideline,
      @NonNull AppCompatImageView infoButton, @NonNull AppCompatTextView leftText,
      @NonNull AppCompatTextView leftTitle, @NonNull AppCompatTextView rightText,
      @NonNull AppCompatTextView rightTitle) {
    this.rootView = rootView;
    this.container = container;
    this.guideline = guideline;
    this.infoButton = infoButton;
    this.leftText = leftText;
    this.leftTitle = leftTitle;
    this.rightText = rightText;
    this.rightTitle = rightTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourOperatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourOperatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so bind receives the layout's own root rather
    // than the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tour_operator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourOperatorItemBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast before any lookup, so a root that is not a ConstraintLayout throws a
    // ClassCastException before any missing-id check runs.
    missingId: {
      // The root layout itself is the container
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is updated before each lookup, so the error path reports the id of the lookup that
      // failed.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.infoButton;
      AppCompatImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.leftText;
      AppCompatTextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.leftTitle;
      AppCompatTextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.rightText;
      AppCompatTextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.rightTitle;
      AppCompatTextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      // Casts rootView a second time; this is the same object as container, so both fields point
      // at one layout.
      return new TourOperatorItemBinding((ConstraintLayout) rootView, container, guideline,
          infoButton, leftText, leftTitle, rightText, rightTitle);
    }
    // Only the six looked-up ids can appear in this message. A problem with the root surfaces
    // earlier, as the cast failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
