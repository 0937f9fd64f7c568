/*
 * Inflates the private profile edit screen layout and exposes its child views as typed fields, so
 * callers need no findViewById lookups. inflate creates the view tree and always delegates to
 * bind. bind looks up each child by id, checks that the required ones exist, and wraps the
 * included profile_edit_content layout in its own ProfileEditContentBinding. A missing required
 * view stops binding with a NullPointerException that names the resource. appBarLayout,
 * buttonClose and toolbar may be null, while the other fields are never null once bind returns.
 */
package com.brivono.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.brivono.common.ui.view.SubmitButton;
import com.brivono.profile.R;

public final class ActivityPrivateProfileEditBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppBarLayout appBarLayout;

  public final ImageView buttonClose;

  public final AppCompatTextView deleteButton;

  public final ProfileEditContentBinding profileEditContent;

  public final ScrollView scrollView;

  public final Toolbar toolbar;

  public final SubmitButton uploadButton;

  private ActivityPrivateProfileEditBinding(ConstraintLayout rootView, AppBarLayout appBarLayout,
      ImageView buttonClose, AppCompatTextView deleteButton,
      ProfileEditContentBinding profileEditContent, ScrollView scrollView, Toolbar toolbar,
      SubmitButton uploadButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonClose = buttonClose;
    this.deleteButton = deleteButton;
    this.profileEditContent = profileEditContent;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.uploadButton = uploadButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that it only supplies layout parameters.
    // Attaching, if wanted, happens in the next step.
    View root = inflater.inflate(R.layout.activity_private_profile_edit, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateProfileEditBinding bind(@NonNull View rootView) {
    // id holds the last required view looked up, reported if it is missing.
    // The app bar, close button and toolbar are optional and may be null.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);

      id = R.id.deleteButton;
      AppCompatTextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      // The delete button is the first required view. If it is absent, binding stops here and the
      // error reports R.id.deleteButton.
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.profile_edit_content;
      View profileEditContent = ViewBindings.findChildViewById(rootView, id);
      if (profileEditContent == null) {
        break missingId;
      }
      // The included layout gets its own binding built from the found view, and the
      // profileEditContent field exposes that binding.
      ProfileEditContentBinding binding_profileEditContent = ProfileEditContentBinding.bind(profileEditContent);

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.uploadButton;
      SubmitButton uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityPrivateProfileEditBinding((ConstraintLayout) rootView, appBarLayout,
          buttonClose, deleteButton, binding_profileEditContent, scrollView, toolbar, uploadButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
