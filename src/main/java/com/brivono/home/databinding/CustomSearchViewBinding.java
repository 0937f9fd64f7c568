/*
 * Gives typed access to the views of the custom search layout, whose root is a RelativeLayout.
 * Both inflate methods and direct callers end in bind. bind looks up the two child views by id and
 * stops with an exception naming the missing id's resource if either is absent.
 */
package com.brivono.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.home.R;

public final class CustomSearchViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView customSearchButton;

  @NonNull
  public final TextView customSearchText;

  @NonNull
  public final RelativeLayout searchBar;

  private CustomSearchViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView customSearchButton, @NonNull TextView customSearchText,
      @NonNull RelativeLayout searchBar) {
    this.rootView = rootView;
    this.customSearchButton = customSearchButton;
    this.customSearchText = customSearchText;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own RelativeLayout rather
    // than the parent; the view is added to the parent separately, and only when asked.
    View root = inflater.inflate(R.layout.custom_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSearchViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.custom_search_button;
      ImageView customSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (customSearchButton == null) {
        break missingId;
      }

      id = R.id.custom_search_text;
      TextView customSearchText = ViewBindings.findChildViewById(rootView, id);
      if (customSearchText == null) {
        break missingId;
      }

      // The search bar is the root view itself, so it needs no lookup and the same object is
      // stored twice, as rootView and as searchBar; the cast throws ClassCastException if bind is
      // given a root that is not a RelativeLayout.
      RelativeLayout searchBar = (RelativeLayout) rootView;

      return new CustomSearchViewBinding((RelativeLayout) rootView, customSearchButton,
          customSearchText, searchBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
