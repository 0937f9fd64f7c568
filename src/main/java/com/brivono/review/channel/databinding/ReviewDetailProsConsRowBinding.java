/*
 * Declares the binding type for the review_detail_pros_cons_row layout. It exposes the row's icon
 * ImageView and text view as public fields and holds the bindable ProsConsInfo. Static inflate and
 * bind entry points all go through ViewDataBinding with this layout id. Subclasses implement
 * setProsConsInfo to store the item and schedule the view update.
 */
package com.brivono.review.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivono.review.channel.R;
import com.brivono.review.channel.ReviewProsConsViewModel;

public abstract class ReviewDetailProsConsRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView reviewDetailProsConsIcon;

  @NonNull
  public final AppCompatTextView reviewDetailProsConsText;

  @Bindable
  protected ReviewProsConsViewModel.ProsConsInfo mProsConsInfo;

  protected ReviewDetailProsConsRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView reviewDetailProsConsIcon, AppCompatTextView reviewDetailProsConsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewDetailProsConsIcon = reviewDetailProsConsIcon;
    this.reviewDetailProsConsText = reviewDetailProsConsText;
  }

  public abstract void setProsConsInfo(@Nullable ReviewProsConsViewModel.ProsConsInfo prosConsInfo);

  @Nullable
  public ReviewProsConsViewModel.ProsConsInfo getProsConsInfo() {
    return mProsConsInfo;
  }

  @NonNull
  public static ReviewDetailProsConsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, so all inflate overloads inflate the same layout id.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ReviewDetailProsConsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ReviewDetailProsConsRowBinding>inflateInternal(inflater, R.layout.review_detail_pros_cons_row, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewDetailProsConsRowBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ReviewDetailProsConsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewDetailProsConsRowBinding>inflateInternal(inflater, R.layout.review_detail_pros_cons_row, null, false, component);
  }

  public static ReviewDetailProsConsRowBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ReviewDetailProsConsRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout id; the cast requires that the view came from this
    // layout.
    return (ReviewDetailProsConsRowBinding)bind(component, view, R.layout.review_detail_pros_cons_row);
  }
}
