/*
 * Binds the profile_edit_content layout. Its root LinearLayout holds five ProfileEditView inputs
 * for birthday, email, first name, last name and miles number, along with a change-picture text, a
 * miles-disabled hint and the profile image. inflate builds the tree and passes its root to bind.
 * bind resolves the eight children in a fixed order and returns a binding only when all are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.brivono.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.profile.R;
import com.brivono.profile.edit.view.ProfileEditView;

public final class ProfileEditContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProfileEditView birthdayInput;

  @NonNull
  public final AppCompatTextView changePicture;

  @NonNull
  public final ProfileEditView emailInput;

  @NonNull
  public final ProfileEditView firstNameInput;

  @NonNull
  public final ProfileEditView lastNameInput;

  /**
   * The lookup result is assigned to this declared type, so the view with this id must be a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView milesDisabledHint;

  @NonNull
  public final ProfileEditView milesNumberInput;

  @NonNull
  public final AppCompatImageView profileImage;

  private ProfileEditContentBinding(@NonNull LinearLayout rootView,
      @NonNull ProfileEditView birthdayInput, @NonNull AppCompatTextView changePicture,
      @NonNull ProfileEditView emailInput, @NonNull ProfileEditView firstNameInput,
      @NonNull ProfileEditView lastNameInput, @NonNull TextView milesDisabledHint,
      @NonNull ProfileEditView milesNumberInput, @NonNull AppCompatImageView profileImage) {
    this.rootView = rootView;
    this.birthdayInput = birthdayInput;
    this.changePicture = changePicture;
    this.emailInput = emailInput;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.milesDisabledHint = milesDisabledHint;
    this.milesNumberInput = milesNumberInput;
    this.profileImage = profileImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root. Attachment, when requested, happens
    // afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_edit_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditContentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on a break it still names the view that was not found.
    // For example, if milesDisabledHint is absent, the five lookups before it succeed and the
    // error reports that id.
    missingId: {
      id = R.id.birthdayInput;
      ProfileEditView birthdayInput = ViewBindings.findChildViewById(rootView, id);
      if (birthdayInput == null) {
        break missingId;
      }

      id = R.id.changePicture;
      AppCompatTextView changePicture = ViewBindings.findChildViewById(rootView, id);
      if (changePicture == null) {
        break missingId;
      }

      id = R.id.emailInput;
      ProfileEditView emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.firstNameInput;
      ProfileEditView firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.lastNameInput;
      ProfileEditView lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.milesDisabledHint;
      TextView milesDisabledHint = ViewBindings.findChildViewById(rootView, id);
      if (milesDisabledHint == null) {
        break missingId;
      }

      id = R.id.milesNumberInput;
      ProfileEditView milesNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (milesNumberInput == null) {
        break missingId;
      }

      // The same profile_image id is used in PrivateProfileContentFrameBinding. Each binding
      // searches only under its own root, so the two lookups do not interfere.
      id = R.id.profile_image;
      AppCompatImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails with a
      // ClassCastException.
      return new ProfileEditContentBinding((LinearLayout) rootView, birthdayInput, changePicture,
          emailInput, firstNameInput, lastNameInput, milesDisabledHint, milesNumberInput,
          profileImage);
    }
    // getResourceName supplies the readable name of the first missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
