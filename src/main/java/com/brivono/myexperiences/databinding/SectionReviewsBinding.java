/*
 * Binds the section_reviews layout to typed fields for a carousel, its title, a show-all label and
 * an empty-state description. Both inflate overloads end in bind. bind resolves each child ID in
 * turn and either returns a complete holder or throws a NullPointerException naming the first ID
 * it could not find.
 */
package com.brivono.myexperiences.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.myexperiences.R;

/**
 * A view binding class for the layout {@code "res/layout/section_reviews.xml"}.
 */
public final class SectionReviewsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast means the layout root must be a ConstraintLayout, or binding
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other three view fields, this one is set once in the private constructor and is
   * non-null on any binding that bind returns.
   */
  @NonNull
  public final RecyclerView reviewsCarousel;

  @NonNull
  public final TextView reviewsNoContentDescription;

  @NonNull
  public final TextView reviewsSectionTitle;

  @NonNull
  public final TextView reviewsShowAll;

  private SectionReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView reviewsCarousel, @NonNull TextView reviewsNoContentDescription,
      @NonNull TextView reviewsSectionTitle, @NonNull TextView reviewsShowAll) {
    this.rootView = rootView;
    this.reviewsCarousel = reviewsCarousel;
    this.reviewsNoContentDescription = reviewsNoContentDescription;
    this.reviewsSectionTitle = reviewsSectionTitle;
    this.reviewsShowAll = reviewsShowAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build matching layout params
    // without adding the view; the view is only added by the explicit addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.section_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionReviewsBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the ID of the first missing view in id.
    int id;
    missingId: {
      // Each failed lookup breaks out with id still holding that view's ID; a missing
      // reviews_show_all, for example, is reported only after the first three lookups succeed.
      id = R.id.reviews_carousel;
      RecyclerView reviewsCarousel = ViewBindings.findChildViewById(rootView, id);
      if (reviewsCarousel == null) {
        break missingId;
      }

      id = R.id.reviews_no_content_description;
      TextView reviewsNoContentDescription = ViewBindings.findChildViewById(rootView, id);
      if (reviewsNoContentDescription == null) {
        break missingId;
      }

      id = R.id.reviews_section_title;
      TextView reviewsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewsSectionTitle == null) {
        break missingId;
      }

      id = R.id.reviews_show_all;
      TextView reviewsShowAll = ViewBindings.findChildViewById(rootView, id);
      if (reviewsShowAll == null) {
        break missingId;
      }

      return new SectionReviewsBinding((ConstraintLayout) rootView, reviewsCarousel,
          reviewsNoContentDescription, reviewsSectionTitle, reviewsShowAll);
    }
    // Resolves the numeric ID to its resource name so that the message shows the layout ID rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
