/*
 * Binds the authorization fragment layout, whose root is a NestedScrollView and also its only
 * bound view. The inflate overloads inflate R.layout.fragment_authorization and pass the root to
 * bind. bind casts the root and stores it both as rootView and as webViewContainer.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.brivono.booking.R;

public final class FragmentAuthorizationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Refers to the same NestedScrollView that getRoot returns.
   */
  @NonNull
  public final NestedScrollView webViewContainer;

  private FragmentAuthorizationBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView webViewContainer) {
    this.rootView = rootView;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the root is attached separately by addView,
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorizationBinding bind(@NonNull View rootView) {
    // Fails early with the message "rootView", because a null root would otherwise pass the casts
    // and reach the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root, so no child lookup happens; a root of another type throws
    // ClassCastException here.
    NestedScrollView webViewContainer = (NestedScrollView) rootView;

    return new FragmentAuthorizationBinding((NestedScrollView) rootView, webViewContainer);
  }
}
