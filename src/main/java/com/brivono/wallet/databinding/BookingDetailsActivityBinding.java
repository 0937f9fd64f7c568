/*
 * Binds the views of the booking_details_activity layout to typed final fields so callers reach
 * them as fields instead of looking them up. Callers either inflate the layout through one of the
 * inflate overloads or hand an already inflated tree to bind. Both paths end in bind, which checks
 * each required id in a fixed order and builds the object only when every one is present. The root
 * must be a MotionLayout, and the same root object is exposed twice, through getRoot and through
 * parentContainer. Every field is final, so the binding keeps the views the tree held when bind
 * ran.
 */
package com.brivono.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brivono.wallet.R;

public final class BookingDetailsActivityBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot; it is the very object passed to bind, cast to
   * MotionLayout.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final Guideline animationGuideline;

  @NonNull
  public final TextView arrival;

  @NonNull
  public final TextView departure;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView dragIndicator;

  @NonNull
  public final Group flightGroup;

  @NonNull
  public final TextView headerDuration;

  @NonNull
  public final Group headerGroup;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final AppCompatImageView heroAreaImage;

  @NonNull
  public final View imageGradient;

  @NonNull
  public final Guideline layoutGuideline;

  /**
   * Not found by id: bind fills it with the root itself, so this field and getRoot return the same
   * MotionLayout.
   */
  @NonNull
  public final MotionLayout parentContainer;

  @NonNull
  public final AppCompatImageView stopoverImage;

  @NonNull
  public final TextView stopoverText;

  @NonNull
  public final View tabBackground;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up argument
   * against null; the constructor just stores them.
   */
  private BookingDetailsActivityBinding(@NonNull MotionLayout rootView,
      @NonNull Guideline animationGuideline, @NonNull TextView arrival,
      @NonNull TextView departure, @NonNull View divider,
      @NonNull AppCompatImageView dragIndicator, @NonNull Group flightGroup,
      @NonNull TextView headerDuration, @NonNull Group headerGroup, @NonNull TextView headerTitle,
      @NonNull AppCompatImageView heroAreaImage, @NonNull View imageGradient,
      @NonNull Guideline layoutGuideline, @NonNull MotionLayout parentContainer,
      @NonNull AppCompatImageView stopoverImage, @NonNull TextView stopoverText,
      @NonNull View tabBackground, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.animationGuideline = animationGuideline;
    this.arrival = arrival;
    this.departure = departure;
    this.divider = divider;
    this.dragIndicator = dragIndicator;
    this.flightGroup = flightGroup;
    this.headerDuration = headerDuration;
    this.headerGroup = headerGroup;
    this.headerTitle = headerTitle;
    this.heroAreaImage = heroAreaImage;
    this.imageGradient = imageGradient;
    this.layoutGuideline = layoutGuideline;
    this.parentContainer = parentContainer;
    this.stopoverImage = stopoverImage;
    this.stopoverText = stopoverText;
    this.tabBackground = tabBackground;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same MotionLayout that bind received, typed more narrowly than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so no parent supplies layout parameters for the
   * root view.
   */
  @NonNull
  public static BookingDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still lends its layout
    // parameters to the root, and the attach is done by hand below, so the inflater returns the
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.booking_details_activity, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required view under rootView. The first id found missing ends the search and is
   * the only one reported. For example, with both arrival and stopover_text absent, id still holds
   * R.id.arrival at the break, so the message names arrival and stopover_text is never checked.
   */
  @NonNull
  public static BookingDetailsActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.animation_guideline;
      // findChildViewById returns null when no view under rootView carries the id. Its result is
      // assigned to the declared type, so a view of another class with this id fails with
      // ClassCastException instead of a null.
      Guideline animationGuideline = ViewBindings.findChildViewById(rootView, id);
      if (animationGuideline == null) {
        break missingId;
      }

      id = R.id.arrival;
      TextView arrival = ViewBindings.findChildViewById(rootView, id);
      if (arrival == null) {
        break missingId;
      }

      id = R.id.departure;
      TextView departure = ViewBindings.findChildViewById(rootView, id);
      if (departure == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.drag_indicator;
      AppCompatImageView dragIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dragIndicator == null) {
        break missingId;
      }

      id = R.id.flight_group;
      Group flightGroup = ViewBindings.findChildViewById(rootView, id);
      if (flightGroup == null) {
        break missingId;
      }

      id = R.id.header_duration;
      TextView headerDuration = ViewBindings.findChildViewById(rootView, id);
      if (headerDuration == null) {
        break missingId;
      }

      id = R.id.header_group;
      Group headerGroup = ViewBindings.findChildViewById(rootView, id);
      if (headerGroup == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.heroAreaImage;
      AppCompatImageView heroAreaImage = ViewBindings.findChildViewById(rootView, id);
      if (heroAreaImage == null) {
        break missingId;
      }

      id = R.id.image_gradient;
      View imageGradient = ViewBindings.findChildViewById(rootView, id);
      if (imageGradient == null) {
        break missingId;
      }

      id = R.id.layout_guideline;
      Guideline layoutGuideline = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuideline == null) {
        break missingId;
      }

      // The root is used as parentContainer rather than searched for. This cast runs before the
      // remaining lookups, so a root that is not a MotionLayout throws ClassCastException even
      // when a later view is also missing.
      MotionLayout parentContainer = (MotionLayout) rootView;

      id = R.id.stopover_image;
      AppCompatImageView stopoverImage = ViewBindings.findChildViewById(rootView, id);
      if (stopoverImage == null) {
        break missingId;
      }

      id = R.id.stopover_text;
      TextView stopoverText = ViewBindings.findChildViewById(rootView, id);
      if (stopoverText == null) {
        break missingId;
      }

      id = R.id.tab_background;
      View tabBackground = ViewBindings.findChildViewById(rootView, id);
      if (tabBackground == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root cast here repeats the one
      // already made for parentContainer.
      return new BookingDetailsActivityBinding((MotionLayout) rootView, animationGuideline, arrival,
          departure, divider, dragIndicator, flightGroup, headerDuration, headerGroup, headerTitle,
          heroAreaImage, imageGradient, layoutGuideline, parentContainer, stopoverImage,
          stopoverText, tabBackground, tabLayout, viewPager);
    }
    // Turns the numeric id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view; nothing is returned, so callers never get a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
