/*
 * Inflates the item_club_points_label layout and binds its points text view. The root
 * ConstraintLayout is exposed twice: once through getRoot and once as itemOfferClubPoints. Only
 * the points text is looked up, so that is the one child whose absence makes bind throw.
 */
package com.brivono.offerlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.offerlist.R;

public final class ItemClubPointsLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clubPoints;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout itemOfferClubPoints;

  private ItemClubPointsLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clubPoints, @NonNull ConstraintLayout itemOfferClubPoints) {
    this.rootView = rootView;
    this.clubPoints = clubPoints;
    this.itemOfferClubPoints = itemOfferClubPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubPointsLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubPointsLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_club_points_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubPointsLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.club_points;
      TextView clubPoints = ViewBindings.findChildViewById(rootView, id);
      if (clubPoints == null) {
        break missingId;
      }

      // No lookup is done here because the root is this view, so it cannot be missing; a root of
      // the wrong type throws ClassCastException instead.
      ConstraintLayout itemOfferClubPoints = (ConstraintLayout) rootView;

      // The same cast root fills both the root and the itemOfferClubPoints field.
      return new ItemClubPointsLabelBinding((ConstraintLayout) rootView, clubPoints,
          itemOfferClubPoints);
    }
    // Only club_points can be named here, since it is the only view looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
