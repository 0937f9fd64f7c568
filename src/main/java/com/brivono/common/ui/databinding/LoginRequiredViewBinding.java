/*
 * Holds the login-required layout's title, description, image and button under its LinearLayout
 * root. Both inflate paths create a detached tree, attach it only when asked, and pass it to bind.
 * bind finds the four children in turn and throws NullPointerException naming the first one
 * missing. Callers then reach the views through the public fields.
 */
package com.brivono.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.common.ui.R;

public final class LoginRequiredViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout element with this id must be an AppCompatTextView or a subclass of it, otherwise
   * the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView loginRequiredButton;

  @NonNull
  public final TextView loginRequiredDescription;

  @NonNull
  public final ImageView loginRequiredImage;

  @NonNull
  public final TextView loginRequiredTitle;

  private LoginRequiredViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView loginRequiredButton,
      @NonNull TextView loginRequiredDescription, @NonNull ImageView loginRequiredImage,
      @NonNull TextView loginRequiredTitle) {
    this.rootView = rootView;
    this.loginRequiredButton = loginRequiredButton;
    this.loginRequiredDescription = loginRequiredDescription;
    this.loginRequiredImage = loginRequiredImage;
    this.loginRequiredTitle = loginRequiredTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginRequiredViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This form returns a tree with no parent and no parent-derived layout params, and the caller
    // adds it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginRequiredViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the root get layout params matching that
    // parent's type; the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.login_required_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginRequiredViewBinding bind(@NonNull View rootView) {
    int id;
    // The order is button, description, image, title. For example, a layout lacking both image and
    // title reports login_required_image.
    missingId: {
      id = R.id.login_required_button;
      AppCompatTextView loginRequiredButton = ViewBindings.findChildViewById(rootView, id);
      if (loginRequiredButton == null) {
        break missingId;
      }

      id = R.id.login_required_description;
      TextView loginRequiredDescription = ViewBindings.findChildViewById(rootView, id);
      if (loginRequiredDescription == null) {
        break missingId;
      }

      id = R.id.login_required_image;
      ImageView loginRequiredImage = ViewBindings.findChildViewById(rootView, id);
      if (loginRequiredImage == null) {
        break missingId;
      }

      id = R.id.login_required_title;
      TextView loginRequiredTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginRequiredTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here and throws ClassCastException if it is of another
      // type.
      return new LoginRequiredViewBinding((LinearLayout) rootView, loginRequiredButton,
          loginRequiredDescription, loginRequiredImage, loginRequiredTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
