/*
 * Holds a view binding for the picture-thumbnail layout. bind looks up the ImageView by id under
 * the root FrameLayout. If the ImageView is absent, it throws a NullPointerException naming the
 * missing resource.
 */
package com.brivono.review.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.review.channel.R;

/**
 * A view-binding for the {@code review_detail_picture_thumbnail} view.
 */
public final class ReviewDetailPictureThumbnailBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.ImageView reviewDetailPictureThumbnailImage;

  private ReviewDetailPictureThumbnailBinding(@NonNull android.widget.FrameLayout rootView,
      @NonNull android.widget.ImageView reviewDetailPictureThumbnailImage) {
    this.rootView = rootView;
    this.reviewDetailPictureThumbnailImage = reviewDetailPictureThumbnailImage;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewDetailPictureThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewDetailPictureThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params during inflation; attaching happens afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.review_detail_picture_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewDetailPictureThumbnailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to a single error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.review_detail_picture_thumbnail_image;
      android.widget.ImageView reviewDetailPictureThumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (reviewDetailPictureThumbnailImage == null) {
        break missingId;
      }

      // The root is cast to FrameLayout without a check, so a different root type throws
      // ClassCastException.
      return new ReviewDetailPictureThumbnailBinding((android.widget.FrameLayout) rootView, reviewDetailPictureThumbnailImage);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
