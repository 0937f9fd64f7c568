/*
 * Declares the data-bound form of the fullscreen picture item: public view fields, a bindable
 * picture variable and static factories. Every inflate path ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind ends in ViewDataBinding.bind. The
 * data binding runtime therefore produces the concrete subclass instance; none is constructed
 * here. setPicture is abstract, and the subclass stores the value in mPicture and schedules a
 * rebind.
 */
package com.brivono.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.brivono.common.ui.R;
import com.brivono.common.ui.view.FullscreenPictureViewModel;

public abstract class PictureFullscreenItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView datePosted;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final TextView reportButton;

  @NonNull
  public final LinearLayout reviewPictureFullscreenBottomInfo;

  @NonNull
  public final ImageView userAvatar;

  /**
   * Written by the subclass setPicture and read back through getPicture; null until a picture is
   * set.
   */
  @Bindable
  protected FullscreenPictureViewModel mPicture;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for change
   * notifications; the implementation passes 1.
   */
  protected PictureFullscreenItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView datePosted, PhotoView photoView, TextView reportButton,
      LinearLayout reviewPictureFullscreenBottomInfo, ImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePosted = datePosted;
    this.photoView = photoView;
    this.reportButton = reportButton;
    this.reviewPictureFullscreenBottomInfo = reviewPictureFullscreenBottomInfo;
    this.userAvatar = userAvatar;
  }

  public abstract void setPicture(@Nullable FullscreenPictureViewModel picture);

  @Nullable
  public FullscreenPictureViewModel getPicture() {
    return mPicture;
  }

  @NonNull
  public static PictureFullscreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static PictureFullscreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a new binding for the inflated layout; the attachToRoot flag is forwarded unchanged.
    return ViewDataBinding.<PictureFullscreenItemBinding>inflateInternal(inflater, R.layout.picture_fullscreen_item, root, attachToRoot, component);
  }

  @NonNull
  public static PictureFullscreenItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static PictureFullscreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PictureFullscreenItemBinding>inflateInternal(inflater, R.layout.picture_fullscreen_item, null, false, component);
  }

  public static PictureFullscreenItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PictureFullscreenItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout; a view from another layout does
    // not yield this type.
    return (PictureFullscreenItemBinding)bind(component, view, R.layout.picture_fullscreen_item);
  }
}
