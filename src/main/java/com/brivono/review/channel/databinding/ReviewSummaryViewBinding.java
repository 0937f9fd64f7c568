/*
 * Declares the bound views and the bindable hotel model for the review summary layout. Subclasses
 * implement setHotel to store the model and schedule a rebind. The static inflate and bind
 * overloads all end in the data-binding library's inflateInternal or bind with
 * R.layout.review_summary_view, so the library creates the concrete binding for that layout. The
 * overloads without a component pass null as the component.
 */
package com.brivono.review.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivono.review.channel.R;
import com.brivono.review.channel.ReviewSummaryViewModel;

public abstract class ReviewSummaryViewBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView ratingKey;

  @NonNull
  public final TextView ratingValue;

  @NonNull
  public final TextView ratingValueMax;

  @NonNull
  public final TextView recommendationKey;

  @NonNull
  public final TextView recommendationValue;

  /**
   * Written by the subclass's setHotel and returned unchanged by getHotel. It is null until a
   * model is set.
   */
  @Bindable
  protected ReviewSummaryViewModel mHotel;

  protected ReviewSummaryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, TextView ratingKey, TextView ratingValue, TextView ratingValueMax,
      TextView recommendationKey, TextView recommendationValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ratingKey = ratingKey;
    this.ratingValue = ratingValue;
    this.ratingValueMax = ratingValueMax;
    this.recommendationKey = recommendationKey;
    this.recommendationValue = recommendationValue;
  }

  /**
   * Implementations must store the model in mHotel and request a rebind so the text views pick up
   * its values.
   */
  public abstract void setHotel(@Nullable ReviewSummaryViewModel hotel);

  @Nullable
  public ReviewSummaryViewModel getHotel() {
    return mHotel;
  }

  @NonNull
  public static ReviewSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ReviewSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for it. With
    // attachToRoot true, the view is added to root.
    return ViewDataBinding.<ReviewSummaryViewBinding>inflateInternal(inflater, R.layout.review_summary_view, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewSummaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ReviewSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching, so the view has no layout params
    // from a container.
    return ViewDataBinding.<ReviewSummaryViewBinding>inflateInternal(inflater, R.layout.review_summary_view, null, false, component);
  }

  public static ReviewSummaryViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ReviewSummaryViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from review_summary_view. The library's bind looks up
    // the binding for that layout id and attaches it to the view.
    return (ReviewSummaryViewBinding)bind(component, view, R.layout.review_summary_view);
  }
}
