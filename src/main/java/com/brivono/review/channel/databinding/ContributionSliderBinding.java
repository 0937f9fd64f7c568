/*
 * Wraps the contribution_slider layout as a data-binding object with one
 * SummaryVMAdapter.SliderViewModel variable. It exposes a TextView for the slider's key and an
 * ImageView for its value. The inflate and bind overloads pass this layout id to the
 * ViewDataBinding helpers and return the concrete subclass. That subclass's binding pass fills
 * both views from the view model's name and drawable.
 */
package com.brivono.review.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivono.review.channel.R;
import com.brivono.review.channel.contributions.SummaryVMAdapter;

public abstract class ContributionSliderBinding extends ViewDataBinding {

  protected ContributionSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sliderKey, ImageView sliderValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliderKey = sliderKey;
    this.sliderValue = sliderValue;
  }

  /**
   * The subclass stores the value and requests a rebind; the views change on the next binding
   * pass.
   */
  public abstract void setSliderVM(@Nullable SummaryVMAdapter.SliderViewModel sliderVM);

  @Nullable
  public SummaryVMAdapter.SliderViewModel getSliderVM() {
    // Returns null until a view model has been set, and again after null is set.
    return mSliderVM;
  }

  @NonNull
  public static ContributionSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ContributionSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root.
    return ViewDataBinding.<ContributionSliderBinding>inflateInternal(inflater, R.layout.contribution_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ContributionSliderBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ContributionSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is unattached and gets no parent layout params.
    return ViewDataBinding.<ContributionSliderBinding>inflateInternal(inflater, R.layout.contribution_slider, null, false, component);
  }

  public static ContributionSliderBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ContributionSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the helper check that the view comes from contribution_slider before the
    // cast.
    return (ContributionSliderBinding)bind(component, view, R.layout.contribution_slider);
  }

  @NonNull
  public final TextView sliderKey;
  @NonNull
  public final ImageView sliderValue;
  /**
   * Protected so the subclass setter writes it and its binding pass reads it.
   */
  protected SummaryVMAdapter.SliderViewModel mSliderVM;
}
