/*
 * Binds a spinner-backed text input layout that is inflated into a caller's container, which then
 * becomes the binding's root. bind finds a TextInputLayout, a focusable View, an ObservableSpinner
 * and a TextInputEditText inside that container. All four are required; the first missing one
 * causes a NullPointerException naming its resource, and no binding is returned.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brivono.booking.R;
import com.brivono.booking.ui.view.ObservableSpinner;

public final class TextInputSpinnerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputLayout textInputSpinnerFloatingText;

  /**
   * Declared as plain View, so any view type under text_input_spinner_focusable satisfies the
   * lookup.
   */
  @NonNull
  public final View textInputSpinnerFocusable;

  /**
   * Typed as ObservableSpinner, so the view under text_input_spinner_spinner must be that class or
   * a subclass.
   */
  @NonNull
  public final ObservableSpinner textInputSpinnerSpinner;

  @NonNull
  public final TextInputEditText textInputSpinnerText;

  private TextInputSpinnerBinding(@NonNull View rootView,
      @NonNull TextInputLayout textInputSpinnerFloatingText, @NonNull View textInputSpinnerFocusable,
      @NonNull ObservableSpinner textInputSpinnerSpinner,
      @NonNull TextInputEditText textInputSpinnerText) {
    this.rootView = rootView;
    this.textInputSpinnerFloatingText = textInputSpinnerFloatingText;
    this.textInputSpinnerFocusable = textInputSpinnerFocusable;
    this.textInputSpinnerSpinner = textInputSpinnerSpinner;
    this.textInputSpinnerText = textInputSpinnerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextInputSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A container is required, since the layout's views are added into it and it becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent here, and bind wraps parent itself, so getRoot returns the
    // caller's container rather than a view from this layout.
    inflater.inflate(R.layout.text_input_spinner, parent);
    return bind(parent);
  }

  @NonNull
  public static TextInputSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // The floating text is checked first and the edit text last; a container with only the
    // floating text and focusable views reports text_input_spinner_spinner as missing.
    missingId: {
      id = R.id.text_input_spinner_floating_text;
      TextInputLayout textInputSpinnerFloatingText = ViewBindings.findChildViewById(rootView, id);
      if (textInputSpinnerFloatingText == null) {
        break missingId;
      }

      id = R.id.text_input_spinner_focusable;
      View textInputSpinnerFocusable = ViewBindings.findChildViewById(rootView, id);
      if (textInputSpinnerFocusable == null) {
        break missingId;
      }

      id = R.id.text_input_spinner_spinner;
      ObservableSpinner textInputSpinnerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (textInputSpinnerSpinner == null) {
        break missingId;
      }

      id = R.id.text_input_spinner_text;
      TextInputEditText textInputSpinnerText = ViewBindings.findChildViewById(rootView, id);
      if (textInputSpinnerText == null) {
        break missingId;
      }

      // The root stays an uncast View, so any container type is accepted once all four children
      // are found.
      return new TextInputSpinnerBinding(rootView, textInputSpinnerFloatingText,
          textInputSpinnerFocusable, textInputSpinnerSpinner, textInputSpinnerText);
    }
    // id holds the ID set just before the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
