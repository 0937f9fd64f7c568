/*
 * Wraps a submitted-review row with media: hotel and trip texts, a title and body, a status, a
 * recommendation rating with its icons, a comment count, a delete icon, and a picture list with a
 * count badge. inflate inflates the layout unattached, optionally adds it to the parent, and calls
 * bind. bind looks up all fifteen children by id in alphabetical order of their id names and
 * builds the object. Any absent child stops the lookup and raises a NullPointerException naming
 * it.
 */
package com.brivono.myreviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.common.ui.NotClickableRecyclerView;
import com.brivono.myreviews.R;

public final class ReviewWithMediaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hotelInfo;

  @NonNull
  public final TextView hotelLocation;

  @NonNull
  public final TextView reviewCommentCount;

  @NonNull
  public final ImageView reviewDelete;

  @NonNull
  public final ImageView reviewItemRecommendation;

  @NonNull
  public final TextView reviewItemRecommendationMaxRating;

  @NonNull
  public final TextView reviewItemRecommendationRating;

  @NonNull
  public final ImageView reviewItemRecommendationSun;

  @NonNull
  public final TextView reviewItemTitle;

  /**
   * Typed as the project's NotClickableRecyclerView. If the layout holds a plain RecyclerView
   * under this id, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final NotClickableRecyclerView reviewPictures;

  @NonNull
  public final TextView reviewPicturesCount;

  @NonNull
  public final FrameLayout reviewPicturesCountFrame;

  @NonNull
  public final TextView reviewStatus;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final TextView tripInfo;

  /**
   * Parameters follow the same alphabetical order as the lookups in bind, so a new view has to be
   * added in matching positions in the constructor, the fields and the final call in bind.
   */
  private ReviewWithMediaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hotelInfo, @NonNull TextView hotelLocation,
      @NonNull TextView reviewCommentCount, @NonNull ImageView reviewDelete,
      @NonNull ImageView reviewItemRecommendation,
      @NonNull TextView reviewItemRecommendationMaxRating,
      @NonNull TextView reviewItemRecommendationRating,
      @NonNull ImageView reviewItemRecommendationSun, @NonNull TextView reviewItemTitle,
      @NonNull NotClickableRecyclerView reviewPictures, @NonNull TextView reviewPicturesCount,
      @NonNull FrameLayout reviewPicturesCountFrame, @NonNull TextView reviewStatus,
      @NonNull TextView reviewText, @NonNull TextView tripInfo) {
    this.rootView = rootView;
    this.hotelInfo = hotelInfo;
    this.hotelLocation = hotelLocation;
    this.reviewCommentCount = reviewCommentCount;
    this.reviewDelete = reviewDelete;
    this.reviewItemRecommendation = reviewItemRecommendation;
    this.reviewItemRecommendationMaxRating = reviewItemRecommendationMaxRating;
    this.reviewItemRecommendationRating = reviewItemRecommendationRating;
    this.reviewItemRecommendationSun = reviewItemRecommendationSun;
    this.reviewItemTitle = reviewItemTitle;
    this.reviewPictures = reviewPictures;
    this.reviewPicturesCount = reviewPicturesCount;
    this.reviewPicturesCountFrame = reviewPicturesCountFrame;
    this.reviewStatus = reviewStatus;
    this.reviewText = reviewText;
    this.tripInfo = tripInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewWithMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_* attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewWithMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the row root is what gets bound. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.review_with_media_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewWithMediaItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The lookup order decides which id is reported when several views are missing. For example,
    // if review_status and trip_info are both absent, the break happens at review_status and only
    // that id appears in the message.
    missingId: {
      id = R.id.hotel_info;
      TextView hotelInfo = ViewBindings.findChildViewById(rootView, id);
      if (hotelInfo == null) {
        break missingId;
      }

      id = R.id.hotel_location;
      TextView hotelLocation = ViewBindings.findChildViewById(rootView, id);
      if (hotelLocation == null) {
        break missingId;
      }

      id = R.id.review_comment_count;
      TextView reviewCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (reviewCommentCount == null) {
        break missingId;
      }

      id = R.id.review_delete;
      ImageView reviewDelete = ViewBindings.findChildViewById(rootView, id);
      if (reviewDelete == null) {
        break missingId;
      }

      id = R.id.review_item_recommendation;
      ImageView reviewItemRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (reviewItemRecommendation == null) {
        break missingId;
      }

      id = R.id.review_item_recommendation_max_rating;
      TextView reviewItemRecommendationMaxRating = ViewBindings.findChildViewById(rootView, id);
      if (reviewItemRecommendationMaxRating == null) {
        break missingId;
      }

      id = R.id.review_item_recommendation_rating;
      TextView reviewItemRecommendationRating = ViewBindings.findChildViewById(rootView, id);
      if (reviewItemRecommendationRating == null) {
        break missingId;
      }

      id = R.id.review_item_recommendation_sun;
      ImageView reviewItemRecommendationSun = ViewBindings.findChildViewById(rootView, id);
      if (reviewItemRecommendationSun == null) {
        break missingId;
      }

      id = R.id.review_item_title;
      TextView reviewItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewItemTitle == null) {
        break missingId;
      }

      id = R.id.review_pictures;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A view of another class under this id throws a ClassCastException here instead of the
      // missing-view exception.
      NotClickableRecyclerView reviewPictures = ViewBindings.findChildViewById(rootView, id);
      if (reviewPictures == null) {
        break missingId;
      }

      id = R.id.review_pictures_count;
      TextView reviewPicturesCount = ViewBindings.findChildViewById(rootView, id);
      if (reviewPicturesCount == null) {
        break missingId;
      }

      id = R.id.review_pictures_count_frame;
      // The count badge frame and the count text are separate views. Both must be present even
      // though they are shown together.
      FrameLayout reviewPicturesCountFrame = ViewBindings.findChildViewById(rootView, id);
      if (reviewPicturesCountFrame == null) {
        break missingId;
      }

      id = R.id.review_status;
      TextView reviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (reviewStatus == null) {
        break missingId;
      }

      id = R.id.review_text;
      TextView reviewText = ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      id = R.id.trip_info;
      TextView tripInfo = ViewBindings.findChildViewById(rootView, id);
      if (tripInfo == null) {
        break missingId;
      }

      // Assumes the root is a ConstraintLayout. The arguments must stay in the constructor's
      // parameter order, because several neighbours share a type, such as the TextViews hotelInfo
      // and hotelLocation, so a swap would still compile.
      return new ReviewWithMediaItemBinding((ConstraintLayout) rootView, hotelInfo, hotelLocation,
          reviewCommentCount, reviewDelete, reviewItemRecommendation, reviewItemRecommendationMaxRating,
          reviewItemRecommendationRating, reviewItemRecommendationSun, reviewItemTitle, reviewPictures,
          reviewPicturesCount, reviewPicturesCountFrame, reviewStatus, reviewText, tripInfo);
    }
    // Reached only through a break, with id set to the first child that was not found. The message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
