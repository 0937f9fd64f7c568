/*
 * Gives typed access to the code-verification screen built from fragment_login_code_verification:
 * a ScrollView root in which a ConstraintLayout, a CredentialsInputView and four
 * AppCompatTextViews are looked up by id. inflate creates the tree and hands it to bind, which
 * fills every field or throws, so callers never see a partly built binding.
 */
package com.brivono.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.login.R;
import com.brivono.login.view.CredentialsInputView;

public final class FragmentLoginCodeVerificationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView buttonResendCode;

  /**
   * The lookup is generic and returns whatever view carries this id, so the layout must declare a
   * CredentialsInputView there or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CredentialsInputView credentialsView;

  @NonNull
  public final AppCompatTextView legalText;

  @NonNull
  public final ConstraintLayout login;

  @NonNull
  public final AppCompatTextView loginInfoText;

  @NonNull
  public final AppCompatTextView tvOtpCountdown;

  private FragmentLoginCodeVerificationBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView buttonResendCode,
      @NonNull CredentialsInputView credentialsView, @NonNull AppCompatTextView legalText,
      @NonNull ConstraintLayout login, @NonNull AppCompatTextView loginInfoText,
      @NonNull AppCompatTextView tvOtpCountdown) {
    this.rootView = rootView;
    this.buttonResendCode = buttonResendCode;
    this.credentialsView = credentialsView;
    this.legalText = legalText;
    this.login = login;
    this.loginInfoText = loginInfoText;
    this.tvOtpCountdown = tvOtpCountdown;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginCodeVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with a null parent and no attach; the caller then places
    // getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginCodeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login_code_verification, parent, false);
    // attachToParent set to true requires a non-null parent. The view is added after inflation, so
    // bind below always receives the layout's own ScrollView root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginCodeVerificationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the error.
    int id;
    // The first missing id stops the search with id left on it; if only legalText is absent, for
    // example, the two lookups before it have succeeded and the three after it are skipped.
    missingId: {
      id = R.id.buttonResendCode;
      AppCompatTextView buttonResendCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonResendCode == null) {
        break missingId;
      }

      id = R.id.credentialsView;
      CredentialsInputView credentialsView = ViewBindings.findChildViewById(rootView, id);
      if (credentialsView == null) {
        break missingId;
      }

      id = R.id.legalText;
      AppCompatTextView legalText = ViewBindings.findChildViewById(rootView, id);
      if (legalText == null) {
        break missingId;
      }

      id = R.id.login;
      ConstraintLayout login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_info_text;
      AppCompatTextView loginInfoText = ViewBindings.findChildViewById(rootView, id);
      if (loginInfoText == null) {
        break missingId;
      }

      id = R.id.tvOtpCountdown;
      AppCompatTextView tvOtpCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpCountdown == null) {
        break missingId;
      }

      // The ScrollView cast runs last, after all six lookups, so a wrong root type surfaces as a
      // ClassCastException rather than as the missing-view message.
      return new FragmentLoginCodeVerificationBinding((ScrollView) rootView, buttonResendCode,
          credentialsView, legalText, login, loginInfoText, tvOtpCountdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
