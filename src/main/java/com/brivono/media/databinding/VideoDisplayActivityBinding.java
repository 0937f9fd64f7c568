/*
 * Wraps the video_display_activity layout: a RelativeLayout holding a loading text, a progress bar
 * and a VideoView. inflate creates the tree and hands its root to bind. bind resolves the three
 * children in the order declared and throws a NullPointerException naming the first one missing,
 * so the fields are never null once the binding is built.
 */
package com.brivono.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.media.R;

public final class VideoDisplayActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView videoLoadingText;

  @NonNull
  public final ProgressBar videoProgressBar;

  @NonNull
  public final VideoView videoSurfaceView;

  private VideoDisplayActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView videoLoadingText, @NonNull ProgressBar videoProgressBar,
      @NonNull VideoView videoSurfaceView) {
    this.rootView = rootView;
    this.videoLoadingText = videoLoadingText;
    this.videoProgressBar = videoProgressBar;
    this.videoSurfaceView = videoSurfaceView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDisplayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDisplayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind gets the RelativeLayout itself. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.video_display_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDisplayActivityBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.videoLoadingText;
      TextView videoLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (videoLoadingText == null) {
        break missingId;
      }

      id = R.id.videoProgressBar;
      ProgressBar videoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressBar == null) {
        break missingId;
      }

      // Reached only when the text and progress bar were both found; a missing surface view gives
      // a message naming videoSurfaceView.
      id = R.id.videoSurfaceView;
      VideoView videoSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (videoSurfaceView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException.
      return new VideoDisplayActivityBinding((RelativeLayout) rootView, videoLoadingText,
          videoProgressBar, videoSurfaceView);
    }
    // getResourceName turns the int id back into a "package:type/entry" name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
