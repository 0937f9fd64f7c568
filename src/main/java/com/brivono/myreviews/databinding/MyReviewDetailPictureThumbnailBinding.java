/*
 * Abstract data binding for the my_review_detail_picture_thumbnail layout, exposing its one
 * ImageView and a bindable gallery item view model. The static inflate and bind methods create the
 * binding through ViewDataBinding and DataBindingUtil. MyReviewDetailPictureThumbnailBindingImpl
 * implements setImageVM and turns the item into an image load.
 */
package com.brivono.myreviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivono.myreviews.MyReviewDetailPicturesViewModel;
import com.brivono.myreviews.R;

public abstract class MyReviewDetailPictureThumbnailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView reviewDetailPictureThumbnailImage;

  /**
   * Holds the item last passed to setImageVM and is read back by getImageVM; it is null until a
   * value is set.
   */
  @Bindable
  protected MyReviewDetailPicturesViewModel.GalleryItemViewModel mImageVM;

  protected MyReviewDetailPictureThumbnailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView reviewDetailPictureThumbnailImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewDetailPictureThumbnailImage = reviewDetailPictureThumbnailImage;
  }

  public abstract void setImageVM(
      @Nullable MyReviewDetailPicturesViewModel.GalleryItemViewModel imageVM);

  @Nullable
  public MyReviewDetailPicturesViewModel.GalleryItemViewModel getImageVM() {
    return mImageVM;
  }

  @NonNull
  public static MyReviewDetailPictureThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Each non-deprecated overload passes a null component to the deprecated overload that does
    // the real inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static MyReviewDetailPictureThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the thumbnail layout and returns the binding tied to its root; root
    // and attachToRoot have the same meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<MyReviewDetailPictureThumbnailBinding>inflateInternal(inflater, R.layout.my_review_detail_picture_thumbnail, root, attachToRoot, component);
  }

  @NonNull
  public static MyReviewDetailPictureThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MyReviewDetailPictureThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument form with no parent and no attaching, so the caller must add
    // the root to a container itself.
    return ViewDataBinding.<MyReviewDetailPictureThumbnailBinding>inflateInternal(inflater, R.layout.my_review_detail_picture_thumbnail, null, false, component);
  }

  public static MyReviewDetailPictureThumbnailBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static MyReviewDetailPictureThumbnailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general binding type for an already inflated view, so the cast
    // narrows it to this layout's class.
    return (MyReviewDetailPictureThumbnailBinding)bind(component, view, R.layout.my_review_detail_picture_thumbnail);
  }
}
