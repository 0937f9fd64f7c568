/*
 * Holds direct references to the title and description form views of the
 * review_funnel_title_and_description_fragment layout. inflate creates the view tree and then
 * calls bind, which resolves each of the ten expected children by id in a fixed order. bind builds
 * the binding only when all ten are found, and otherwise throws a NullPointerException naming the
 * first absent one. The root must be a ConstraintLayout, because bind casts it to one and getRoot
 * returns it.
 */
package com.brivono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brivono.R;
import com.brivono.review.funnel.view.ReviewDescriptionTextInputLayout;
import com.brivono.review.funnel.view.ReviewFunnelHeaderView;

public final class ReviewFunnelTitleAndDescriptionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView buttonContinue;

  @NonNull
  public final AppCompatTextView buttonNext;

  @NonNull
  public final TextInputEditText descriptionInput;

  /**
   * Typed as the project's own description layout, so the view with this id must be that class or
   * a subclass; otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ReviewDescriptionTextInputLayout descriptionInputLayout;

  @NonNull
  public final AppCompatTextView descriptionLabel;

  @NonNull
  public final ReviewFunnelHeaderView header;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputEditText titleInput;

  @NonNull
  public final TextInputLayout titleInputLayout;

  @NonNull
  public final AppCompatTextView titleLabel;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private ReviewFunnelTitleAndDescriptionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView buttonContinue, @NonNull AppCompatTextView buttonNext,
      @NonNull TextInputEditText descriptionInput,
      @NonNull ReviewDescriptionTextInputLayout descriptionInputLayout,
      @NonNull AppCompatTextView descriptionLabel, @NonNull ReviewFunnelHeaderView header,
      @NonNull ScrollView scrollView, @NonNull TextInputEditText titleInput,
      @NonNull TextInputLayout titleInputLayout, @NonNull AppCompatTextView titleLabel) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.buttonNext = buttonNext;
    this.descriptionInput = descriptionInput;
    this.descriptionInputLayout = descriptionInputLayout;
    this.descriptionLabel = descriptionLabel;
    this.header = header;
    this.scrollView = scrollView;
    this.titleInput = titleInput;
    this.titleInputLayout = titleInputLayout;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewFunnelTitleAndDescriptionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewFunnelTitleAndDescriptionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // params but the view is added explicitly below; parent must be non-null when attachToParent
    // is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.review_funnel_title_and_description_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so when a view is missing the exception is thrown after
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ReviewFunnelTitleAndDescriptionFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      // Because id is assigned before each lookup, a layout that has buttonContinue but lacks
      // buttonNext breaks out with id equal to R.id.buttonNext.
      id = R.id.buttonContinue;
      AppCompatTextView buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      AppCompatTextView buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.descriptionInput;
      TextInputEditText descriptionInput = ViewBindings.findChildViewById(rootView, id);
      if (descriptionInput == null) {
        break missingId;
      }

      id = R.id.descriptionInputLayout;
      ReviewDescriptionTextInputLayout descriptionInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionInputLayout == null) {
        break missingId;
      }

      id = R.id.descriptionLabel;
      AppCompatTextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.header;
      ReviewFunnelHeaderView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleInput;
      TextInputEditText titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      id = R.id.titleInputLayout;
      TextInputLayout titleInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleInputLayout == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new ReviewFunnelTitleAndDescriptionFragmentBinding((ConstraintLayout) rootView,
          buttonContinue, buttonNext, descriptionInput, descriptionInputLayout, descriptionLabel,
          header, scrollView, titleInput, titleInputLayout, titleLabel);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry name, which
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
