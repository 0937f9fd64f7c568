/*
 * Exposes the views of the hotel_detail layout as public final fields and holds six bindable
 * models: hotel details, open destination, facilities, images, reviews and recommendation.
 * Instances come from the static inflate methods, which hand R.layout.hotel_detail to
 * ViewDataBinding.inflateInternal, or from bind, which looks up the binding of a view already
 * inflated from that layout. Both paths cast the result to this type. The constructor stores the
 * views in the exact order of its parameters, so a subclass must pass them in that order. Each
 * model has an abstract setter for a subclass to implement and a getter that only returns the
 * protected field.
 */
package com.brivono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brivono.R;
import com.brivono.common.ui.view.HotelDetailRecommendationView;
import com.brivono.destination.OpenDestinationItemViewModel;
import com.brivono.hoteldetails.HotelDetailInfoView;
import com.brivono.hoteldetails.HotelDetailsViewModel;
import com.brivono.hoteldetails.HotelFacilitiesViewModel;
import com.brivono.hoteldetails.HotelImagesViewModel;
import com.brivono.hoteldetails.HotelRecommendationUiModel;
import com.brivono.hoteldetails.HotelReviewsViewModel;
import com.brivono.ui.view.HotelDetailOfferlistC2aView;

public abstract class HotelDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout detailContentBox;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView detailImageRecyclerView;

  /**
   * A Google Maps MapView needs its host's lifecycle calls forwarded to it; the binding only keeps
   * the reference.
   */
  @NonNull
  public final MapView detailMapLite;

  @NonNull
  public final TextView detailName;

  @NonNull
  public final ImageView detailStars;

  @NonNull
  public final AppCompatTextView fakeReviewsContent;

  @NonNull
  public final ConstraintLayout fakeStamp;

  @NonNull
  public final AppCompatImageView fakeStampDescription;

  @NonNull
  public final AppCompatTextView fakeStampLabel;

  @NonNull
  public final TextView hotelAwardBadge;

  @NonNull
  public final AppBarLayout hotelDetailAppBar;

  @NonNull
  public final CollapsingToolbarLayout hotelDetailCollapsingToolbarLayout;

  @NonNull
  public final HotelDetailInfoView hotelDetailInfoView;

  @NonNull
  public final FrameLayout hotelDetailOtaPlaceholder;

  @NonNull
  public final LinearLayout hotelDetailReviewSummaryContainer;

  @NonNull
  public final NestedScrollView hotelDetailScrollView;

  @NonNull
  public final ImageView hotelDetailToolbarGradient;

  @NonNull
  public final FrameLayout hotelDetailVoucherBannerPlaceholder;

  @NonNull
  public final HotelDetailOfferlistC2aView hotelFooterBarButton;

  @NonNull
  public final AppCompatImageView hotelRatingInfo;

  @NonNull
  public final LinearLayout hotelRatingLayout;

  @NonNull
  public final HotelDetailRecommendationView recommendationView;

  @NonNull
  public final TextView reviewCount;

  /**
   * This field is separate from the _root argument given to ViewDataBinding, and getRoot() returns
   * _root.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView summaryReviewCount;

  @NonNull
  public final TextView summaryReviewTitle;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected HotelDetailsViewModel mHotelDetails;

  @Bindable
  protected OpenDestinationItemViewModel mOpenDestinationVM;

  @Bindable
  protected HotelFacilitiesViewModel mFacilitiesVM;

  @Bindable
  protected HotelImagesViewModel mHotelImagesVM;

  @Bindable
  protected HotelReviewsViewModel mHotelReviewsVM;

  @Bindable
  protected HotelRecommendationUiModel mHotelRecommendationVM;

  /**
   * All 27 views are stored without checks. _localFieldCount goes to ViewDataBinding, which sizes
   * its table of watched observables with it.
   */
  protected HotelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout detailContentBox, RecyclerView detailImageRecyclerView, MapView detailMapLite,
      TextView detailName, ImageView detailStars, AppCompatTextView fakeReviewsContent,
      ConstraintLayout fakeStamp, AppCompatImageView fakeStampDescription,
      AppCompatTextView fakeStampLabel, TextView hotelAwardBadge, AppBarLayout hotelDetailAppBar,
      CollapsingToolbarLayout hotelDetailCollapsingToolbarLayout,
      HotelDetailInfoView hotelDetailInfoView, FrameLayout hotelDetailOtaPlaceholder,
      LinearLayout hotelDetailReviewSummaryContainer, NestedScrollView hotelDetailScrollView,
      ImageView hotelDetailToolbarGradient, FrameLayout hotelDetailVoucherBannerPlaceholder,
      HotelDetailOfferlistC2aView hotelFooterBarButton, AppCompatImageView hotelRatingInfo,
      LinearLayout hotelRatingLayout, HotelDetailRecommendationView recommendationView,
      TextView reviewCount, CoordinatorLayout rootView, TextView summaryReviewCount,
      TextView summaryReviewTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailContentBox = detailContentBox;
    this.detailImageRecyclerView = detailImageRecyclerView;
    this.detailMapLite = detailMapLite;
    this.detailName = detailName;
    this.detailStars = detailStars;
    this.fakeReviewsContent = fakeReviewsContent;
    this.fakeStamp = fakeStamp;
    this.fakeStampDescription = fakeStampDescription;
    this.fakeStampLabel = fakeStampLabel;
    this.hotelAwardBadge = hotelAwardBadge;
    this.hotelDetailAppBar = hotelDetailAppBar;
    this.hotelDetailCollapsingToolbarLayout = hotelDetailCollapsingToolbarLayout;
    this.hotelDetailInfoView = hotelDetailInfoView;
    this.hotelDetailOtaPlaceholder = hotelDetailOtaPlaceholder;
    this.hotelDetailReviewSummaryContainer = hotelDetailReviewSummaryContainer;
    this.hotelDetailScrollView = hotelDetailScrollView;
    this.hotelDetailToolbarGradient = hotelDetailToolbarGradient;
    this.hotelDetailVoucherBannerPlaceholder = hotelDetailVoucherBannerPlaceholder;
    this.hotelFooterBarButton = hotelFooterBarButton;
    this.hotelRatingInfo = hotelRatingInfo;
    this.hotelRatingLayout = hotelRatingLayout;
    this.recommendationView = recommendationView;
    this.reviewCount = reviewCount;
    this.rootView = rootView;
    this.summaryReviewCount = summaryReviewCount;
    this.summaryReviewTitle = summaryReviewTitle;
    this.toolbar = toolbar;
  }

  /**
   * The setter is abstract, so storing the model and scheduling a rebind are left to the subclass;
   * the same holds for the other five setters.
   */
  public abstract void setHotelDetails(@Nullable HotelDetailsViewModel hotelDetails);

  /**
   * Returns the stored field directly and reads nothing from the views.
   */
  @Nullable
  public HotelDetailsViewModel getHotelDetails() {
    return mHotelDetails;
  }

  public abstract void setOpenDestinationVM(
      @Nullable OpenDestinationItemViewModel openDestinationVM);

  @Nullable
  public OpenDestinationItemViewModel getOpenDestinationVM() {
    return mOpenDestinationVM;
  }

  public abstract void setFacilitiesVM(@Nullable HotelFacilitiesViewModel facilitiesVM);

  @Nullable
  public HotelFacilitiesViewModel getFacilitiesVM() {
    return mFacilitiesVM;
  }

  public abstract void setHotelImagesVM(@Nullable HotelImagesViewModel hotelImagesVM);

  @Nullable
  public HotelImagesViewModel getHotelImagesVM() {
    return mHotelImagesVM;
  }

  public abstract void setHotelReviewsVM(@Nullable HotelReviewsViewModel hotelReviewsVM);

  @Nullable
  public HotelReviewsViewModel getHotelReviewsVM() {
    return mHotelReviewsVM;
  }

  public abstract void setHotelRecommendationVM(
      @Nullable HotelRecommendationUiModel hotelRecommendationVM);

  @Nullable
  public HotelRecommendationUiModel getHotelRecommendationVM() {
    return mHotelRecommendationVM;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false a non-null root only
   * supplies layout parameters.
   */
  @NonNull
  public static HotelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HotelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.hotel_detail and returns its binding; the type argument
    // only fixes the return type.
    return ViewDataBinding.<HotelDetailBinding>inflateInternal(inflater, R.layout.hotel_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static HotelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HotelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, matching the parent-less single-argument inflate.
    return ViewDataBinding.<HotelDetailBinding>inflateInternal(inflater, R.layout.hotel_detail, null, false, component);
  }

  /**
   * Meant for a view already inflated from hotel_detail; the two-argument form passes that layout
   * id to the lookup.
   */
  public static HotelDetailBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HotelDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup returning a binding made for hotel_detail.
    return (HotelDetailBinding)bind(component, view, R.layout.hotel_detail);
  }
}
