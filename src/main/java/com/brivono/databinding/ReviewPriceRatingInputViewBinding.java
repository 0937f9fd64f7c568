/*
 * Exposes the views of a price rating layout as public final fields: five rating buttons, a toggle
 * group, a comment text, a title and the root. Static factories either inflate that layout or wrap
 * an already inflated view. Every factory ends in the library's inflateInternal or bind with the
 * same layout resource, so the result is whichever binding the library maps to that layout, cast
 * to this type. Overloads without a component argument pass null.
 */
package com.brivono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.brivono.R;

/**
 * Holds view references only; the subclass supplies them through the constructor and does any
 * binding work.
 */
public abstract class ReviewPriceRatingInputViewBinding extends ViewDataBinding {
  @NonNull
  public final Button priceRatingAcceptable;

  @NonNull
  public final Button priceRatingBad;

  @NonNull
  public final Button priceRatingExcellent;

  @NonNull
  public final Button priceRatingGood;

  @NonNull
  public final Button priceRatingTerrible;

  @NonNull
  public final AppCompatTextView ratingPriceComment;

  /**
   * The layout root; the subclass fills it from slot 0 of the mapped views rather than from an id.
   */
  @NonNull
  public final LinearLayout reviewFunnelRatingPrice;

  @NonNull
  public final MaterialButtonToggleGroup reviewFunnelRatingPriceGroup;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Views arrive in alphabetical field order, not layout order, and several share a type, so a
   * swapped argument still compiles but binds the wrong view.
   */
  protected ReviewPriceRatingInputViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button priceRatingAcceptable, Button priceRatingBad, Button priceRatingExcellent,
      Button priceRatingGood, Button priceRatingTerrible, AppCompatTextView ratingPriceComment,
      LinearLayout reviewFunnelRatingPrice, MaterialButtonToggleGroup reviewFunnelRatingPriceGroup,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceRatingAcceptable = priceRatingAcceptable;
    this.priceRatingBad = priceRatingBad;
    this.priceRatingExcellent = priceRatingExcellent;
    this.priceRatingGood = priceRatingGood;
    this.priceRatingTerrible = priceRatingTerrible;
    this.ratingPriceComment = ratingPriceComment;
    this.reviewFunnelRatingPrice = reviewFunnelRatingPrice;
    this.reviewFunnelRatingPriceGroup = reviewFunnelRatingPriceGroup;
    this.title = title;
  }

  @NonNull
  public static ReviewPriceRatingInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Same as the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ReviewPriceRatingInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflation: with attachToRoot false, root only supplies
    // layout params and the view is not added to it.
    return ViewDataBinding.<ReviewPriceRatingInputViewBinding>inflateInternal(inflater, R.layout.review_price_rating_input_view, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewPriceRatingInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ReviewPriceRatingInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent-derived layout
    // params.
    return ViewDataBinding.<ReviewPriceRatingInputViewBinding>inflateInternal(inflater, R.layout.review_price_rating_input_view, null, false, component);
  }

  public static ReviewPriceRatingInputViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ReviewPriceRatingInputViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from this layout, since the library picks the
    // binding class by the layout id passed here.
    return (ReviewPriceRatingInputViewBinding)bind(component, view, R.layout.review_price_rating_input_view);
  }
}
