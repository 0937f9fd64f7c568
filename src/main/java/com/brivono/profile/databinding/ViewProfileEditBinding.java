/*
 * Binds the view_profile_edit layout into an existing container instead of giving it a root of its
 * own. inflate adds the layout's views straight to the passed parent and then binds that parent.
 * The binding wraps the caller's container as its root and exposes the text input and its
 * TextInputLayout found under it.
 */
package com.brivono.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brivono.profile.R;

public final class ViewProfileEditBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever container the caller supplied, not a view from the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText textInput;

  @NonNull
  public final TextInputLayout textInputLayout;

  private ViewProfileEditBinding(@NonNull View rootView, @NonNull TextInputEditText textInput,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.textInput = textInput;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is rejected explicitly before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so no addView follows, and
    // bind searches under parent itself.
    inflater.inflate(R.layout.view_profile_edit, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProfileEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textInput;
      TextInputEditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // No cast is applied here, so any View type works as the root.
      return new ViewProfileEditBinding(rootView, textInput, textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
