/*
 * Declares a layout binding with no view fields and two bindable variables, a long text string and
 * a reviews view model, whose setters a concrete subclass implements. Getters return the stored
 * fields as they are, possibly null. Static factories inflate the no-current-reviews layout or
 * wrap an existing view through the library; overloads without a component pass null.
 */
package com.brivono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivono.R;
import com.brivono.hoteldetails.HotelReviewsViewModel;

public abstract class ReviewSummaryNoCurrentReviewsViewBinding extends ViewDataBinding {
  @Bindable
  protected String mLongText;

  @Bindable
  protected HotelReviewsViewModel mModel;

  /**
   * No views are passed because the layout exposes none by id; the subclass supplies its own local
   * field count.
   */
  protected ReviewSummaryNoCurrentReviewsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * getLongText reads only mLongText, so an implementation that does not assign it leaves the
   * getter returning the old value.
   */
  public abstract void setLongText(@Nullable String longText);

  @Nullable
  public String getLongText() {
    return mLongText;
  }

  /**
   * Same contract as setLongText, with mModel backing getModel.
   */
  public abstract void setModel(@Nullable HotelReviewsViewModel model);

  @Nullable
  public HotelReviewsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ReviewSummaryNoCurrentReviewsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ReviewSummaryNoCurrentReviewsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding the library builds; root and attachToRoot follow normal
    // inflation rules.
    return ViewDataBinding.<ReviewSummaryNoCurrentReviewsViewBinding>inflateInternal(inflater, R.layout.review_summary_no_current_reviews_view, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewSummaryNoCurrentReviewsViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ReviewSummaryNoCurrentReviewsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, without a parent or parent layout params.
    return ViewDataBinding.<ReviewSummaryNoCurrentReviewsViewBinding>inflateInternal(inflater, R.layout.review_summary_no_current_reviews_view, null, false, component);
  }

  public static ReviewSummaryNoCurrentReviewsViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ReviewSummaryNoCurrentReviewsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from the no-current-reviews layout.
    return (ReviewSummaryNoCurrentReviewsViewBinding)bind(component, view, R.layout.review_summary_no_current_reviews_view);
  }
}
