/*
 * Binds the inactive_mwc_booking layout to typed fields. The inflate overloads create the view
 * tree and pass its root to bind, which looks up eight child views by id. bind builds the binding
 * through the private constructor, or throws naming the first id it could not find. Every public
 * field is therefore non-null, and getRoot returns the ConstraintLayout at the top of the tree.
 */
package com.brivono.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.wallet.R;

public final class InactiveMwcBookingBinding implements ViewBinding {
  /**
   * Assigned from a cast in bind; if the layout's top element is not a ConstraintLayout, bind
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView c2aButton;

  @NonNull
  public final TextView cancelLabel;

  @NonNull
  public final AppCompatImageView carImage;

  @NonNull
  public final TextView duration;

  /**
   * Typed as plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View mwcCard;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView tripTitle;

  private InactiveMwcBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView c2aButton, @NonNull TextView cancelLabel,
      @NonNull AppCompatImageView carImage, @NonNull TextView duration, @NonNull View mwcCard,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull AppCompatTextView tripTitle) {
    this.rootView = rootView;
    this.c2aButton = c2aButton;
    this.cancelLabel = cancelLabel;
    this.carImage = carImage;
    this.duration = duration;
    this.mwcCard = mwcCard;
    this.subtitle = subtitle;
    this.title = title;
    this.tripTitle = tripTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InactiveMwcBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InactiveMwcBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; when attaching is asked for it happens in the next step, so
    // the root is added only once.
    View root = inflater.inflate(R.layout.inactive_mwc_booking, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InactiveMwcBookingBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that it still names the failed lookup after a break.
    int id;
    missingId: {
      id = R.id.c2aButton;
      AppCompatTextView c2aButton = ViewBindings.findChildViewById(rootView, id);
      if (c2aButton == null) {
        break missingId;
      }

      id = R.id.cancel_label;
      TextView cancelLabel = ViewBindings.findChildViewById(rootView, id);
      if (cancelLabel == null) {
        break missingId;
      }

      id = R.id.car_image;
      AppCompatImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      // The checks short-circuit: if mwc_card were missing, the lookups for subtitle, title and
      // trip_title would not run and the error would name mwc_card.
      id = R.id.mwc_card;
      View mwcCard = ViewBindings.findChildViewById(rootView, id);
      if (mwcCard == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trip_title;
      AppCompatTextView tripTitle = ViewBindings.findChildViewById(rootView, id);
      if (tripTitle == null) {
        break missingId;
      }

      // Only reached when all eight lookups returned a view.
      return new InactiveMwcBookingBinding((ConstraintLayout) rootView, c2aButton, cancelLabel,
          carImage, duration, mwcCard, subtitle, title, tripTitle);
    }
    // getResourceName turns the numeric id into its full resource name so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
