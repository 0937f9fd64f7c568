/*
 * Wraps the media_list_activity layout, whose root FrameLayout is also exposed as rootLayout. bind
 * needs no child lookups, so it can fail only on a null root or a root of another type.
 */
package com.brivono.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivono.media.R;

public final class MediaListActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootLayout;

  private MediaListActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to inflate and adds the view afterwards, so root stays the layout's FrameLayout
    // rather than the parent.
    View root = inflater.inflate(R.layout.media_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaListActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Takes the root by cast because ViewBindings lookups search only its children. The cast
    // throws ClassCastException for a root that is not a FrameLayout.
    FrameLayout rootLayout = (FrameLayout) rootView;

    return new MediaListActivityBinding((FrameLayout) rootView, rootLayout);
  }
}
