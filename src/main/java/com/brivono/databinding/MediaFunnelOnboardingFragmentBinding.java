/*
 * Declares the typed binding for the onboarding screen layout. It exposes the start button, the
 * onboarding image and the texts and tips containers as final fields, and it carries the
 * onboarding step view model for a subclass to apply. Instances come from the static inflate and
 * bind factories, which resolve to inflateInternal or the inherited bind with the onboarding
 * layout id. The view model is supplied afterwards through the abstract setter.
 */
package com.brivono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivono.R;
import com.brivono.review.funnel.viewmodel.OnboardingStepViewModel;

public abstract class MediaFunnelOnboardingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView buttonStart;

  @NonNull
  public final AppCompatImageView imgOnboarding;

  @NonNull
  public final LinearLayout texts;

  @NonNull
  public final LinearLayout tips;

  /**
   * Null until setOnboardingStepVM is called; getOnboardingStepVM returns it unchanged.
   */
  @Bindable
  protected OnboardingStepViewModel mOnboardingStepVM;

  /**
   * The four views arrive already resolved from the inflated layout and are stored as given.
   */
  protected MediaFunnelOnboardingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView buttonStart, AppCompatImageView imgOnboarding,
      LinearLayout texts, LinearLayout tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonStart = buttonStart;
    this.imgOnboarding = imgOnboarding;
    this.texts = texts;
    this.tips = tips;
  }

  public abstract void setOnboardingStepVM(@Nullable OnboardingStepViewModel onboardingStepVM);

  @Nullable
  public OnboardingStepViewModel getOnboardingStepVM() {
    return mOnboardingStepVM;
  }

  @NonNull
  public static MediaFunnelOnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The default component result is unused, and the delegate receives a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static MediaFunnelOnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the onboarding layout and returns its binding cast to this type; root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<MediaFunnelOnboardingFragmentBinding>inflateInternal(inflater, R.layout.media_funnel_onboarding_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MediaFunnelOnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MediaFunnelOnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MediaFunnelOnboardingFragmentBinding>inflateInternal(inflater, R.layout.media_funnel_onboarding_fragment, null, false, component);
  }

  public static MediaFunnelOnboardingFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The cast in the overload below relies on view being the root of an inflated onboarding
    // layout.
    return bind(view, null);
  }

  @Deprecated
  public static MediaFunnelOnboardingFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MediaFunnelOnboardingFragmentBinding)bind(component, view, R.layout.media_funnel_onboarding_fragment);
  }
}
