/*
 * Abstract data binding for the my_review_detail_pictures_section layout. It keeps a bindable
 * pictures view model and has no public view fields. The static inflate and bind methods build the
 * binding through ViewDataBinding and DataBindingUtil. MyReviewDetailPicturesSectionBindingImpl
 * implements setMyReviewPictures and applies the model's gallery setup to the layout.
 */
package com.brivono.myreviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivono.myreviews.MyReviewDetailPicturesViewModel;
import com.brivono.myreviews.R;

public abstract class MyReviewDetailPicturesSectionBinding extends ViewDataBinding {
  /**
   * Holds the model last passed to setMyReviewPictures and is returned by getMyReviewPictures; it
   * is null until a value is set.
   */
  @Bindable
  protected MyReviewDetailPicturesViewModel mMyReviewPictures;

  protected MyReviewDetailPicturesSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMyReviewPictures(
      @Nullable MyReviewDetailPicturesViewModel myReviewPictures);

  @Nullable
  public MyReviewDetailPicturesViewModel getMyReviewPictures() {
    return mMyReviewPictures;
  }

  @NonNull
  public static MyReviewDetailPicturesSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The non-deprecated overloads pass a null component to the deprecated ones, which do the
    // inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static MyReviewDetailPicturesSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the section layout and returns the binding tied to its root; root
    // and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<MyReviewDetailPicturesSectionBinding>inflateInternal(inflater, R.layout.my_review_detail_pictures_section, root, attachToRoot, component);
  }

  @NonNull
  public static MyReviewDetailPicturesSectionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MyReviewDetailPicturesSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same inflation with no parent and no attaching; the caller must add the root to a
    // container.
    return ViewDataBinding.<MyReviewDetailPicturesSectionBinding>inflateInternal(inflater, R.layout.my_review_detail_pictures_section, null, false, component);
  }

  public static MyReviewDetailPicturesSectionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static MyReviewDetailPicturesSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general binding returned for an already inflated view to this layout's class.
    return (MyReviewDetailPicturesSectionBinding)bind(component, view, R.layout.my_review_detail_pictures_section);
  }
}
