/*
 * Holds the comment input dialog's root FrameLayout and six child views: close and continue
 * controls, category title and rating, a description title and the description edit field. The
 * inflate overloads create the layout and pass it to bind, which resolves all six children or
 * fails naming the first one missing. Fields are final and public, so callers wire listeners and
 * text directly on them.
 */
package com.brivono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.R;

public final class ReviewCommentInputDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView buttonClose;

  @NonNull
  public final AppCompatTextView buttonContinue;

  @NonNull
  public final AppCompatTextView categoryRating;

  @NonNull
  public final AppCompatTextView categoryTitle;

  @NonNull
  public final AppCompatTextView descriptionTitle;

  @NonNull
  public final AppCompatEditText inputDescription;

  private ReviewCommentInputDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView buttonClose, @NonNull AppCompatTextView buttonContinue,
      @NonNull AppCompatTextView categoryRating, @NonNull AppCompatTextView categoryTitle,
      @NonNull AppCompatTextView descriptionTitle, @NonNull AppCompatEditText inputDescription) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonContinue = buttonContinue;
    this.categoryRating = categoryRating;
    this.categoryTitle = categoryTitle;
    this.descriptionTitle = descriptionTitle;
    this.inputDescription = inputDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewCommentInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewCommentInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then calls addView when asked, so passing attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.review_comment_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewCommentInputDialogBinding bind(@NonNull View rootView) {
    int id;
    // Checks ids one by one in declaration order. Each lookup sets id before the null test, so the
    // break carries the first missing view's id to the error below.
    missingId: {
      id = R.id.buttonClose;
      AppCompatImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      AppCompatTextView buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.categoryRating;
      AppCompatTextView categoryRating = ViewBindings.findChildViewById(rootView, id);
      if (categoryRating == null) {
        break missingId;
      }

      id = R.id.categoryTitle;
      AppCompatTextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.descriptionTitle;
      AppCompatTextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.inputDescription;
      AppCompatEditText inputDescription = ViewBindings.findChildViewById(rootView, id);
      if (inputDescription == null) {
        break missingId;
      }

      // Reached only when all six views were found. The root must be a FrameLayout or the cast
      // throws.
      return new ReviewCommentInputDialogBinding((FrameLayout) rootView, buttonClose, buttonContinue,
          categoryRating, categoryTitle, descriptionTitle, inputDescription);
    }
    // Turns the numeric id into its resource name for the message. It throws NullPointerException,
    // not a checked exception, so callers get no compile-time warning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
