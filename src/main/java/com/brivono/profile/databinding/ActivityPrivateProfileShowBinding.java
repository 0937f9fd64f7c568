/*
 * Inflates the private profile display screen and exposes its app bar, toolbar and included
 * content frame as typed fields. inflate builds the view tree and calls bind, which looks up the
 * children in a fixed order and throws a NullPointerException naming the first required id it
 * cannot find. All three views are required here, unlike the edit screen binding, where the app
 * bar and toolbar may be missing. The rootView field holds the same view that getRoot returns.
 */
package com.brivono.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.brivono.profile.R;

public final class ActivityPrivateProfileShowBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppBarLayout appBarLayout;

  public final PrivateProfileContentFrameBinding privateProfileContentFrame;

  public final Toolbar toolbar;

  private ActivityPrivateProfileShowBinding(ConstraintLayout rootView, AppBarLayout appBarLayout,
      PrivateProfileContentFrameBinding privateProfileContentFrame, Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.privateProfileContentFrame = privateProfileContentFrame;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateProfileShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateProfileShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters at this point. Adding the view to parent is done
    // separately, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_private_profile_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateProfileShowBinding bind(@NonNull View rootView) {
    // id holds the last required view looked up, reported if it is missing.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      // The lookups run in the order app bar, content frame, toolbar, and the first one missing
      // ends binding. For example, if both the app bar and the toolbar are absent, only
      // R.id.app_bar_layout is reported.
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.private_profile_content_frame;
      View privateProfileContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (privateProfileContentFrame == null) {
        break missingId;
      }
      // The content frame is an included layout, so it is wrapped in its own
      // PrivateProfileContentFrameBinding instead of being stored as a raw View.
      PrivateProfileContentFrameBinding binding_privateProfileContentFrame = PrivateProfileContentFrameBinding.bind(privateProfileContentFrame);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityPrivateProfileShowBinding((ConstraintLayout) rootView, appBarLayout,
          binding_privateProfileContentFrame, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
