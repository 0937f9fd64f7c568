/*
 * Declares typed handles for the views of the review_funnel_summary_fragment layout, plus a review
 * variable, and the static entry points that produce them. Callers get an instance through inflate
 * or bind, both of which go through ViewDataBinding with this layout id. They then hand it a
 * ReviewSummaryViewModel through setReview. ReviewFunnelSummaryFragmentBindingImpl stores that
 * model in mReview and pushes it into the views on the next binding pass.
 */
package com.brivono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivono.R;
import com.brivono.review.funnel.viewmodel.ReviewSummaryViewModel;

public abstract class ReviewFunnelSummaryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View header;

  @NonNull
  public final FrameLayout headerFrame;

  @NonNull
  public final AppCompatTextView legalInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView retryButton;

  @NonNull
  public final ViewAnimator retryButtonAnimator;

  @NonNull
  public final ScrollView reviewContentScrollView;

  /**
   * This is the binding of the included summary layout, not a plain View. The Impl forwards the
   * review model and the lifecycle owner to it.
   */
  @NonNull
  public final ReviewFunnelReviewSummaryViewBinding summary;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Only the subclass's setReview writes this field, and getReview returns it unchanged, so it is
   * null until a model is set.
   */
  @Bindable
  protected ReviewSummaryViewModel mReview;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track; the Impl passes 1,
   * for the included summary binding.
   */
  protected ReviewFunnelSummaryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View header, FrameLayout headerFrame, AppCompatTextView legalInfo,
      ProgressBar progressBar, AppCompatTextView retryButton, ViewAnimator retryButtonAnimator,
      ScrollView reviewContentScrollView, ReviewFunnelReviewSummaryViewBinding summary,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.headerFrame = headerFrame;
    this.legalInfo = legalInfo;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.retryButtonAnimator = retryButtonAnimator;
    this.reviewContentScrollView = reviewContentScrollView;
    this.summary = summary;
    this.title = title;
  }

  public abstract void setReview(@Nullable ReviewSummaryViewModel review);

  @Nullable
  public ReviewSummaryViewModel getReview() {
    return mReview;
  }

  @NonNull
  public static ReviewFunnelSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the deprecated overload without an explicit component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ReviewFunnelSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and wraps the resulting view tree in a binding; root supplies layout
    // params even when attachToRoot is false.
    return ViewDataBinding.<ReviewFunnelSummaryFragmentBinding>inflateInternal(inflater, R.layout.review_funnel_summary_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewFunnelSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ReviewFunnelSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view gets no layout params from a container and is not attached
    // to one.
    return ViewDataBinding.<ReviewFunnelSummaryFragmentBinding>inflateInternal(inflater, R.layout.review_funnel_summary_fragment, null, false, component);
  }

  public static ReviewFunnelSummaryFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ReviewFunnelSummaryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view using this layout id; the cast narrows the
    // library's general return type.
    return (ReviewFunnelSummaryFragmentBinding)bind(component, view, R.layout.review_funnel_summary_fragment);
  }
}
