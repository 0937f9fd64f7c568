/*
 * Inflates the checkbox form field layout and holds typed references to its image view, label
 * text, error message and the row that contains them. Both inflate overloads end in bind, which
 * looks up each child by ID. bind either returns a filled binding or throws, naming the first ID
 * it could not find. The row field and the root are the same RelativeLayout object, so getRoot()
 * and checkboxFormFieldRow refer to one view.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.booking.R;

public final class CheckboxFormFieldControlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView checkboxFormFieldCheckbox;

  @NonNull
  public final TextView checkboxFormFieldErrorMsg;

  /**
   * Same object as rootView. bind casts the root itself rather than searching for it, because
   * ViewBindings.findChildViewById looks only below the view it is given and never matches that
   * view.
   */
  @NonNull
  public final RelativeLayout checkboxFormFieldRow;

  @NonNull
  public final TextView checkboxFormFieldText;

  private CheckboxFormFieldControlBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView checkboxFormFieldCheckbox,
      @NonNull TextView checkboxFormFieldErrorMsg, @NonNull RelativeLayout checkboxFormFieldRow,
      @NonNull TextView checkboxFormFieldText) {
    this.rootView = rootView;
    this.checkboxFormFieldCheckbox = checkboxFormFieldCheckbox;
    this.checkboxFormFieldErrorMsg = checkboxFormFieldErrorMsg;
    this.checkboxFormFieldRow = checkboxFormFieldRow;
    this.checkboxFormFieldText = checkboxFormFieldText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxFormFieldControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container, and the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxFormFieldControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params.
    // Attaching happens below, which means bind always receives the inflated root. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.checkbox_form_field_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxFormFieldControlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id first, so a break out of this block leaves id holding the ID
    // of the missing view, which the code after the block reports.
    missingId: {
      id = R.id.checkbox_form_field_checkbox;
      AppCompatImageView checkboxFormFieldCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (checkboxFormFieldCheckbox == null) {
        break missingId;
      }

      id = R.id.checkbox_form_field_error_msg;
      TextView checkboxFormFieldErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (checkboxFormFieldErrorMsg == null) {
        break missingId;
      }

      RelativeLayout checkboxFormFieldRow = (RelativeLayout) rootView;

      id = R.id.checkbox_form_field_text;
      TextView checkboxFormFieldText = ViewBindings.findChildViewById(rootView, id);
      if (checkboxFormFieldText == null) {
        break missingId;
      }

      return new CheckboxFormFieldControlBinding((RelativeLayout) rootView,
          checkboxFormFieldCheckbox, checkboxFormFieldErrorMsg, checkboxFormFieldRow,
          checkboxFormFieldText);
    }
    // Turns the numeric ID into its resource name for the message, for example a name ending in
    // id/checkbox_form_field_checkbox when the image view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
