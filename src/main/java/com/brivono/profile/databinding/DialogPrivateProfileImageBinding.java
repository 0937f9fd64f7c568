/*
 * Inflates the profile image options dialog and exposes its three text entries as typed fields:
 * change, remove and view picture. inflate builds the view tree and hands the result to bind. bind
 * requires all three entries and checks them in that order, so a layout missing one produces a
 * NullPointerException naming the first missing id. getRoot returns the LinearLayout root the
 * entries were found under.
 */
package com.brivono.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.profile.R;

public final class DialogPrivateProfileImageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView changePicture;

  public final AppCompatTextView removePicture;

  public final AppCompatTextView viewPicture;

  private DialogPrivateProfileImageBinding(LinearLayout rootView,
      AppCompatTextView changePicture, AppCompatTextView removePicture,
      AppCompatTextView viewPicture) {
    this.rootView = rootView;
    this.changePicture = changePicture;
    this.removePicture = removePicture;
    this.viewPicture = viewPicture;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivateProfileImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivateProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view. If attachToParent is true, the view is added in the next step and parent must not be
    // null.
    View root = inflater.inflate(R.layout.dialog_private_profile_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivateProfileImageBinding bind(@NonNull View rootView) {
    // id holds the last required view looked up, reported if it is missing.
    int id;
    // Binding stops at the first missing entry. For example, if removePicture is absent, id still
    // holds R.id.removePicture when the block is left, viewPicture is never looked up, and the
    // error names removePicture.
    missingId: {
      id = R.id.changePicture;
      AppCompatTextView changePicture = ViewBindings.findChildViewById(rootView, id);
      if (changePicture == null) {
        break missingId;
      }

      id = R.id.removePicture;
      AppCompatTextView removePicture = ViewBindings.findChildViewById(rootView, id);
      if (removePicture == null) {
        break missingId;
      }

      id = R.id.viewPicture;
      AppCompatTextView viewPicture = ViewBindings.findChildViewById(rootView, id);
      if (viewPicture == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DialogPrivateProfileImageBinding((LinearLayout) rootView, changePicture,
          removePicture, viewPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
