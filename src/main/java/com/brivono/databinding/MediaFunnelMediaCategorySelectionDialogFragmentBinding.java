/*
 * Holds the one view of the media-category selection layout. The root of that layout is itself the
 * RecyclerView, so rootView and selectionRecyclerView refer to the same object. Each inflate
 * overload builds the view and hands it to bind, which casts and wraps it; getRoot returns the
 * same view, and no variables or rebinding are involved.
 */
package com.brivono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivono.R;

public final class MediaFunnelMediaCategorySelectionDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView selectionRecyclerView;

  private MediaFunnelMediaCategorySelectionDialogFragmentBinding(
      @NonNull RecyclerView rootView, @NonNull RecyclerView selectionRecyclerView) {
    this.rootView = rootView;
    this.selectionRecyclerView = selectionRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaFunnelMediaCategorySelectionDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaFunnelMediaCategorySelectionDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root rather than the parent;
    // when attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.media_funnel_media_category_selection_dialog_fragment,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaFunnelMediaCategorySelectionDialogFragmentBinding bind(@NonNull View rootView) {
    // Checked explicitly because the @NonNull annotation is not enforced at run time; a null view
    // throws NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the RecyclerView itself, so no child lookup is needed; a view of any other type
    // throws ClassCastException here.
    RecyclerView selectionRecyclerView = (RecyclerView) rootView;

    return new MediaFunnelMediaCategorySelectionDialogFragmentBinding((RecyclerView) rootView,
        selectionRecyclerView);
  }
}
