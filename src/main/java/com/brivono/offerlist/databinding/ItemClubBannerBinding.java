/*
 * Inflates the item_club_banner layout and binds its banner text, logo image and details
 * call-to-action text under a ConstraintLayout root. The inflate methods create the view tree and
 * pass it to bind. bind checks each child in order and throws with the resource name of the first
 * one it cannot find.
 */
package com.brivono.offerlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.offerlist.R;

public final class ItemClubBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clubBannerText;

  @NonNull
  public final ImageView clubLogo;

  @NonNull
  public final TextView ctaClubDetails;

  private ItemClubBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clubBannerText, @NonNull ImageView clubLogo,
      @NonNull TextView ctaClubDetails) {
    this.rootView = rootView;
    this.clubBannerText = clubBannerText;
    this.clubLogo = clubLogo;
    this.ctaClubDetails = ctaClubDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the item root is what gets bound; addView afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_club_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubBannerBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order text, logo, details. For example, a layout that lacks both the logo
    // and the details view reports club_logo.
    missingId: {
      id = R.id.club_banner_text;
      TextView clubBannerText = ViewBindings.findChildViewById(rootView, id);
      if (clubBannerText == null) {
        break missingId;
      }

      id = R.id.club_logo;
      ImageView clubLogo = ViewBindings.findChildViewById(rootView, id);
      if (clubLogo == null) {
        break missingId;
      }

      id = R.id.cta_club_details;
      TextView ctaClubDetails = ViewBindings.findChildViewById(rootView, id);
      if (ctaClubDetails == null) {
        break missingId;
      }

      // Built only when all three children exist; the root cast fails for any root that is not a
      // ConstraintLayout.
      return new ItemClubBannerBinding((ConstraintLayout) rootView, clubBannerText, clubLogo,
          ctaClubDetails);
    }
    // The resource name of the missing id is added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
