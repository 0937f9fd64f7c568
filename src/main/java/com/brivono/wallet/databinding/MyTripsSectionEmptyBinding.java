/*
 * Wraps the view tree for the empty state of a trips section and exposes its child views as final
 * fields, so callers reach them without repeated lookups. inflate adds the layout's views directly
 * into a required parent and then binds against that parent, which makes the parent itself the
 * root. bind resolves each required child by ID and stops at the first one that is absent. Two of
 * the children are wrapped in their own binding classes, and those classes' bind calls check the
 * inner views.
 */
package com.brivono.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.wallet.R;

public final class MyTripsSectionEmptyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MwcGenericBannerBinding mwcGenericBanner;

  @NonNull
  public final LinearLayoutCompat myTripsUpcomingEmpty;

  @NonNull
  public final AppCompatTextView myTripsUpcomingEmptyC2aButton;

  @NonNull
  public final AppCompatImageView myTripsUpcomingEmptyImage;

  @NonNull
  public final AppCompatTextView myTripsUpcomingEmptyText;

  @NonNull
  public final AppCompatTextView myTripsUpcomingEmptyTitle;

  @NonNull
  public final ActivePremiumBannerBinding premiumBanner;

  private MyTripsSectionEmptyBinding(@NonNull View rootView,
      @NonNull MwcGenericBannerBinding mwcGenericBanner,
      @NonNull LinearLayoutCompat myTripsUpcomingEmpty,
      @NonNull AppCompatTextView myTripsUpcomingEmptyC2aButton,
      @NonNull AppCompatImageView myTripsUpcomingEmptyImage,
      @NonNull AppCompatTextView myTripsUpcomingEmptyText,
      @NonNull AppCompatTextView myTripsUpcomingEmptyTitle,
      @NonNull ActivePremiumBannerBinding premiumBanner) {
    this.rootView = rootView;
    this.mwcGenericBanner = mwcGenericBanner;
    this.myTripsUpcomingEmpty = myTripsUpcomingEmpty;
    this.myTripsUpcomingEmptyC2aButton = myTripsUpcomingEmptyC2aButton;
    this.myTripsUpcomingEmptyImage = myTripsUpcomingEmptyImage;
    this.myTripsUpcomingEmptyText = myTripsUpcomingEmptyText;
    this.myTripsUpcomingEmptyTitle = myTripsUpcomingEmptyTitle;
    this.premiumBanner = premiumBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTripsSectionEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the views are added straight into it. A null parent fails
    // here with the message "parent" instead of failing later during inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent. That is why parent, and not a returned child, is bound next.
    inflater.inflate(R.layout.my_trips_section_empty, parent);
    return bind(parent);
  }

  @NonNull
  public static MyTripsSectionEmptyBinding bind(@NonNull View rootView) {
    // id is set before each lookup. When a lookup fails and breaks out of the block, id still
    // names the view that was missing.
    int id;
    missingId: {
      id = R.id.mwcGenericBanner;
      View mwcGenericBanner = ViewBindings.findChildViewById(rootView, id);
      if (mwcGenericBanner == null) {
        break missingId;
      }
      // This runs only after the child has been found. A view missing inside the banner throws
      // from the nested bind, not from this method.
      MwcGenericBannerBinding binding_mwcGenericBanner = MwcGenericBannerBinding.bind(mwcGenericBanner);

      id = R.id.myTripsUpcomingEmpty;
      LinearLayoutCompat myTripsUpcomingEmpty = ViewBindings.findChildViewById(rootView, id);
      if (myTripsUpcomingEmpty == null) {
        break missingId;
      }

      id = R.id.myTripsUpcomingEmptyC2aButton;
      AppCompatTextView myTripsUpcomingEmptyC2aButton = ViewBindings.findChildViewById(rootView, id);
      if (myTripsUpcomingEmptyC2aButton == null) {
        break missingId;
      }

      id = R.id.myTripsUpcomingEmptyImage;
      AppCompatImageView myTripsUpcomingEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (myTripsUpcomingEmptyImage == null) {
        break missingId;
      }

      id = R.id.myTripsUpcomingEmptyText;
      AppCompatTextView myTripsUpcomingEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (myTripsUpcomingEmptyText == null) {
        break missingId;
      }

      id = R.id.myTripsUpcomingEmptyTitle;
      AppCompatTextView myTripsUpcomingEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (myTripsUpcomingEmptyTitle == null) {
        break missingId;
      }

      id = R.id.premiumBanner;
      View premiumBanner = ViewBindings.findChildViewById(rootView, id);
      if (premiumBanner == null) {
        break missingId;
      }
      ActivePremiumBannerBinding binding_premiumBanner = ActivePremiumBannerBinding.bind(premiumBanner);

      return new MyTripsSectionEmptyBinding(rootView, binding_mwcGenericBanner,
          myTripsUpcomingEmpty, myTripsUpcomingEmptyC2aButton, myTripsUpcomingEmptyImage,
          myTripsUpcomingEmptyText, myTripsUpcomingEmptyTitle, binding_premiumBanner);
    }
    // Turns the numeric ID into its full resource name, such as
    // com.brivono.wallet:id/myTripsUpcomingEmptyImage, so the exception text names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
