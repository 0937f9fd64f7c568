/*
 * Binds a text form field layout whose RelativeLayout root holds a Material TextInputLayout, an
 * icon ImageView and a TextInputEditText. The inflate methods create the tree and pass it to bind,
 * which requires all three children and throws a NullPointerException naming the first one it
 * cannot find. The binding then exposes each child as a final public field alongside the root.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brivono.booking.R;

public final class TextFormFieldControlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextInputLayout, so the view under text_form_field_control_floating_text must be
   * that Material type or a subclass.
   */
  @NonNull
  public final TextInputLayout textFormFieldControlFloatingText;

  @NonNull
  public final ImageView textFormFieldControlIcon;

  /**
   * Declared as TextInputEditText; a plain EditText under this ID would not match the field type.
   */
  @NonNull
  public final TextInputEditText textFormFieldControlText;

  private TextFormFieldControlBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout textFormFieldControlFloatingText,
      @NonNull ImageView textFormFieldControlIcon,
      @NonNull TextInputEditText textFormFieldControlText) {
    this.rootView = rootView;
    this.textFormFieldControlFloatingText = textFormFieldControlFloatingText;
    this.textFormFieldControlIcon = textFormFieldControlIcon;
    this.textFormFieldControlText = textFormFieldControlText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextFormFieldControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextFormFieldControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only; it receives the view in the next step just when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.text_form_field_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextFormFieldControlBinding bind(@NonNull View rootView) {
    int id;
    // The floating text layout is checked first, then the icon, then the edit text; a layout
    // missing the icon and the edit text reports text_form_field_control_icon.
    missingId: {
      id = R.id.text_form_field_control_floating_text;
      TextInputLayout textFormFieldControlFloatingText =
          ViewBindings.findChildViewById(rootView, id);
      if (textFormFieldControlFloatingText == null) {
        break missingId;
      }

      id = R.id.text_form_field_control_icon;
      ImageView textFormFieldControlIcon = ViewBindings.findChildViewById(rootView, id);
      if (textFormFieldControlIcon == null) {
        break missingId;
      }

      id = R.id.text_form_field_control_text;
      TextInputEditText textFormFieldControlText = ViewBindings.findChildViewById(rootView, id);
      if (textFormFieldControlText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; any other root type raises
      // ClassCastException after all three children were found.
      return new TextFormFieldControlBinding((RelativeLayout) rootView,
          textFormFieldControlFloatingText, textFormFieldControlIcon, textFormFieldControlText);
    }
    // Only reachable via a break above, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
