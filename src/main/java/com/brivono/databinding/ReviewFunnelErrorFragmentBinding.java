/*
 * Binds the review funnel error screen: a ConstraintLayout root with a close button, a progress
 * bar, a retry button, a ViewAnimator and a save-draft button. Inflation returns the layout root
 * and passes it to bind. bind fetches the five required children in declaration order, stopping at
 * the first absent one to throw a NullPointerException with that ID's resource name. On success
 * the holder exposes the children as final public fields and the root through getRoot.
 */
package com.brivono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.R;

public final class ReviewFunnelErrorFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView retryButton;

  /**
   * A ViewAnimator displays one child at a time; which child is shown is changed by callers
   * through it, not by this class.
   */
  @NonNull
  public final ViewAnimator retryButtonAnimator;

  @NonNull
  public final AppCompatTextView saveDraftButton;

  private ReviewFunnelErrorFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonClose, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView retryButton, @NonNull ViewAnimator retryButtonAnimator,
      @NonNull AppCompatTextView saveDraftButton) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.retryButtonAnimator = retryButtonAnimator;
    this.saveDraftButton = saveDraftButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewFunnelErrorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewFunnelErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root, which bind needs; the
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.review_funnel_error_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewFunnelErrorFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id is left holding its ID for the error message.
    int id;
    // Checks run top to bottom. With progressBar and saveDraftButton both absent, the message
    // names progressBar, since it is checked first.
    missingId: {
      id = R.id.buttonClose;
      AppCompatImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // A found view of a different class than the declared type throws ClassCastException here
      // rather than yielding null.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retryButton;
      AppCompatTextView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.retryButtonAnimator;
      ViewAnimator retryButtonAnimator = ViewBindings.findChildViewById(rootView, id);
      if (retryButtonAnimator == null) {
        break missingId;
      }

      id = R.id.saveDraftButton;
      AppCompatTextView saveDraftButton = ViewBindings.findChildViewById(rootView, id);
      if (saveDraftButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ReviewFunnelErrorFragmentBinding((ConstraintLayout) rootView, buttonClose,
          progressBar, retryButton, retryButtonAnimator, saveDraftButton);
    }
    // Reached only by a break; id names the failed lookup, and getResourceName turns it into
    // readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
