/*
 * Wraps a single-picture card: a CardView root holding one ImageView. inflate inflates the card
 * unattached, adds it to the parent if asked, and passes the root to bind. bind looks up the
 * picture by id and throws a NullPointerException naming that id if it is absent.
 */
package com.brivono.myreviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.myreviews.R;

public final class ReviewPictureItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView picture;

  private ReviewPictureItemBinding(@NonNull CardView rootView, @NonNull ImageView picture) {
    this.rootView = rootView;
    this.picture = picture;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's layout_* attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the card itself is returned and bound. A null parent together with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.review_picture_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewPictureItemBinding bind(@NonNull View rootView) {
    // Only one child is required, so a direct null check replaces the labeled block used by the
    // multi-view bindings.
    int id = R.id.picture;
    ImageView picture = ViewBindings.findChildViewById(rootView, id);
    if (picture == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Assumes the root is a CardView. Any other root type throws a ClassCastException here.
    return new ReviewPictureItemBinding((CardView) rootView, picture);
  }
}
