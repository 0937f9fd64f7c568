/*
 * Inflates or wraps the club points layout and exposes its single text view. bind needs only one
 * lookup, so it checks the id directly without a labeled block and throws a NullPointerException
 * naming the resource when the view is absent.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.booking.R;

public final class ViewPaymentItemClubPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clubPoints;

  private ViewPaymentItemClubPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clubPoints) {
    this.rootView = rootView;
    this.clubPoints = clubPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentItemClubPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentItemClubPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params;
    // attaching is left to the addView call so it happens at most once. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_payment_item_club_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentItemClubPointsBinding bind(@NonNull View rootView) {
    int id = R.id.club_points;
    TextView clubPoints = ViewBindings.findChildViewById(rootView, id);
    if (clubPoints == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // ClassCastException results if the root is not a ConstraintLayout.
    return new ViewPaymentItemClubPointsBinding((ConstraintLayout) rootView, clubPoints);
  }
}
