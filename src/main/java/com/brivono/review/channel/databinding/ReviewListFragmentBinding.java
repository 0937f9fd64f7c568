/*
 * Data-binding class for the review list fragment layout: a loading-progress include, an
 * empty-state frame with its text, a RecyclerView list and a root FrameLayout. It declares no
 * bindable variables, so it only gives typed access to these views. The inflate and bind overloads
 * without a component pass null to component-taking siblings, which let ViewDataBinding create the
 * concrete binding registered for review_list_fragment.
 */
package com.brivono.review.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivono.common.ui.databinding.LoadingProgressBinding;
import com.brivono.review.channel.R;

public abstract class ReviewListFragmentBinding extends ViewDataBinding {
  /**
   * Binding of the included loading layout, which gives access to that layout's own views.
   */
  @NonNull
  public final LoadingProgressBinding contentLoadProgress;

  @NonNull
  public final FrameLayout empty;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView reviewEmptyText;

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Receives views already located by the subclass in this parameter order and forwards the rest
   * to ViewDataBinding.
   */
  protected ReviewListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingProgressBinding contentLoadProgress, FrameLayout empty, RecyclerView list,
      TextView reviewEmptyText, FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLoadProgress = contentLoadProgress;
    this.empty = empty;
    this.list = list;
    this.reviewEmptyText = reviewEmptyText;
    this.rootLayout = rootLayout;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ReviewListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ReviewListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewListFragmentBinding>inflateInternal(inflater, R.layout.review_list_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static ReviewListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ReviewListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewListFragmentBinding>inflateInternal(inflater, R.layout.review_list_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from review_list_fragment; ViewDataBinding finds the binding
   * class by that layout id.
   */
  public static ReviewListFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ReviewListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReviewListFragmentBinding)bind(component, view, R.layout.review_list_fragment);
  }
}
