/*
 * Binds the authorized-user web layout to typed fields: inflate() inflates
 * R.layout.authorized_user_web_activity, and bind() finds the app bar, close button, content
 * frame, login-required view, title and toolbar under the root. The first missing view ends the
 * search and makes bind() throw NullPointerException naming its resource id, so a returned binding
 * has all eight fields set. rootLayout is the root view itself, not a separate child, and the root
 * has to be a ConstraintLayout.
 */
package com.brivono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.brivono.R;
import com.brivono.common.ui.view.LoginRequiredView;

public final class AuthorizedUserWebActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LoginRequiredView loginRequiredView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private AuthorizedUserWebActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView close,
      @NonNull FrameLayout contentFrame, @NonNull LoginRequiredView loginRequiredView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.close = close;
    this.contentFrame = contentFrame;
    this.loginRequiredView = loginRequiredView;
    this.rootLayout = rootLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorizedUserWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout params in XML are not
    // applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorizedUserWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind() receives the layout root; when attachToParent is true it is
    // added to parent by hand, and a null parent then fails.
    View root = inflater.inflate(R.layout.authorized_user_web_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorizedUserWebActivityBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name
    int id;
    // Lookups run in field order and each sets id first, so a failure leaves id pointing at
    // exactly the view that was not found.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.loginRequiredView;
      LoginRequiredView loginRequiredView = ViewBindings.findChildViewById(rootView, id);
      if (loginRequiredView == null) {
        break missingId;
      }

      // rootLayout needs no lookup and cannot fail, because it is the root cast to
      // ConstraintLayout, the same object getRoot() returns.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AuthorizedUserWebActivityBinding((ConstraintLayout) rootView, appBarLayout, close,
          contentFrame, loginRequiredView, rootLayout, title, toolbar);
    }
    // id holds the last attempted lookup; for example, if the app bar and close button are found
    // but content_frame is not, the message names content_frame, and loginRequiredView, title and
    // toolbar are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
