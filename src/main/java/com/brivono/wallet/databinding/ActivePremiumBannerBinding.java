/*
 * Binds the active_premium_banner layout, whose root is a ViewAnimator holding two included cards
 * that have their own binding classes in com.brivono.profile.databinding. bind finds each card's
 * view by id and wraps it with that class's bind method. It returns a binding only when both cards
 * are present, otherwise it throws with the missing id's name.
 */
package com.brivono.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.profile.databinding.PremiumC2aCardBinding;
import com.brivono.profile.databinding.PremiumMemberCardBinding;
import com.brivono.wallet.R;

public final class ActivePremiumBannerBinding implements ViewBinding {
  @NonNull
  private final ViewAnimator rootView;

  /**
   * A nested binding object for the included premiumC2aCard view, not the view itself.
   */
  @NonNull
  public final PremiumC2aCardBinding premiumC2aCard;

  @NonNull
  public final PremiumMemberCardBinding premiumMemberCard;

  @NonNull
  public final ViewAnimator viewAnimator;

  private ActivePremiumBannerBinding(@NonNull ViewAnimator rootView,
      @NonNull PremiumC2aCardBinding premiumC2aCard,
      @NonNull PremiumMemberCardBinding premiumMemberCard, @NonNull ViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.premiumC2aCard = premiumC2aCard;
    this.premiumMemberCard = premiumMemberCard;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public ViewAnimator getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivePremiumBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivePremiumBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.active_premium_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivePremiumBannerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.premiumC2aCard;
      // The include is first found as a plain View, so a missing card is reported under this
      // class's id before the nested bind is ever called.
      View premiumC2aCard = ViewBindings.findChildViewById(rootView, id);
      if (premiumC2aCard == null) {
        break missingId;
      }
      PremiumC2aCardBinding binding_premiumC2aCard = PremiumC2aCardBinding.bind(premiumC2aCard);

      id = R.id.premiumMemberCard;
      View premiumMemberCard = ViewBindings.findChildViewById(rootView, id);
      if (premiumMemberCard == null) {
        break missingId;
      }
      PremiumMemberCardBinding binding_premiumMemberCard = PremiumMemberCardBinding.bind(premiumMemberCard);

      // The animator field is the root itself; it and getRoot refer to the same ViewAnimator, and
      // any other root type fails this cast.
      ViewAnimator viewAnimator = (ViewAnimator) rootView;

      return new ActivePremiumBannerBinding((ViewAnimator) rootView, binding_premiumC2aCard,
          binding_premiumMemberCard, viewAnimator);
    }
    // id holds whichever of the two card ids was being looked up when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
