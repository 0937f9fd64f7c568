/*
 * Declares the binding type for the review_detail_pros_cons_section layout and holds the bindable
 * ReviewProsConsViewModel that the section shows. All static inflate and bind entry points resolve
 * through ViewDataBinding with this layout id. Subclasses implement setProsConsSection to store
 * the model and schedule the view update.
 */
package com.brivono.review.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivono.review.channel.R;
import com.brivono.review.channel.ReviewProsConsViewModel;

public abstract class ReviewDetailProsConsSectionBinding extends ViewDataBinding {
  @Bindable
  protected ReviewProsConsViewModel mProsConsSection;

  protected ReviewDetailProsConsSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setProsConsSection(@Nullable ReviewProsConsViewModel prosConsSection);

  @Nullable
  public ReviewProsConsViewModel getProsConsSection() {
    return mProsConsSection;
  }

  @NonNull
  public static ReviewDetailProsConsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component, so every inflate path uses the same layout id.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ReviewDetailProsConsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated section is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ReviewDetailProsConsSectionBinding>inflateInternal(inflater, R.layout.review_detail_pros_cons_section, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewDetailProsConsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ReviewDetailProsConsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewDetailProsConsSectionBinding>inflateInternal(inflater, R.layout.review_detail_pros_cons_section, null, false, component);
  }

  public static ReviewDetailProsConsSectionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ReviewDetailProsConsSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding by this layout id; the cast requires that the view was inflated from this
    // layout.
    return (ReviewDetailProsConsSectionBinding)bind(component, view, R.layout.review_detail_pros_cons_section);
  }
}
