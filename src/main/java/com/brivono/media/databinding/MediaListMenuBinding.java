/*
 * Wraps the media_list_menu layout, a LinearLayout with two MenuItemView rows. inflate creates the
 * tree, then bind finds both rows by id and fails with a NullPointerException naming the first one
 * that is absent.
 */
package com.brivono.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.common.ui.view.MenuItemView;
import com.brivono.media.R;

public final class MediaListMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MenuItemView mediaMenuCategoryRow;

  @NonNull
  public final MenuItemView mediaMenuTypeFilterRow;

  private MediaListMenuBinding(@NonNull LinearLayout rootView,
      @NonNull MenuItemView mediaMenuCategoryRow, @NonNull MenuItemView mediaMenuTypeFilterRow) {
    this.rootView = rootView;
    this.mediaMenuCategoryRow = mediaMenuCategoryRow;
    this.mediaMenuTypeFilterRow = mediaMenuTypeFilterRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaListMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaListMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the menu layout itself. The parent is joined only by the
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.media_list_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaListMenuBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the code after it can still read which id was last
    // sought.
    int id;
    missingId: {
      // The category row is checked before the type filter row, so when both are absent the
      // message names media_menu_category_row.
      id = R.id.media_menu_category_row;
      MenuItemView mediaMenuCategoryRow = ViewBindings.findChildViewById(rootView, id);
      if (mediaMenuCategoryRow == null) {
        break missingId;
      }

      id = R.id.media_menu_type_filter_row;
      MenuItemView mediaMenuTypeFilterRow = ViewBindings.findChildViewById(rootView, id);
      if (mediaMenuTypeFilterRow == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a LinearLayout throws
      // ClassCastException.
      return new MediaListMenuBinding((LinearLayout) rootView, mediaMenuCategoryRow,
          mediaMenuTypeFilterRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
