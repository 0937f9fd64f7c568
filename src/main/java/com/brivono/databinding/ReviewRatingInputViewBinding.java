/*
 * Declares the title and rating bar views and the bindable view model of a rating input layout,
 * leaving setViewModel to the concrete subclass that turns the model into view updates. Static
 * factories inflate that layout or wrap an existing view through the library, always with the
 * rating input layout resource; overloads without a component pass null.
 */
package com.brivono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivono.R;
import com.brivono.review.funnel.view.ReviewFunnelSunRatingBar;
import com.brivono.review.funnel.view.ReviewRatingInputView;

public abstract class ReviewRatingInputViewBinding extends ViewDataBinding {
  @NonNull
  public final ReviewFunnelSunRatingBar ratingBar;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Assigned by the subclass's setViewModel; getViewModel returns it unchanged and may return
   * null.
   */
  @Bindable
  protected ReviewRatingInputView.ViewModel mViewModel;

  protected ReviewRatingInputViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ReviewFunnelSunRatingBar ratingBar, AppCompatTextView title) {
    // The subclass passes 7 as the local field count, one per observable of the model it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
    this.title = title;
  }

  /**
   * Implementations must keep mViewModel in step, since getViewModel reads only that field; the
   * subclass also sets its model dirty bit and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ReviewRatingInputView.ViewModel viewModel);

  @Nullable
  public ReviewRatingInputView.ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReviewRatingInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ReviewRatingInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, differing only in root, attachToRoot and component.
    return ViewDataBinding.<ReviewRatingInputViewBinding>inflateInternal(inflater, R.layout.review_rating_input_view, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewRatingInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ReviewRatingInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewRatingInputViewBinding>inflateInternal(inflater, R.layout.review_rating_input_view, null, false, component);
  }

  public static ReviewRatingInputViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ReviewRatingInputViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from the rating input layout.
    return (ReviewRatingInputViewBinding)bind(component, view, R.layout.review_rating_input_view);
  }
}
