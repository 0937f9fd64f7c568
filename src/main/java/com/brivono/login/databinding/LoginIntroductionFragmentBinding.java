/*
 * Gives typed access to the login introduction layout: a ConstraintLayout root holding two
 * ImageViews, four AppCompatTextViews, one Button and two LinearLayouts. bind looks up these nine
 * children by id in a fixed order and builds the object only when all of them are present. The
 * login field is not looked up; it is the root itself. inflate loads
 * R.layout.login_introduction_fragment and passes the result to bind.
 */
package com.brivono.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.login.R;

public final class LoginIntroductionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as ImageView even though its name says button, so the view under this id
   * only has to be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView buttonFacebookLogin;

  @NonNull
  public final ImageView buttonGoogleLogin;

  /**
   * This field is typed as AppCompatTextView, so the view under R.id.buttonLogin must be that
   * class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView buttonLogin;

  @NonNull
  public final AppCompatTextView labelOrSignWithSocial;

  @NonNull
  public final AppCompatTextView legalText;

  /**
   * This field is the same object as rootView, so it and getRoot return one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout login;

  @NonNull
  public final Button loginButtonSkip;

  @NonNull
  public final AppCompatTextView mediaFunnelUserHeader;

  @NonNull
  public final LinearLayout sectionButtons;

  @NonNull
  public final LinearLayout sectionHeaderTexts;

  private LoginIntroductionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonFacebookLogin, @NonNull ImageView buttonGoogleLogin,
      @NonNull AppCompatTextView buttonLogin, @NonNull AppCompatTextView labelOrSignWithSocial,
      @NonNull AppCompatTextView legalText, @NonNull ConstraintLayout login,
      @NonNull Button loginButtonSkip, @NonNull AppCompatTextView mediaFunnelUserHeader,
      @NonNull LinearLayout sectionButtons, @NonNull LinearLayout sectionHeaderTexts) {
    this.rootView = rootView;
    this.buttonFacebookLogin = buttonFacebookLogin;
    this.buttonGoogleLogin = buttonGoogleLogin;
    this.buttonLogin = buttonLogin;
    this.labelOrSignWithSocial = labelOrSignWithSocial;
    this.legalText = legalText;
    this.login = login;
    this.loginButtonSkip = loginButtonSkip;
    this.mediaFunnelUserHeader = mediaFunnelUserHeader;
    this.sectionButtons = sectionButtons;
    this.sectionHeaderTexts = sectionHeaderTexts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginIntroductionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginIntroductionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the return value is the inflated layout, which bind then takes
    // as its root.
    View root = inflater.inflate(R.layout.login_introduction_fragment, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginIntroductionFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. For example, if
      // both ImageViews are absent, only R.id.buttonFacebookLogin appears in the message.
      id = R.id.buttonFacebookLogin;
      ImageView buttonFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonFacebookLogin == null) {
        break missingId;
      }

      id = R.id.buttonGoogleLogin;
      ImageView buttonGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoogleLogin == null) {
        break missingId;
      }

      id = R.id.buttonLogin;
      AppCompatTextView buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.labelOrSignWithSocial;
      AppCompatTextView labelOrSignWithSocial = ViewBindings.findChildViewById(rootView, id);
      if (labelOrSignWithSocial == null) {
        break missingId;
      }

      id = R.id.legalText;
      AppCompatTextView legalText = ViewBindings.findChildViewById(rootView, id);
      if (legalText == null) {
        break missingId;
      }

      // The root is not looked up. It is cast, and id is not reassigned, so a root of the wrong
      // type throws ClassCastException here before the five remaining lookups run.
      ConstraintLayout login = (ConstraintLayout) rootView;

      id = R.id.login_button_skip;
      Button loginButtonSkip = ViewBindings.findChildViewById(rootView, id);
      if (loginButtonSkip == null) {
        break missingId;
      }

      id = R.id.media_funnel_user_header;
      AppCompatTextView mediaFunnelUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (mediaFunnelUserHeader == null) {
        break missingId;
      }

      id = R.id.section_buttons;
      LinearLayout sectionButtons = ViewBindings.findChildViewById(rootView, id);
      if (sectionButtons == null) {
        break missingId;
      }

      id = R.id.section_header_texts;
      LinearLayout sectionHeaderTexts = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeaderTexts == null) {
        break missingId;
      }

      // The same rootView reference is passed twice, once as the root and once as login.
      return new LoginIntroductionFragmentBinding((ConstraintLayout) rootView, buttonFacebookLogin,
          buttonGoogleLogin, buttonLogin, labelOrSignWithSocial, legalText, login, loginButtonSkip,
          mediaFunnelUserHeader, sectionButtons, sectionHeaderTexts);
    }
    // id can be any of the nine looked-up ids, but never one for login, because login is taken
    // from the root without a lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
