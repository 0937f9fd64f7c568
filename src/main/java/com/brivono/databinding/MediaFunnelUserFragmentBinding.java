/*
 * Declares the typed binding for the user step layout. It exposes no view fields and only holds
 * the user step view model for a subclass to distribute. The static inflate and bind factories
 * resolve to inflateInternal or the inherited bind with the user fragment layout id. setUserStepVM
 * is then the single entry point for data.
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
import com.brivono.review.funnel.viewmodel.UserStepViewModel;

public abstract class MediaFunnelUserFragmentBinding extends ViewDataBinding {
  /**
   * Null until setUserStepVM runs; the getter returns it unchanged.
   */
  @Bindable
  protected UserStepViewModel mUserStepVM;

  /**
   * Only base state is set up here, because this layout exposes no views as fields.
   */
  protected MediaFunnelUserFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUserStepVM(@Nullable UserStepViewModel userStepVM);

  @Nullable
  public UserStepViewModel getUserStepVM() {
    return mUserStepVM;
  }

  @NonNull
  public static MediaFunnelUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static MediaFunnelUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MediaFunnelUserFragmentBinding>inflateInternal(inflater, R.layout.media_funnel_user_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MediaFunnelUserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MediaFunnelUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached.
    return ViewDataBinding.<MediaFunnelUserFragmentBinding>inflateInternal(inflater, R.layout.media_funnel_user_fragment, null, false, component);
  }

  public static MediaFunnelUserFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static MediaFunnelUserFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from the user fragment layout.
    return (MediaFunnelUserFragmentBinding)bind(component, view, R.layout.media_funnel_user_fragment);
  }
}
