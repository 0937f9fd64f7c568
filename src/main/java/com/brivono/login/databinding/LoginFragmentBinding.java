/*
 * Gives typed access to the login fragment layout, whose root is a ScrollView. The ScrollView
 * holds a CredentialsInputView, an AppCompatTextView and an inner ConstraintLayout. An instance
 * comes only from bind, which is called directly or through inflate on R.layout.login_fragment.
 * bind succeeds only when all three children are found.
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

public final class LoginFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CredentialsInputView credentialsView;

  @NonNull
  public final AppCompatTextView legalText;

  /**
   * This is an inner ConstraintLayout, found under the root by R.id.login. It is a different view
   * from the ScrollView that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout login;

  private LoginFragmentBinding(@NonNull ScrollView rootView,
      @NonNull CredentialsInputView credentialsView, @NonNull AppCompatTextView legalText,
      @NonNull ConstraintLayout login) {
    this.rootView = rootView;
    this.credentialsView = credentialsView;
    this.legalText = legalText;
    this.login = login;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the inflated ScrollView and not the parent.
    View root = inflater.inflate(R.layout.login_fragment, parent, false);
    if (attachToParent) {
      // addView is called on parent, so callers that pass attachToParent as true must supply a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by id.
    int id;
    missingId: {
      id = R.id.credentialsView;
      // The lookup's generic return type is taken from this variable. A view with this id but of
      // an unrelated class therefore fails with ClassCastException at this assignment, not with a
      // null.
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

      // The root cast fails with ClassCastException unless the layout's root is a ScrollView.
      return new LoginFragmentBinding((ScrollView) rootView, credentialsView, legalText, login);
    }
    // The message uses the resource name of whichever of the three ids failed, in the form that
    // Resources.getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
