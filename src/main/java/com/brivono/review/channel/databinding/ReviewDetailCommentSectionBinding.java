/*
 * Holds the two views of the comment section layout and the view model slot they are bound from,
 * and gives static ways to inflate that layout or bind a view already inflated from it. Each entry
 * point without a component argument calls DataBindingUtil.getDefaultComponent(), drops its result
 * and passes null to its deprecated overload. Only those deprecated overloads hand
 * R.layout.review_detail_comment_section to ViewDataBinding. Setting the model is left to a
 * subclass through setViewModel, and getViewModel only returns the field.
 */
package com.brivono.review.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivono.review.channel.R;
import com.brivono.review.channel.detail.ReviewDetailCommentViewModel;

/**
 * Abstract binding for review_detail_comment_section: the review owner's comment text in its
 * container, fed from one ReviewDetailCommentViewModel.
 */
public abstract class ReviewDetailCommentSectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout reviewDetailViewOwnerCommentContainer;

  @NonNull
  public final TextView reviewDetailViewOwnerComment;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until a model
   * has been stored.
   */
  @Bindable
  protected ReviewDetailCommentViewModel mViewModel;

  protected ReviewDetailCommentSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout reviewDetailViewOwnerCommentContainer, TextView reviewDetailViewOwnerComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewDetailViewOwnerCommentContainer = reviewDetailViewOwnerCommentContainer;
    this.reviewDetailViewOwnerComment = reviewDetailViewOwnerComment;
  }

  public abstract void setViewModel(@Nullable ReviewDetailCommentViewModel viewModel);

  @Nullable
  public ReviewDetailCommentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ReviewDetailCommentSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ReviewDetailCommentSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding that the data binding mapper creates for it,
    // typed to this class.
    return ViewDataBinding.<ReviewDetailCommentSectionBinding>inflateInternal(inflater, R.layout.review_detail_comment_section, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewDetailCommentSectionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ReviewDetailCommentSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ReviewDetailCommentSectionBinding>inflateInternal(inflater, R.layout.review_detail_comment_section, null, false, component);
  }

  public static ReviewDetailCommentSectionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ReviewDetailCommentSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or builds the binding for a view already inflated from this layout; the result is
    // cast, so it must be a binding of this layout.
    return (ReviewDetailCommentSectionBinding)bind(component, view, R.layout.review_detail_comment_section);
  }
}
