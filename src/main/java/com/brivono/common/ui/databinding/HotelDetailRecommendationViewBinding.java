/*
 * Holds references to the six views of the hotel recommendation layout: the label, rating text,
 * sun icon, content and no-content views, and the thumbs-up container. inflate does not create a
 * separate root. It adds the layout's views straight into a parent the caller supplies and binds
 * against that parent, so the parent becomes the binding's root and must exist before inflating.
 * bind can also be called by itself on a container that already holds these views.
 */
package com.brivono.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.common.ui.R;

public final class HotelDetailRecommendationViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView detailRecommendation;

  @NonNull
  public final LinearLayout detailRecommendationContent;

  @NonNull
  public final TextView detailRecommendationNoContent;

  @NonNull
  public final TextView detailRecommendationRating;

  @NonNull
  public final ImageView detailRecommendationSun;

  @NonNull
  public final LinearLayout thumbsUpContainer;

  private HotelDetailRecommendationViewBinding(@NonNull View rootView,
      @NonNull TextView detailRecommendation, @NonNull LinearLayout detailRecommendationContent,
      @NonNull TextView detailRecommendationNoContent, @NonNull TextView detailRecommendationRating,
      @NonNull ImageView detailRecommendationSun, @NonNull LinearLayout thumbsUpContainer) {
    this.rootView = rootView;
    this.detailRecommendation = detailRecommendation;
    this.detailRecommendationContent = detailRecommendationContent;
    this.detailRecommendationNoContent = detailRecommendationNoContent;
    this.detailRecommendationRating = detailRecommendationRating;
    this.detailRecommendationSun = detailRecommendationSun;
    this.thumbsUpContainer = thumbsUpContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelDetailRecommendationViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null at once with the message "parent", since without a parent there is nothing to
    // add the views to or to bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent at once, so no addView
    // follows. Calling it twice on the same parent adds a second copy of the views.
    inflater.inflate(R.layout.hotel_detail_recommendation_view, parent);
    // Binding against parent rather than against a returned root is what makes getRoot hand back
    // the caller's own container.
    return bind(parent);
  }

  @NonNull
  public static HotelDetailRecommendationViewBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in a fixed order, and the first null ends the block with id naming that
    // view. For example, if the content view is present but the no-content view is absent, the
    // message names detail_recommendation_no_content and the later views are never searched.
    missingId: {
      id = R.id.detail_recommendation;
      TextView detailRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (detailRecommendation == null) {
        break missingId;
      }

      id = R.id.detail_recommendation_content;
      LinearLayout detailRecommendationContent = ViewBindings.findChildViewById(rootView, id);
      if (detailRecommendationContent == null) {
        break missingId;
      }

      id = R.id.detail_recommendation_no_content;
      TextView detailRecommendationNoContent = ViewBindings.findChildViewById(rootView, id);
      if (detailRecommendationNoContent == null) {
        break missingId;
      }

      id = R.id.detail_recommendation_rating;
      TextView detailRecommendationRating = ViewBindings.findChildViewById(rootView, id);
      if (detailRecommendationRating == null) {
        break missingId;
      }

      id = R.id.detail_recommendation_sun;
      ImageView detailRecommendationSun = ViewBindings.findChildViewById(rootView, id);
      if (detailRecommendationSun == null) {
        break missingId;
      }

      id = R.id.thumbsUpContainer;
      LinearLayout thumbsUpContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbsUpContainer == null) {
        break missingId;
      }

      // Reached only when all six views were found. rootView is stored without a cast because any
      // View type is accepted as the root here.
      return new HotelDetailRecommendationViewBinding(rootView, detailRecommendation,
          detailRecommendationContent, detailRecommendationNoContent, detailRecommendationRating,
          detailRecommendationSun, thumbsUpContainer);
    }
    // getResourceName returns the "package:id/name" form used in the message, and it throws
    // Resources.NotFoundException if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
