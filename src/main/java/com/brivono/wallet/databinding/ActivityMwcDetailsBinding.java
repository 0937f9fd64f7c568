/*
 * Binds the activity_mwc_details layout, whose root is a MotionLayout holding two guidelines, a
 * fragment container, a header title, a hero image with a gradient view, a drag indicator and an
 * overlay background. inflate builds the tree from the resource and passes it to bind, which
 * resolves all eight children by id in order and also exposes the root as parentContainer. If any
 * child is absent, bind throws a NullPointerException naming that id instead of returning a partly
 * filled binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.wallet.R;

public final class ActivityMwcDetailsBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  /**
   * Guidelines are bound like ordinary views, so removing or renaming one in the layout makes bind
   * fail.
   */
  @NonNull
  public final Guideline animationGuideline;

  /**
   * Only the container view is held here; nothing in this class places fragments in it.
   */
  @NonNull
  public final FragmentContainerView content;

  @NonNull
  public final AppCompatImageView dragIndicator;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final AppCompatImageView heroAreaImage;

  /**
   * Held as a plain View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View imageGradient;

  @NonNull
  public final Guideline layoutGuideline;

  @NonNull
  public final View overlayBackground;

  @NonNull
  public final MotionLayout parentContainer;

  private ActivityMwcDetailsBinding(@NonNull MotionLayout rootView,
      @NonNull Guideline animationGuideline, @NonNull FragmentContainerView content,
      @NonNull AppCompatImageView dragIndicator, @NonNull TextView headerTitle,
      @NonNull AppCompatImageView heroAreaImage, @NonNull View imageGradient,
      @NonNull Guideline layoutGuideline, @NonNull View overlayBackground,
      @NonNull MotionLayout parentContainer) {
    this.rootView = rootView;
    this.animationGuideline = animationGuideline;
    this.content = content;
    this.dragIndicator = dragIndicator;
    this.headerTitle = headerTitle;
    this.heroAreaImage = heroAreaImage;
    this.imageGradient = imageGradient;
    this.layoutGuideline = layoutGuideline;
    this.overlayBackground = overlayBackground;
    this.parentContainer = parentContainer;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMwcDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMwcDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it afterwards, and with attachToParent true a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_mwc_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMwcDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id naming that view; lookups run in field
    // order, so with both content and overlay_background missing, content is reported.
    missingId: {
      id = R.id.animation_guideline;
      Guideline animationGuideline = ViewBindings.findChildViewById(rootView, id);
      if (animationGuideline == null) {
        break missingId;
      }

      id = R.id.content;
      FragmentContainerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.drag_indicator;
      AppCompatImageView dragIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dragIndicator == null) {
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

      id = R.id.overlay_background;
      View overlayBackground = ViewBindings.findChildViewById(rootView, id);
      if (overlayBackground == null) {
        break missingId;
      }

      // parentContainer and the root are the same MotionLayout object; the cast throws
      // ClassCastException if the root is of another type.
      MotionLayout parentContainer = (MotionLayout) rootView;

      return new ActivityMwcDetailsBinding((MotionLayout) rootView, animationGuideline, content,
          dragIndicator, headerTitle, heroAreaImage, imageGradient, layoutGuideline,
          overlayBackground, parentContainer);
    }
    // getResourceName converts the integer id to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
