/*
 * Inflates the customer comment module layout and exposes typed handles to four children: its
 * checkbox container, its info container, its information text and a frame placeholder for child
 * content. Both inflate overloads produce a fresh root and hand it to bind. bind resolves the four
 * children in a fixed order and fails on the first one that is missing. The root must be a
 * LinearLayout, but bind casts it only after all lookups succeed, so a wrong root type shows up as
 * a ClassCastException only once every child has been found.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.booking.R;

public final class CustomerCommentFormModuleControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customerCommentCheckboxes;

  @NonNull
  public final FrameLayout customerCommentFormModuleControlChildPlaceholder;

  @NonNull
  public final LinearLayout customerCommentFormModuleControlInfo;

  @NonNull
  public final TextView customerCommentInformation;

  private CustomerCommentFormModuleControlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customerCommentCheckboxes,
      @NonNull FrameLayout customerCommentFormModuleControlChildPlaceholder,
      @NonNull LinearLayout customerCommentFormModuleControlInfo,
      @NonNull TextView customerCommentInformation) {
    this.rootView = rootView;
    this.customerCommentCheckboxes = customerCommentCheckboxes;
    this.customerCommentFormModuleControlChildPlaceholder = customerCommentFormModuleControlChildPlaceholder;
    this.customerCommentFormModuleControlInfo = customerCommentFormModuleControlInfo;
    this.customerCommentInformation = customerCommentInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerCommentFormModuleControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached hierarchy; callers that need the root inside a container add getRoot()
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerCommentFormModuleControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false takes layout params from parent but leaves attaching to the
    // addView step below. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.customer_comment_form_module_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerCommentFormModuleControlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block with id still set to the ID being searched. The
    // local variable after the block reuses the label's name to hold that ID's resource name.
    missingId: {
      id = R.id.customer_comment_checkboxes;
      LinearLayout customerCommentCheckboxes = ViewBindings.findChildViewById(rootView, id);
      if (customerCommentCheckboxes == null) {
        break missingId;
      }

      id = R.id.customer_comment_form_module_control_child_placeholder;
      FrameLayout customerCommentFormModuleControlChildPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (customerCommentFormModuleControlChildPlaceholder == null) {
        break missingId;
      }

      id = R.id.customer_comment_form_module_control_info;
      LinearLayout customerCommentFormModuleControlInfo = ViewBindings.findChildViewById(rootView, id);
      if (customerCommentFormModuleControlInfo == null) {
        break missingId;
      }

      id = R.id.customer_comment_information;
      TextView customerCommentInformation = ViewBindings.findChildViewById(rootView, id);
      if (customerCommentInformation == null) {
        break missingId;
      }

      return new CustomerCommentFormModuleControlBinding((LinearLayout) rootView,
          customerCommentCheckboxes, customerCommentFormModuleControlChildPlaceholder,
          customerCommentFormModuleControlInfo, customerCommentInformation);
    }
    // Reached only through a break. For example, if only the information text is absent, the
    // message names a resource ending in id/customer_comment_information.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
