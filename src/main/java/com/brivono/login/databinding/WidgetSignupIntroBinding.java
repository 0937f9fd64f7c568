/*
 * Gives typed access to a small layout whose root is a LinearLayout holding two Buttons. inflate
 * loads R.layout.widget_signup_intro and passes the view to bind. bind finds both buttons before
 * constructing the object, so neither field is null afterwards.
 */
package com.brivono.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.login.R;

public final class WidgetSignupIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button signupIntroButtonLogin;

  @NonNull
  public final Button signupIntroButtonSkip;

  private WidgetSignupIntroBinding(@NonNull LinearLayout rootView,
      @NonNull Button signupIntroButtonLogin, @NonNull Button signupIntroButtonSkip) {
    this.rootView = rootView;
    this.signupIntroButtonLogin = signupIntroButtonLogin;
    this.signupIntroButtonSkip = signupIntroButtonSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSignupIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSignupIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the LinearLayout itself. If it were true, inflate
    // would return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.widget_signup_intro, parent, false);
    if (attachToParent) {
      // addView is called on parent, so a caller that passes true for attachToParent must also
      // supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSignupIntroBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      // The login button is checked first, so if both buttons are missing the message names
      // R.id.signup_intro_button_login.
      id = R.id.signup_intro_button_login;
      Button signupIntroButtonLogin = ViewBindings.findChildViewById(rootView, id);
      if (signupIntroButtonLogin == null) {
        break missingId;
      }

      id = R.id.signup_intro_button_skip;
      Button signupIntroButtonSkip = ViewBindings.findChildViewById(rootView, id);
      if (signupIntroButtonSkip == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new WidgetSignupIntroBinding((LinearLayout) rootView, signupIntroButtonLogin,
          signupIntroButtonSkip);
    }
    // id holds the failing lookup's id, and its resource name completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
