/*
 * An abstract binding for the review_detail_category_section layout that holds the bound
 * ReviewCategoryViewModel and leaves its setter to the implementing class. Every inflate and bind
 * overload ends in ViewDataBinding with this layout's id. The overloads without a component call
 * DataBindingUtil.getDefaultComponent and then pass a null component on.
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
import com.brivono.review.channel.ReviewCategoryViewModel;

/**
 * Abstract binding for review_detail_category_section: one rating category with its title, text,
 * average rating, subcategory rows and room extras, fed from one ReviewCategoryViewModel.
 */
public abstract class ReviewDetailCategorySectionBinding extends ViewDataBinding {
  /**
   * The field is protected, so the implementing setter writes it directly and getReviewCategory
   * returns whatever was last set, null included.
   */
  @Bindable
  protected ReviewCategoryViewModel mReviewCategory;

  protected ReviewDetailCategorySectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setReviewCategory(@Nullable ReviewCategoryViewModel reviewCategory);

  @Nullable
  public ReviewCategoryViewModel getReviewCategory() {
    return mReviewCategory;
  }

  @NonNull
  public static ReviewDetailCategorySectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The returned component is not used; the call then passes null as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ReviewDetailCategorySectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated view is not added to root; root is then used only
    // for the layout parameters.
    return ViewDataBinding.<ReviewDetailCategorySectionBinding>inflateInternal(inflater, R.layout.review_detail_category_section, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewDetailCategorySectionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // This passes on to the overload that inflates with no parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ReviewDetailCategorySectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ReviewDetailCategorySectionBinding>inflateInternal(inflater, R.layout.review_detail_category_section, null, false, component);
  }

  public static ReviewDetailCategorySectionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ReviewDetailCategorySectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the ViewDataBinding bind call is cast to this class.
    return (ReviewDetailCategorySectionBinding)bind(component, view, R.layout.review_detail_category_section);
  }
}
