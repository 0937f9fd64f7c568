/*
 * Abstract binding for the tips-section layout: it holds one ReviewTipsViewModel and offers static
 * inflate and bind factories, while the concrete subclass supplies setReviewTips and the view
 * updates. The overloads without a component pass a null component to the deprecated overloads.
 * Those hand R.layout.review_detail_tips_section to ViewDataBinding.inflateInternal or to bind.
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
import com.brivono.review.channel.ReviewTipsViewModel;

public abstract class ReviewDetailTipsSectionBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setReviewTips. It stays null until a model is set, and
   * getReviewTips returns it unchanged.
   */
  @Bindable
  protected ReviewTipsViewModel mReviewTips;

  protected ReviewDetailTipsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setReviewTips(@Nullable ReviewTipsViewModel reviewTips);

  @Nullable
  public ReviewTipsViewModel getReviewTips() {
    return mReviewTips;
  }

  @NonNull
  public static ReviewDetailTipsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component. When attachToRoot is true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ReviewDetailTipsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewDetailTipsSectionBinding>inflateInternal(inflater, R.layout.review_detail_tips_section, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewDetailTipsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and with attachToRoot false, so the caller must add the returned
    // root view itself.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ReviewDetailTipsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewDetailTipsSectionBinding>inflateInternal(inflater, R.layout.review_detail_tips_section, null, false, component);
  }

  @NonNull
  public static ReviewDetailTipsSectionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ReviewDetailTipsSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for the view to this type; bind(View) reaches here with a null
    // component.
    return (ReviewDetailTipsSectionBinding)bind(component, view, R.layout.review_detail_tips_section);
  }
}
