/*
 * View binding for campaign_label: it finds the icon and the promo text under a LinearLayoutCompat
 * root and exposes them as fields. Both inflate overloads inflate the layout detached, optionally
 * add it to a parent, and end in bind. bind can also be called on a view that was inflated
 * elsewhere.
 */
package com.brivono.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.common.ui.R;

@SuppressWarnings("unchecked")
public final class CampaignLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView campaignLabelIcon;

  @NonNull
  public final TextView promoLabelText;

  private CampaignLabelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView campaignLabelIcon, @NonNull TextView promoLabelText) {
    this.rootView = rootView;
    this.campaignLabelIcon = campaignLabelIcon;
    this.promoLabelText = promoLabelText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent;
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.campaign_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignLabelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this block leaves id naming the first
    // missing view. For example, if the icon exists but the text does not, id ends as
    // R.id.promo_label_text and the exception message names that resource.
    missingId: {
      id = R.id.campaign_label_icon;
      ImageView campaignLabelIcon = ViewBindings.findChildViewById(rootView, id);
      if (campaignLabelIcon == null) {
        break missingId;
      }

      id = R.id.promo_label_text;
      TextView promoLabelText = ViewBindings.findChildViewById(rootView, id);
      if (promoLabelText == null) {
        break missingId;
      }

      return new CampaignLabelBinding((LinearLayoutCompat) rootView, campaignLabelIcon,
          promoLabelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
