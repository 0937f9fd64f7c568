/*
 * Declares the binding type for the review_detail_pictures_show_more layout and holds its bindable
 * moreCount string. Every static inflate and bind entry point resolves to the concrete binding
 * through ViewDataBinding with this layout id. Subclasses supply setMoreCount, which stores the
 * value and schedules the view update.
 */
package com.brivono.review.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivono.review.channel.R;

public abstract class ReviewDetailPicturesShowMoreBinding extends ViewDataBinding {
  @Bindable
  protected String mMoreCount;

  protected ReviewDetailPicturesShowMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMoreCount(@Nullable String moreCount);

  @Nullable
  public String getMoreCount() {
    return mMoreCount;
  }

  @NonNull
  public static ReviewDetailPicturesShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with a null component, so both paths inflate the
    // same layout id.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ReviewDetailPicturesShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates review_detail_pictures_show_more and returns its binding. With
    // attachToRoot false the view is not added to root, and root only supplies layout parameters.
    return ViewDataBinding.<ReviewDetailPicturesShowMoreBinding>inflateInternal(inflater, R.layout.review_detail_pictures_show_more, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewDetailPicturesShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ReviewDetailPicturesShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewDetailPicturesShowMoreBinding>inflateInternal(inflater, R.layout.review_detail_pictures_show_more, null, false, component);
  }

  public static ReviewDetailPicturesShowMoreBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ReviewDetailPicturesShowMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout id; the cast requires that the view was inflated from
    // this layout.
    return (ReviewDetailPicturesShowMoreBinding)bind(component, view, R.layout.review_detail_pictures_show_more);
  }
}
