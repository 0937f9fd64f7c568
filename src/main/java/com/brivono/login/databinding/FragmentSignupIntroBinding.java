/*
 * Binds the fragment_signup_intro layout, a ConstraintLayout root with a guideline, a close button
 * and an embedded signup-intro widget. The widget is kept not as a view but as its own
 * WidgetSignupIntroBinding, built by handing the found widget view to that class's bind, so this
 * binding nests another.
 */
package com.brivono.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.login.R;

public final class FragmentSignupIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageButton signupIntroButtonClose;

  @NonNull
  public final WidgetSignupIntroBinding widgetSignupIntro;

  private FragmentSignupIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatImageButton signupIntroButtonClose,
      @NonNull WidgetSignupIntroBinding widgetSignupIntro) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.signupIntroButtonClose = signupIntroButtonClose;
    this.widgetSignupIntro = widgetSignupIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_signup_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupIntroBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.signup_intro_button_close;
      AppCompatImageButton signupIntroButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (signupIntroButtonClose == null) {
        break missingId;
      }

      id = R.id.widget_signup_intro;
      // The widget is fetched as a plain View because only its presence is checked here; its inner
      // views are resolved by WidgetSignupIntroBinding.bind on the next line.
      View widgetSignupIntro = ViewBindings.findChildViewById(rootView, id);
      if (widgetSignupIntro == null) {
        break missingId;
      }
      // This is called only after the widget view is known to exist. Any exception thrown inside
      // the nested bind is not caught here, so it leaves this method unchanged and bypasses the
      // missing-view message below.
      WidgetSignupIntroBinding binding_widgetSignupIntro = WidgetSignupIntroBinding.bind(widgetSignupIntro);

      // The ConstraintLayout cast comes after all lookups and the nested bind, so a root of
      // another type fails with a ClassCastException only at this point.
      return new FragmentSignupIntroBinding((ConstraintLayout) rootView, guideline,
          signupIntroButtonClose, binding_widgetSignupIntro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
