/*
 * Wraps the review_detail_category_partial_rating_row layout as a data-binding object with one
 * ReviewCategoryViewModel.SubcategoryRating variable, named rating. It exposes two TextViews: one
 * for the subcategory name and one for its value. The inflate and bind overloads pass this layout
 * id to the ViewDataBinding helpers and return a concrete subclass. That subclass implements
 * setRating, keeps the value in mRating and decides how it reaches the two text views.
 */
package com.brivono.review.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivono.review.channel.R;
import com.brivono.review.channel.ReviewCategoryViewModel;

public abstract class ReviewDetailCategoryPartialRatingRowBinding extends ViewDataBinding {

  protected ReviewDetailCategoryPartialRatingRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView subCategoryName, TextView subCategoryValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subCategoryName = subCategoryName;
    this.subCategoryValue = subCategoryValue;
  }

  /**
   * Implemented by a subclass, which is also responsible for scheduling any view update.
   */
  public abstract void setRating(@Nullable ReviewCategoryViewModel.SubcategoryRating rating);

  @Nullable
  public ReviewCategoryViewModel.SubcategoryRating getRating() {
    // Returns null until a rating has been set, and again after null is set.
    return mRating;
  }

  @NonNull
  public static ReviewDetailCategoryPartialRatingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // A null component is passed on, so the four-argument overload handles both paths.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ReviewDetailCategoryPartialRatingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root.
    return ViewDataBinding.<ReviewDetailCategoryPartialRatingRowBinding>inflateInternal(inflater, R.layout.review_detail_category_partial_rating_row, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewDetailCategoryPartialRatingRowBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ReviewDetailCategoryPartialRatingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is unattached and gets no parent layout params.
    return ViewDataBinding.<ReviewDetailCategoryPartialRatingRowBinding>inflateInternal(inflater, R.layout.review_detail_category_partial_rating_row, null, false, component);
  }

  public static ReviewDetailCategoryPartialRatingRowBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ReviewDetailCategoryPartialRatingRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the helper check that the view comes from this row layout before the
    // cast.
    return (ReviewDetailCategoryPartialRatingRowBinding)bind(component, view, R.layout.review_detail_category_partial_rating_row);
  }

  @NonNull
  public final TextView subCategoryName;
  @NonNull
  public final TextView subCategoryValue;
  /**
   * Protected so the subclass's setRating can store the rating that getRating returns.
   */
  protected ReviewCategoryViewModel.SubcategoryRating mRating;
}
