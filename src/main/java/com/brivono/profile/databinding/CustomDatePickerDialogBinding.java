/*
 * Inflates a dialog layout holding a single DatePicker and exposes that picker as a typed field.
 * inflate creates the view tree and then calls bind. bind looks up the picker by id and throws a
 * NullPointerException naming that id if it is missing, so datePicker is never null in a returned
 * binding.
 */
package com.brivono.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.profile.R;

public final class CustomDatePickerDialogBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final DatePicker datePicker;

  private CustomDatePickerDialogBinding(FrameLayout rootView, DatePicker datePicker) {
    this.rootView = rootView;
    this.datePicker = datePicker;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. When attachToParent is true it is then added to parent,
    // which must be non-null in that case.
    View root = inflater.inflate(R.layout.custom_date_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDatePickerDialogBinding bind(@NonNull View rootView) {
    // id holds the last required view looked up, reported if it is missing.
    int id;
    missingId: {
      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      // The root view must be a FrameLayout, otherwise the cast throws ClassCastException.
      return new CustomDatePickerDialogBinding((FrameLayout) rootView, datePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
