/*
 * Binds a ConstraintLayout-rooted layout holding a camera image and a photo count text. inflate
 * inflates without attaching, adds the root to the parent only when asked, and calls bind. bind
 * finds both children by resource id and throws, naming the id, if either is absent.
 */
package com.brivono.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.common.ui.R;

public final class PhotoCounterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageCamera;

  @NonNull
  public final TextView photoCountText;

  private PhotoCounterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageCamera, @NonNull TextView photoCountText) {
    this.rootView = rootView;
    this.imageCamera = imageCamera;
    this.photoCountText = photoCountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoCounterBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds its resource id.
    int id;
    // Both children are required; if image_camera is missing the block exits with id set to
    // image_camera before photoCountText is searched.
    missingId: {
      id = R.id.image_camera;
      AppCompatImageView imageCamera = ViewBindings.findChildViewById(rootView, id);
      if (imageCamera == null) {
        break missingId;
      }

      id = R.id.photoCountText;
      TextView photoCountText = ViewBindings.findChildViewById(rootView, id);
      if (photoCountText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new PhotoCounterBinding((ConstraintLayout) rootView, imageCamera, photoCountText);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
