/*
 * Declares the typed holder for the user-input segment layout. It exposes two public views, the
 * bindable view-model slot read by getUserDataVM, and static factories that build an instance.
 * Every inflate overload ends in inflateInternal with the segment layout id, and bind(View) goes
 * through the component-taking bind. Callers therefore get back whichever concrete subclass the
 * binding framework builds, and that subclass must implement setUserDataVM to store the model and
 * schedule a rebind.
 */
package com.brivono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivono.R;
import com.brivono.review.funnel.viewmodel.UserInputViewModel;

public abstract class MediaFunnelUserInputSegmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout overviewSection;

  @NonNull
  public final AppCompatTextView textUserInputLegal;

  @Bindable
  protected UserInputViewModel mUserDataVM;

  /**
   * Takes views the subclass has already resolved from the layout. The local field count tells the
   * base class how many observable slots to reserve.
   */
  protected MediaFunnelUserInputSegmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout overviewSection, AppCompatTextView textUserInputLegal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overviewSection = overviewSection;
    this.textUserInputLegal = textUserInputLegal;
  }

  /**
   * Implementations must store the model in mUserDataVM, or getUserDataVM will not return it.
   */
  public abstract void setUserDataVM(UserInputViewModel userDataVM);

  public UserInputViewModel getUserDataVM() {
    return mUserDataVM;
  }

  @NonNull
  public static MediaFunnelUserInputSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static MediaFunnelUserInputSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is returned unparented and root only supplies
    // layout parameters.
    return ViewDataBinding.<MediaFunnelUserInputSegmentBinding>inflateInternal(inflater, R.layout.media_funnel_user_input_segment, root, attachToRoot, component);
  }

  @NonNull
  public static MediaFunnelUserInputSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MediaFunnelUserInputSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MediaFunnelUserInputSegmentBinding>inflateInternal(inflater, R.layout.media_funnel_user_input_segment, null, false, component);
  }

  public static MediaFunnelUserInputSegmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static MediaFunnelUserInputSegmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from the segment layout and casts the framework's result to this
    // type.
    return (MediaFunnelUserInputSegmentBinding)bind(component, view, R.layout.media_funnel_user_input_segment);
  }
}
