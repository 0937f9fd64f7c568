/*
 * Declares the data-binding holder for the review funnel login layout: a progress bar, a funnel
 * header and a bindable UserAccountViewModel. The class is abstract. Its setUserAccountVM is
 * implemented by the concrete binding class in this package, which also forwards the model to an
 * included layout. Each inflate and bind overload without a component argument delegates to the
 * matching deprecated overload with a null component. That overload goes through ViewDataBinding
 * with this layout resource and returns the concrete binding.
 */
package com.brivono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivono.R;
import com.brivono.review.funnel.view.ReviewFunnelHeaderView;
import com.brivono.review.funnel.viewmodel.UserAccountViewModel;

public abstract class ReviewFunnelLoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ReviewFunnelHeaderView reviewFunnelHeader;

  /**
   * Holds the last model passed to setUserAccountVM; it stays null until one is set and is read
   * back by getUserAccountVM.
   */
  @Bindable
  protected UserAccountViewModel mUserAccountVM;

  /**
   * Only callable from subclasses; the child views arrive already resolved from the inflated
   * layout.
   */
  protected ReviewFunnelLoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, ReviewFunnelHeaderView reviewFunnelHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.reviewFunnelHeader = reviewFunnelHeader;
  }

  /**
   * Implementations store the model and schedule a rebind; passing null is allowed.
   */
  public abstract void setUserAccountVM(@Nullable UserAccountViewModel userAccountVM);

  @Nullable
  public UserAccountViewModel getUserAccountVM() {
    return mUserAccountVM;
  }

  @NonNull
  public static ReviewFunnelLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned default component is discarded; the call then proceeds with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ReviewFunnelLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching when attachToRoot is true, and
    // returns the binding tied to the inflated view.
    return ViewDataBinding.<ReviewFunnelLoginFragmentBinding>inflateInternal(inflater, R.layout.review_funnel_login_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewFunnelLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ReviewFunnelLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewFunnelLoginFragmentBinding>inflateInternal(inflater, R.layout.review_funnel_login_fragment, null, false, component);
  }

  public static ReviewFunnelLoginFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ReviewFunnelLoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this layout resource on the given view, which must already be
    // the root of that layout.
    return (ReviewFunnelLoginFragmentBinding)bind(component, view, R.layout.review_funnel_login_fragment);
  }
}
