/*
 * Binds a layout whose root is a DrawerLayout and exposes that root twice, through getRoot and the
 * drawerLayout field. bind does no child lookups: it only checks for null and casts the root.
 */
package com.brivono.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.brivono.common.ui.R;

public final class NavigationDrawerContentBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  private NavigationDrawerContentBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationDrawerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationDrawerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the DrawerLayout root get layout params for that
    // parent's type. The addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.navigation_drawer_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationDrawerContentBinding bind(@NonNull View rootView) {
    // Casting null would succeed without error, so this check is what stops a binding holding
    // null; the message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // drawerLayout is the root view itself. The cast throws ClassCastException when the root is
    // not a DrawerLayout.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    return new NavigationDrawerContentBinding((DrawerLayout) rootView, drawerLayout);
  }
}
