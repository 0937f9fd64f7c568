/*
 * Binds the home screen layout, whose root is a NestedScrollView, and exposes its toolbar,
 * banners, search view, promo sliders, content sections and ticker as typed fields. The inflate
 * methods create the layout detached from any parent, attach it only on request and pass the new
 * root to bind. bind looks up each view by id in field order and wraps the ticker view in its own
 * TickerBinding. It either returns a binding with every field set or throws, naming the first id
 * it could not find.
 */
package com.brivono.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.home.R;
import com.brivono.home.ui.CustomSearchView;
import com.brivono.home.ui.HomeContentSectionView;
import com.brivono.home.ui.HomeDestinationSectionView;
import com.brivono.home.ui.HomePromoDealsSectionView;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Hosts Compose content inside this view tree; the binding only finds the view and sets nothing
   * on it.
   */
  @NonNull
  public final ComposeView blackWeekBanner;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final CustomSearchView customSearchView;

  @NonNull
  public final ImageView flexLogo;

  @NonNull
  public final LinearLayout hctBanner;

  @NonNull
  public final TextView headlineAlex;

  @NonNull
  public final ImageView heroImage;

  /**
   * The four hotel sliders share one section view class and differ only by id, so each is looked
   * up and checked separately.
   */
  @NonNull
  public final HomePromoDealsSectionView hotelSlider1;

  @NonNull
  public final HomePromoDealsSectionView hotelSlider2;

  @NonNull
  public final HomePromoDealsSectionView hotelSlider3;

  @NonNull
  public final HomePromoDealsSectionView hotelSlider4;

  /**
   * Same object as the root; bind takes it from the root by a cast rather than looking it up by
   * id.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout pagersContainer;

  @NonNull
  public final CardView promoBannerContainer;

  @NonNull
  public final ImageView promoDealsBadge;

  @NonNull
  public final ImageView promoDealsBanner;

  @NonNull
  public final ImageView promoDealsGradientOverlay;

  @NonNull
  public final TextView promoDealsTitle;

  /**
   * Held as a plain View, so any view type at this id satisfies bind.
   */
  @NonNull
  public final View screenDimOverlay;

  @NonNull
  public final HomeDestinationSectionView sectionDestinations;

  /**
   * Three fields share the content section view class and differ only by id, so swapping those ids
   * in the layout swaps which section each field reaches without any error.
   */
  @NonNull
  public final HomeContentSectionView sectionHotelRecommendations;

  @NonNull
  public final HomeContentSectionView sectionLastSearches;

  @NonNull
  public final HomeContentSectionView sectionLastSeenHotels;

  /**
   * Unlike the other fields this is a nested binding, built in bind from the view found at the
   * ticker id, so the ticker's inner views are reached through it.
   */
  @NonNull
  public final TickerBinding tickerView;

  /**
   * This is the androidx appcompat Toolbar, not the framework android.widget.Toolbar, so a
   * framework toolbar at this id fails the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final ImageView toolbarGradient;

  private HomeFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ComposeView blackWeekBanner, @NonNull ConstraintLayout constraintContainer,
      @NonNull CustomSearchView customSearchView, @NonNull ImageView flexLogo,
      @NonNull LinearLayout hctBanner, @NonNull TextView headlineAlex, @NonNull ImageView heroImage,
      @NonNull HomePromoDealsSectionView hotelSlider1,
      @NonNull HomePromoDealsSectionView hotelSlider2,
      @NonNull HomePromoDealsSectionView hotelSlider3,
      @NonNull HomePromoDealsSectionView hotelSlider4, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout pagersContainer, @NonNull CardView promoBannerContainer,
      @NonNull ImageView promoDealsBadge, @NonNull ImageView promoDealsBanner,
      @NonNull ImageView promoDealsGradientOverlay, @NonNull TextView promoDealsTitle,
      @NonNull View screenDimOverlay, @NonNull HomeDestinationSectionView sectionDestinations,
      @NonNull HomeContentSectionView sectionHotelRecommendations,
      @NonNull HomeContentSectionView sectionLastSearches,
      @NonNull HomeContentSectionView sectionLastSeenHotels, @NonNull TickerBinding tickerView,
      @NonNull Toolbar toolbar, @NonNull FrameLayout toolbarContainer,
      @NonNull ImageView toolbarGradient) {
    this.rootView = rootView;
    this.blackWeekBanner = blackWeekBanner;
    this.constraintContainer = constraintContainer;
    this.customSearchView = customSearchView;
    this.flexLogo = flexLogo;
    this.hctBanner = hctBanner;
    this.headlineAlex = headlineAlex;
    this.heroImage = heroImage;
    this.hotelSlider1 = hotelSlider1;
    this.hotelSlider2 = hotelSlider2;
    this.hotelSlider3 = hotelSlider3;
    this.hotelSlider4 = hotelSlider4;
    this.nestedScrollView = nestedScrollView;
    this.pagersContainer = pagersContainer;
    this.promoBannerContainer = promoBannerContainer;
    this.promoDealsBadge = promoDealsBadge;
    this.promoDealsBanner = promoDealsBanner;
    this.promoDealsGradientOverlay = promoDealsGradientOverlay;
    this.promoDealsTitle = promoDealsTitle;
    this.screenDimOverlay = screenDimOverlay;
    this.sectionDestinations = sectionDestinations;
    this.sectionHotelRecommendations = sectionHotelRecommendations;
    this.sectionLastSearches = sectionLastSearches;
    this.sectionLastSeenHotels = sectionLastSeenHotels;
    this.tickerView = tickerView;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.toolbarGradient = toolbarGradient;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; with a null parent the inflater builds no layout
    // parameters for the root, so the root's layout attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the NestedScrollView
    // itself; passing parent still lets the inflater build layout parameters for it.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    // With attachToParent false the view is returned unattached and the caller decides where it
    // goes.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the same order as the fields, so when several views are missing, the error
    // names the earliest one in that order.
    missingId: {
      id = R.id.black_week_banner;
      // findChildViewById is generic, so the cast to ComposeView happens at this assignment, and a
      // view of another class at this id throws ClassCastException instead of reaching the null
      // check.
      ComposeView blackWeekBanner = ViewBindings.findChildViewById(rootView, id);
      if (blackWeekBanner == null) {
        break missingId;
      }

      id = R.id.constraintContainer;
      ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = R.id.customSearchView;
      CustomSearchView customSearchView = ViewBindings.findChildViewById(rootView, id);
      if (customSearchView == null) {
        break missingId;
      }

      id = R.id.flexLogo;
      ImageView flexLogo = ViewBindings.findChildViewById(rootView, id);
      if (flexLogo == null) {
        break missingId;
      }

      id = R.id.hctBanner;
      LinearLayout hctBanner = ViewBindings.findChildViewById(rootView, id);
      if (hctBanner == null) {
        break missingId;
      }

      id = R.id.headlineAlex;
      TextView headlineAlex = ViewBindings.findChildViewById(rootView, id);
      if (headlineAlex == null) {
        break missingId;
      }

      id = R.id.heroImage;
      ImageView heroImage = ViewBindings.findChildViewById(rootView, id);
      if (heroImage == null) {
        break missingId;
      }

      id = R.id.hotelSlider1;
      HomePromoDealsSectionView hotelSlider1 = ViewBindings.findChildViewById(rootView, id);
      if (hotelSlider1 == null) {
        break missingId;
      }

      id = R.id.hotelSlider2;
      HomePromoDealsSectionView hotelSlider2 = ViewBindings.findChildViewById(rootView, id);
      if (hotelSlider2 == null) {
        break missingId;
      }

      id = R.id.hotelSlider3;
      HomePromoDealsSectionView hotelSlider3 = ViewBindings.findChildViewById(rootView, id);
      if (hotelSlider3 == null) {
        break missingId;
      }

      id = R.id.hotelSlider4;
      HomePromoDealsSectionView hotelSlider4 = ViewBindings.findChildViewById(rootView, id);
      if (hotelSlider4 == null) {
        break missingId;
      }

      // The root cast sits here because the fields are ordered by name and nestedScrollView falls
      // between hotelSlider4 and pagersContainer. It throws ClassCastException if the root is not
      // a NestedScrollView, but only after all the earlier lookups have succeeded.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.pagersContainer;
      LinearLayout pagersContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagersContainer == null) {
        break missingId;
      }

      id = R.id.promo_banner_container;
      CardView promoBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoBannerContainer == null) {
        break missingId;
      }

      id = R.id.promoDealsBadge;
      ImageView promoDealsBadge = ViewBindings.findChildViewById(rootView, id);
      if (promoDealsBadge == null) {
        break missingId;
      }

      id = R.id.promo_deals_banner;
      ImageView promoDealsBanner = ViewBindings.findChildViewById(rootView, id);
      if (promoDealsBanner == null) {
        break missingId;
      }

      id = R.id.promoDealsGradientOverlay;
      ImageView promoDealsGradientOverlay = ViewBindings.findChildViewById(rootView, id);
      if (promoDealsGradientOverlay == null) {
        break missingId;
      }

      id = R.id.promoDealsTitle;
      TextView promoDealsTitle = ViewBindings.findChildViewById(rootView, id);
      if (promoDealsTitle == null) {
        break missingId;
      }

      id = R.id.screenDimOverlay;
      View screenDimOverlay = ViewBindings.findChildViewById(rootView, id);
      if (screenDimOverlay == null) {
        break missingId;
      }

      id = R.id.section_destinations;
      HomeDestinationSectionView sectionDestinations = ViewBindings.findChildViewById(rootView, id);
      if (sectionDestinations == null) {
        break missingId;
      }

      id = R.id.section_hotel_recommendations;
      HomeContentSectionView sectionHotelRecommendations = ViewBindings.findChildViewById(rootView, id);
      if (sectionHotelRecommendations == null) {
        break missingId;
      }

      id = R.id.section_last_searches;
      HomeContentSectionView sectionLastSearches = ViewBindings.findChildViewById(rootView, id);
      if (sectionLastSearches == null) {
        break missingId;
      }

      id = R.id.section_last_seen_hotels;
      HomeContentSectionView sectionLastSeenHotels = ViewBindings.findChildViewById(rootView, id);
      if (sectionLastSeenHotels == null) {
        break missingId;
      }

      id = R.id.tickerView;
      // Looked up as a plain View because its typed children are reached through TickerBinding
      // rather than through fields of this class.
      View tickerView = ViewBindings.findChildViewById(rootView, id);
      if (tickerView == null) {
        break missingId;
      }
      // The constructor receives and the tickerView field stores this nested binding, not the raw
      // ticker view.
      TickerBinding binding_tickerView = TickerBinding.bind(tickerView);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbarGradient;
      ImageView toolbarGradient = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGradient == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as nestedScrollView, and
      // binding_tickerView fills the tickerView field.
      return new HomeFragmentBinding((NestedScrollView) rootView, blackWeekBanner,
          constraintContainer, customSearchView, flexLogo, hctBanner, headlineAlex, heroImage,
          hotelSlider1, hotelSlider2, hotelSlider3, hotelSlider4, nestedScrollView, pagersContainer,
          promoBannerContainer, promoDealsBadge, promoDealsBanner, promoDealsGradientOverlay,
          promoDealsTitle, screenDimOverlay, sectionDestinations, sectionHotelRecommendations,
          sectionLastSearches, sectionLastSeenHotels, binding_tickerView, toolbar, toolbarContainer,
          toolbarGradient);
    }
    // Reached only by a break, so id still holds the lookup that returned null; getResourceName
    // turns it into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
