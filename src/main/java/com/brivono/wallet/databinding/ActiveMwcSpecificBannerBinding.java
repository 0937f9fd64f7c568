/*
 * Exposes the views of the active_mwc_specific_banner layout: a ConstraintLayout holding a title,
 * a description, a barrier, and the mwcC2aButton and mwcC2aImage views. inflate builds the tree
 * and delegates to bind, which resolves the five children by id and reuses the root as
 * mwcC2aSection. A missing child ends binding with an exception naming its id.
 */
package com.brivono.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.wallet.R;

public final class ActiveMwcSpecificBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bannerDescription;

  @NonNull
  public final AppCompatTextView bannerTitle;

  /**
   * The Barrier is bound like any other child, so the layout must declare it with this id or bind
   * fails.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView mwcC2aButton;

  @NonNull
  public final AppCompatImageView mwcC2aImage;

  @NonNull
  public final ConstraintLayout mwcC2aSection;

  private ActiveMwcSpecificBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bannerDescription, @NonNull AppCompatTextView bannerTitle,
      @NonNull Barrier barrier, @NonNull AppCompatTextView mwcC2aButton,
      @NonNull AppCompatImageView mwcC2aImage, @NonNull ConstraintLayout mwcC2aSection) {
    this.rootView = rootView;
    this.bannerDescription = bannerDescription;
    this.bannerTitle = bannerTitle;
    this.barrier = barrier;
    this.mwcC2aButton = mwcC2aButton;
    this.mwcC2aImage = mwcC2aImage;
    this.mwcC2aSection = mwcC2aSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveMwcSpecificBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the one-argument overload, parent may be null only when attachToParent is false;
   * otherwise addView below throws.
   */
  @NonNull
  public static ActiveMwcSpecificBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.active_mwc_specific_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveMwcSpecificBannerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Breaking out leaves id set to the view that was not found, and the code after the block
    // reports it.
    missingId: {
      id = R.id.bannerDescription;
      AppCompatTextView bannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (bannerDescription == null) {
        break missingId;
      }

      id = R.id.bannerTitle;
      AppCompatTextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.mwcC2aButton;
      AppCompatTextView mwcC2aButton = ViewBindings.findChildViewById(rootView, id);
      if (mwcC2aButton == null) {
        break missingId;
      }

      id = R.id.mwcC2aImage;
      AppCompatImageView mwcC2aImage = ViewBindings.findChildViewById(rootView, id);
      if (mwcC2aImage == null) {
        break missingId;
      }

      // mwcC2aSection is the root itself, not a child lookup, so it and getRoot return the same
      // object; a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout mwcC2aSection = (ConstraintLayout) rootView;

      return new ActiveMwcSpecificBannerBinding((ConstraintLayout) rootView, bannerDescription,
          bannerTitle, barrier, mwcC2aButton, mwcC2aImage, mwcC2aSection);
    }
    // Reached only through a break; for example, if bannerTitle is absent, bannerDescription was
    // found first and the message names bannerTitle's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
