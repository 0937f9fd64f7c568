/*
 * Declares the binding type for the review_detail_report_section layout. It exposes the report
 * AppCompatTextView and holds the bindable ReportReviewViewModel. Static inflate and bind entry
 * points all resolve through ViewDataBinding with this layout id. Subclasses implement
 * setReportReviewViewModel to store the model and schedule the view update.
 */
package com.brivono.review.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivono.review.channel.R;
import com.brivono.review.channel.detail.ReportReviewViewModel;

public abstract class ReviewDetailReportSectionBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the inflated layout and never replaced.
   */
  @NonNull
  public final AppCompatTextView reportButton;

  @Bindable
  protected ReportReviewViewModel mReportReviewViewModel;

  protected ReviewDetailReportSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView reportButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportButton = reportButton;
  }

  public abstract void setReportReviewViewModel(@Nullable ReportReviewViewModel reportReviewViewModel);

  @Nullable
  public ReportReviewViewModel getReportReviewViewModel() {
    return mReportReviewViewModel;
  }

  @NonNull
  public static ReviewDetailReportSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component, so every inflate overload ends in the same inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ReviewDetailReportSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the section is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ReviewDetailReportSectionBinding>inflateInternal(inflater, R.layout.review_detail_report_section, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewDetailReportSectionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates without a parent, so the section is not attached to any view group.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ReviewDetailReportSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewDetailReportSectionBinding>inflateInternal(inflater, R.layout.review_detail_report_section, null, false, component);
  }

  public static ReviewDetailReportSectionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ReviewDetailReportSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout id; the cast requires that the view was inflated from
    // this layout.
    return (ReviewDetailReportSectionBinding)bind(component, view, R.layout.review_detail_report_section);
  }
}
