/*
 * Wraps the credentials_input_view layout, whose root must be a LinearLayout, in typed references
 * to its email and code fields, their input layouts, a title, a subtitle and a SubmitButton.
 * Callers either inflate a fresh copy, optionally attaching it to a parent, or bind an existing
 * tree. Both paths end in bind, which checks every required view and fails with an exception
 * naming the first one missing.
 */
package com.brivono.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brivono.common.ui.view.SubmitButton;
import com.brivono.login.R;

public final class CredentialsInputViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText codeEditText;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout inputCode;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final SubmitButton mainButton;

  @NonNull
  public final AppCompatTextView viewSubtitle;

  @NonNull
  public final AppCompatTextView viewTitle;

  private CredentialsInputViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText codeEditText, @NonNull TextInputEditText emailEditText,
      @NonNull TextInputLayout inputCode, @NonNull TextInputLayout inputEmail,
      @NonNull SubmitButton mainButton, @NonNull AppCompatTextView viewSubtitle,
      @NonNull AppCompatTextView viewTitle) {
    this.rootView = rootView;
    this.codeEditText = codeEditText;
    this.emailEditText = emailEditText;
    this.inputCode = inputCode;
    this.inputEmail = inputEmail;
    this.mainButton = mainButton;
    this.viewSubtitle = viewSubtitle;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CredentialsInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut passes no parent and does not attach, so the root's layout attributes from XML
    // get no layout params from a container until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CredentialsInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from the parent's type without adding it, and the add, if wanted, happens next. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.credentials_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CredentialsInputViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the error.
    int id;
    // Lookups run in a fixed order from codeEditText to viewTitle; the first null one breaks out
    // with id naming it, and no lookup after it is attempted.
    missingId: {
      id = R.id.codeEditText;
      TextInputEditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.inputCode;
      TextInputLayout inputCode = ViewBindings.findChildViewById(rootView, id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      TextInputLayout inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.mainButton;
      SubmitButton mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.viewSubtitle;
      AppCompatTextView viewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (viewSubtitle == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      AppCompatTextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only once all seven children are found, so a root of
      // another type passes every lookup and then fails here with a ClassCastException.
      return new CredentialsInputViewBinding((LinearLayout) rootView, codeEditText, emailEditText,
          inputCode, inputEmail, mainButton, viewSubtitle, viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
