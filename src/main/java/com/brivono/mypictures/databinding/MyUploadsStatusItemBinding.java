/*
 * Declares the data-binding contract for one upload-status row. It exposes the row's views as
 * final fields and holds a MyUploadsItemViewModel as the bindable item. The static inflate and
 * bind overloads pass the my_uploads_status_item layout to ViewDataBinding, which returns the
 * concrete subclass that implements setItem. The overloads without a component read the default
 * component, then pass null as the component.
 */
package com.brivono.mypictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivono.mypictures.R;
import com.brivono.mypictures.uploads.MyUploadsItemViewModel;

public abstract class MyUploadsStatusItemBinding extends ViewDataBinding {
  /**
   * The current row model. It is written only by the subclass's setItem and may be null.
   */
  @Bindable
  protected MyUploadsItemViewModel mItem;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatImageView uploadActionButton;

  @NonNull
  public final AppCompatTextView uploadCount;

  @NonNull
  public final AppCompatImageView uploadIcon;

  @NonNull
  public final ProgressBar uploadProgress;

  @NonNull
  public final AppCompatTextView uploadSubtitle;

  @NonNull
  public final AppCompatTextView uploadTitle;

  protected MyUploadsStatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View separator, AppCompatImageView uploadActionButton, AppCompatTextView uploadCount,
      AppCompatImageView uploadIcon, ProgressBar uploadProgress, AppCompatTextView uploadSubtitle,
      AppCompatTextView uploadTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separator = separator;
    this.uploadActionButton = uploadActionButton;
    this.uploadCount = uploadCount;
    this.uploadIcon = uploadIcon;
    this.uploadProgress = uploadProgress;
    this.uploadSubtitle = uploadSubtitle;
    this.uploadTitle = uploadTitle;
  }

  /**
   * Implementations store the item and schedule a rebind. Views do not change until the pending
   * bindings run.
   */
  public abstract void setItem(@Nullable MyUploadsItemViewModel item);

  @Nullable
  public MyUploadsItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static MyUploadsStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The return value of this call is discarded, so the delegating call always receives a null
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static MyUploadsStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, optionally attaching it to root, and returns the
    // binding mapped to that layout.
    return ViewDataBinding.<MyUploadsStatusItemBinding>inflateInternal(inflater, R.layout.my_uploads_status_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyUploadsStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MyUploadsStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyUploadsStatusItemBinding>inflateInternal(inflater, R.layout.my_uploads_status_item, null, false, component);
  }

  @NonNull
  public static MyUploadsStatusItemBinding bind(@NonNull View view) {
    // As with inflate, the default component is read but not used, and null is passed on.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static MyUploadsStatusItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from my_uploads_status_item; the layout ID tells the binding lookup which
    // binding class to create.
    return (MyUploadsStatusItemBinding)bind(component, view, R.layout.my_uploads_status_item);
  }
}
