/*
 * Wraps a layout whose root is a ConstraintLayout and gives typed access to a Guideline, an
 * AppCompatImageButton and a nested WidgetSignupIntroBlackWeekBinding. Both inflate overloads load
 * R.layout.fragment_signup_intro_black_week and pass the result to bind. bind finds every required
 * child before it calls the private constructor, so a built instance never holds a null field.
 * bind can also be called directly on a view that was inflated elsewhere.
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

public final class FragmentSignupIntroBlackWeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageButton signupIntroButtonClose;

  /**
   * This field holds a binding for the included child, built by
   * WidgetSignupIntroBlackWeekBinding.bind, rather than a plain view reference.
   */
  @NonNull
  public final WidgetSignupIntroBlackWeekBinding widgetSignupIntroBlackWeek;

  private FragmentSignupIntroBlackWeekBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatImageButton signupIntroButtonClose,
      @NonNull WidgetSignupIntroBlackWeekBinding widgetSignupIntroBlackWeek) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.signupIntroButtonClose = signupIntroButtonClose;
    this.widgetSignupIntroBlackWeek = widgetSignupIntroBlackWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupIntroBlackWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupIntroBlackWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new layout itself and not the parent. The
    // parent, if one is given, still supplies the layout parameters, and the view is attached by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_signup_intro_black_week, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, so a caller that passes true must also
      // pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupIntroBlackWeekBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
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

      id = R.id.widget_signup_intro_black_week;
      View widgetSignupIntroBlackWeek = ViewBindings.findChildViewById(rootView, id);
      if (widgetSignupIntroBlackWeek == null) {
        break missingId;
      }
      // Any exception that WidgetSignupIntroBlackWeekBinding.bind throws for the child view passes
      // out of this method unchanged.
      WidgetSignupIntroBlackWeekBinding binding_widgetSignupIntroBlackWeek = WidgetSignupIntroBlackWeekBinding.bind(widgetSignupIntroBlackWeek);

      return new FragmentSignupIntroBlackWeekBinding((ConstraintLayout) rootView, guideline,
          signupIntroButtonClose, binding_widgetSignupIntroBlackWeek);
    }
    // id still holds the lookup that failed. For example, if the guideline and close button are
    // found but the widget is not, id is R.id.widget_signup_intro_black_week, and its full
    // resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
