/*
 * Wraps the media_grid_item layout, a RelativeLayout holding a square thumbnail and a video
 * indicator image. inflate creates the views, and bind resolves both children by id before
 * constructing the binding.
 */
package com.brivono.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.common.ui.view.SquareImageView;
import com.brivono.media.R;

public final class MediaGridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SquareImageView mediaThumb;

  @NonNull
  public final ImageView mediaVideoIndicator;

  private MediaGridItemBinding(@NonNull RelativeLayout rootView, @NonNull SquareImageView mediaThumb,
      @NonNull ImageView mediaVideoIndicator) {
    this.rootView = rootView;
    this.mediaThumb = mediaThumb;
    this.mediaVideoIndicator = mediaVideoIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true, so the
    // binding always receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.media_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaGridItemBinding bind(@NonNull View rootView) {
    // Records the id being searched so the message after the labelled block can name whichever
    // view was absent.
    int id;
    missingId: {
      // The thumbnail is checked first, so if both views are missing, the error names media_thumb.
      id = R.id.media_thumb;
      SquareImageView mediaThumb = ViewBindings.findChildViewById(rootView, id);
      if (mediaThumb == null) {
        break missingId;
      }

      id = R.id.media_video_indicator;
      ImageView mediaVideoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mediaVideoIndicator == null) {
        break missingId;
      }

      // Casts without a check, so a root of another type throws ClassCastException.
      return new MediaGridItemBinding((RelativeLayout) rootView, mediaThumb, mediaVideoIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
