/*
 * Holds typed references to the views of the favorite_item_hotel layout and the
 * FavoriteItemViewModel shown in them, and offers static factories that either inflate that layout
 * or attach to a view already inflated from it. Each overload without a component forwards to the
 * matching component-taking overload with null. Those overloads hand the layout id to
 * ViewDataBinding, which builds the concrete subclass. Setting the view model is abstract: the
 * subclass stores it in mFavoriteVM and schedules a rebind.
 */
package com.brivono.favorites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivono.common.ui.view.HotelDetailRecommendationView;
import com.brivono.favorites.R;
import com.brivono.favorites.ui.FavoriteItemViewModel;

public abstract class FavoriteItemHotelBinding extends ViewDataBinding {
  @NonNull
  public final View editModeGradientView;

  @NonNull
  public final TextView hotelAwardBadge;

  @NonNull
  public final ImageView hotelStarRatingImg;

  @NonNull
  public final AppCompatTextView hotelTitleText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewNoImage;

  @NonNull
  public final AppCompatTextView locationText;

  @NonNull
  public final HotelDetailRecommendationView recommendationView;

  @NonNull
  public final TextView reviewCount;

  @Bindable
  protected FavoriteItemViewModel mFavoriteVM;

  /**
   * _localFieldCount is how many observable fields the subclass listens to; the views arrive
   * already located, so every field here can be final.
   */
  protected FavoriteItemHotelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View editModeGradientView, TextView hotelAwardBadge, ImageView hotelStarRatingImg, AppCompatTextView hotelTitleText,
      ImageView imageView, ImageView imageViewNoImage, AppCompatTextView locationText,
      HotelDetailRecommendationView recommendationView, TextView reviewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editModeGradientView = editModeGradientView;
    this.hotelAwardBadge = hotelAwardBadge;
    this.hotelStarRatingImg = hotelStarRatingImg;
    this.hotelTitleText = hotelTitleText;
    this.imageView = imageView;
    this.imageViewNoImage = imageViewNoImage;
    this.locationText = locationText;
    this.recommendationView = recommendationView;
    this.reviewCount = reviewCount;
  }

  public abstract void setFavoriteVM(@Nullable FavoriteItemViewModel favoriteVM);

  @Nullable
  public FavoriteItemViewModel getFavoriteVM() {
    return mFavoriteVM;
  }

  @NonNull
  public static FavoriteItemHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The default component is fetched but not passed on: the component argument here is always
    // null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FavoriteItemHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates favorite_item_hotel, attaching to root only when attachToRoot is
    // true, and returns the binding created for that layout.
    return ViewDataBinding.<FavoriteItemHotelBinding>inflateInternal(inflater, R.layout.favorite_item_hotel, root, attachToRoot, component);
  }

  @NonNull
  public static FavoriteItemHotelBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FavoriteItemHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root's XML layout params are not resolved against any container, and
    // the view is never attached.
    return ViewDataBinding.<FavoriteItemHotelBinding>inflateInternal(inflater, R.layout.favorite_item_hotel, null, false, component);
  }

  public static FavoriteItemHotelBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static FavoriteItemHotelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a favorite_item_hotel layout; the result is cast to
    // this type.
    return (FavoriteItemHotelBinding)bind(component, view, R.layout.favorite_item_hotel);
  }
}
