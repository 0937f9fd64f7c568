/*
 * Abstract binding for the user travel info section: it exposes seventeen views of the layout as
 * public final fields and holds one ReviewDetailUserTravelInfoViewModel. The setter and all view
 * updates are left to the concrete subclass. Fourteen of the views form key/value TextView pairs
 * for age, duration, first name, group, kids, reason and reviews. The rest are two title TextViews
 * and a Guideline. The factories without a component forward a null component to their deprecated
 * overloads, which inflate or bind R.layout.review_detail_user_travel_info_section.
 */
package com.brivono.review.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivono.review.channel.R;
import com.brivono.review.channel.detail.ReviewDetailUserTravelInfoViewModel;

public abstract class ReviewDetailUserTravelInfoSectionBinding extends ViewDataBinding {
  /**
   * Set only by the subclass's setUserTravelInfoViewModel. It is null until then, and
   * getUserTravelInfoViewModel returns it unchanged.
   */
  @Bindable
  protected ReviewDetailUserTravelInfoViewModel mUserTravelInfoViewModel;

  @NonNull
  public final TextView ageKey;

  @NonNull
  public final TextView ageValue;

  @NonNull
  public final TextView durationKey;

  @NonNull
  public final TextView durationValue;

  @NonNull
  public final TextView firstnameKey;

  @NonNull
  public final TextView firstnameValue;

  @NonNull
  public final TextView groupKey;

  @NonNull
  public final TextView groupValue;

  /**
   * The only field that is not a TextView. The concrete subclass finds it by id instead of by
   * binding tag and never updates it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final TextView kidsKey;

  @NonNull
  public final TextView kidsValue;

  @NonNull
  public final TextView reasonKey;

  @NonNull
  public final TextView reasonValue;

  @NonNull
  public final TextView reviewsKey;

  @NonNull
  public final TextView reviewsValue;

  @NonNull
  public final TextView userTitle;

  /**
   * Views arrive in alphabetical field order, so each view must sit in its matching position.
   * Swapping two TextViews still compiles but sends one row's data to the other view.
   */
  protected ReviewDetailUserTravelInfoSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ageKey, TextView ageValue, TextView durationKey,
      TextView durationValue, TextView firstnameKey, TextView firstnameValue, TextView groupKey,
      TextView groupValue, Guideline guideline, TextView infoTitle, TextView kidsKey,
      TextView kidsValue, TextView reasonKey, TextView reasonValue, TextView reviewsKey,
      TextView reviewsValue, TextView userTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageKey = ageKey;
    this.ageValue = ageValue;
    this.durationKey = durationKey;
    this.durationValue = durationValue;
    this.firstnameKey = firstnameKey;
    this.firstnameValue = firstnameValue;
    this.groupKey = groupKey;
    this.groupValue = groupValue;
    this.guideline = guideline;
    this.infoTitle = infoTitle;
    this.kidsKey = kidsKey;
    this.kidsValue = kidsValue;
    this.reasonKey = reasonKey;
    this.reasonValue = reasonValue;
    this.reviewsKey = reviewsKey;
    this.reviewsValue = reviewsValue;
    this.userTitle = userTitle;
  }

  public abstract void setUserTravelInfoViewModel(
      @Nullable ReviewDetailUserTravelInfoViewModel userTravelInfoViewModel);

  @Nullable
  public ReviewDetailUserTravelInfoViewModel getUserTravelInfoViewModel() {
    return mUserTravelInfoViewModel;
  }

  @NonNull
  public static ReviewDetailUserTravelInfoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component. With attachToRoot true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ReviewDetailUserTravelInfoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewDetailUserTravelInfoSectionBinding>inflateInternal(inflater, R.layout.review_detail_user_travel_info_section, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewDetailUserTravelInfoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ReviewDetailUserTravelInfoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewDetailUserTravelInfoSectionBinding>inflateInternal(inflater, R.layout.review_detail_user_travel_info_section, null, false, component);
  }

  @NonNull
  public static ReviewDetailUserTravelInfoSectionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ReviewDetailUserTravelInfoSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding returned for the view to this type; bind(View) arrives here with a null
    // component.
    return (ReviewDetailUserTravelInfoSectionBinding)bind(component, view, R.layout.review_detail_user_travel_info_section);
  }
}
