/*
 * Wraps the media_grid_loadmore layout, whose root SquareFrameLayout is its only bound view. bind
 * performs no id lookups and so has no missing-view failure, only a null check.
 */
package com.brivono.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivono.common.ui.view.SquareFrameLayout;
import com.brivono.media.R;

public final class MediaGridLoadmoreBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final SquareFrameLayout loadmoreLoading;

  private MediaGridLoadmoreBinding(@NonNull SquareFrameLayout rootView,
      @NonNull SquareFrameLayout loadmoreLoading) {
    this.rootView = rootView;
    this.loadmoreLoading = loadmoreLoading;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaGridLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaGridLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.media_grid_loadmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaGridLoadmoreBinding bind(@NonNull View rootView) {
    // With no child lookup to fail on, a null root would otherwise pass straight into the cast.
    // The explicit check rejects it with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The loading view is the root itself, so loadmoreLoading and rootView refer to the same
    // object.
    SquareFrameLayout loadmoreLoading = (SquareFrameLayout) rootView;

    return new MediaGridLoadmoreBinding((SquareFrameLayout) rootView, loadmoreLoading);
  }
}
