/*
 * Binds a checkbox row made of a LinearLayout root, an icon and a text, with the root also exposed
 * as the clickable container. Callers inflate with or without a parent, and bind looks up the icon
 * and then the text below the root, throwing if either is absent.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.booking.R;

public final class FormCheckboxRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout formCheckboxClickableContainer;

  @NonNull
  public final AppCompatImageView formCheckboxIcon;

  @NonNull
  public final TextView formCheckboxText;

  private FormCheckboxRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout formCheckboxClickableContainer,
      @NonNull AppCompatImageView formCheckboxIcon, @NonNull TextView formCheckboxText) {
    this.rootView = rootView;
    this.formCheckboxClickableContainer = formCheckboxClickableContainer;
    this.formCheckboxIcon = formCheckboxIcon;
    this.formCheckboxText = formCheckboxText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormCheckboxRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormCheckboxRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params from the parent
    // but still return the row itself. Attaching is done by addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.form_checkbox_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormCheckboxRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The clickable container is the root view itself, cast rather than looked up, so a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout formCheckboxClickableContainer = (LinearLayout) rootView;

      id = R.id.form_checkbox_icon;
      AppCompatImageView formCheckboxIcon = ViewBindings.findChildViewById(rootView, id);
      if (formCheckboxIcon == null) {
        break missingId;
      }

      id = R.id.form_checkbox_text;
      TextView formCheckboxText = ViewBindings.findChildViewById(rootView, id);
      if (formCheckboxText == null) {
        break missingId;
      }

      return new FormCheckboxRowBinding((LinearLayout) rootView, formCheckboxClickableContainer,
          formCheckboxIcon, formCheckboxText);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
