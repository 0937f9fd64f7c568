/*
 * Gives typed access to the title and subtitle text views of a menu-item layout rooted at a
 * LinearLayout. inflate produces a detached tree, attaches it only when asked, and hands it to
 * bind. bind resolves the subtitle and then the title, throwing with the name of the first one
 * missing. bind also accepts a tree inflated elsewhere, provided it has the same ids and root
 * type.
 */
package com.brivono.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.common.ui.R;

public final class MenuItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView menuItemSubtitle;

  @NonNull
  public final TextView menuItemTitle;

  private MenuItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView menuItemSubtitle,
      @NonNull TextView menuItemTitle) {
    this.rootView = rootView;
    this.menuItemSubtitle = menuItemSubtitle;
    this.menuItemTitle = menuItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the root get layout params matching that
    // parent before the optional addView. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.menu_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The subtitle is searched first, so a layout lacking both views reports menu_item_subtitle.
      id = R.id.menu_item_subtitle;
      TextView menuItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (menuItemSubtitle == null) {
        break missingId;
      }

      id = R.id.menu_item_title;
      TextView menuItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuItemTitle == null) {
        break missingId;
      }

      // Reached only when both views exist. The cast throws ClassCastException if the root is not
      // a LinearLayout.
      return new MenuItemViewBinding((LinearLayout) rootView, menuItemSubtitle, menuItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
