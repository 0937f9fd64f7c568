/*
 * Binds the flex included layout: five TextViews for its title, description, features header,
 * features list and more-info text. inflate inflates the layout into the given parent and binds
 * the parent itself, so the binding's root is that container. bind looks the five views up in a
 * fixed order and stops at the first missing one, throwing with its resource name. All five must
 * exist for a binding to be returned.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.booking.R;

public final class FlexIncludedViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView flexIncludedDescription;

  @NonNull
  public final TextView flexIncludedFeaturesHeader;

  @NonNull
  public final TextView flexIncludedFeaturesList;

  @NonNull
  public final TextView flexIncludedMoreInfo;

  @NonNull
  public final TextView flexIncludedTitle;

  private FlexIncludedViewBinding(@NonNull View rootView,
      @NonNull TextView flexIncludedDescription, @NonNull TextView flexIncludedFeaturesHeader,
      @NonNull TextView flexIncludedFeaturesList, @NonNull TextView flexIncludedMoreInfo,
      @NonNull TextView flexIncludedTitle) {
    this.rootView = rootView;
    this.flexIncludedDescription = flexIncludedDescription;
    this.flexIncludedFeaturesHeader = flexIncludedFeaturesHeader;
    this.flexIncludedFeaturesList = flexIncludedFeaturesList;
    this.flexIncludedMoreInfo = flexIncludedMoreInfo;
    this.flexIncludedTitle = flexIncludedTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FlexIncludedViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message parent, because the content has to be
    // attached to a container for the lookups to find it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent. The returned view is not kept, and the lookups below
    // run against parent.
    inflater.inflate(R.layout.flex_included_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FlexIncludedViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of these lookups decides which ID is reported when several are missing. For
    // example, with both the title and the description absent, the description is checked first
    // and is the one named.
    missingId: {
      id = R.id.flex_included_description;
      TextView flexIncludedDescription = ViewBindings.findChildViewById(rootView, id);
      if (flexIncludedDescription == null) {
        break missingId;
      }

      id = R.id.flex_included_features_header;
      TextView flexIncludedFeaturesHeader = ViewBindings.findChildViewById(rootView, id);
      if (flexIncludedFeaturesHeader == null) {
        break missingId;
      }

      id = R.id.flex_included_features_list;
      TextView flexIncludedFeaturesList = ViewBindings.findChildViewById(rootView, id);
      if (flexIncludedFeaturesList == null) {
        break missingId;
      }

      id = R.id.flex_included_more_info;
      TextView flexIncludedMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (flexIncludedMoreInfo == null) {
        break missingId;
      }

      id = R.id.flex_included_title;
      TextView flexIncludedTitle = ViewBindings.findChildViewById(rootView, id);
      if (flexIncludedTitle == null) {
        break missingId;
      }

      return new FlexIncludedViewBinding((View) rootView, flexIncludedDescription,
          flexIncludedFeaturesHeader, flexIncludedFeaturesList, flexIncludedMoreInfo,
          flexIncludedTitle);
    }
    // Only reached through a break, with id holding the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
