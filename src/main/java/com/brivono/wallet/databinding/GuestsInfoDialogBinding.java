/*
 * Binds the guests_info_dialog layout, whose root is a ConstraintLayout, to an exit image, a
 * RecyclerView list of guests and a title text view. Both inflate overloads inflate the layout and
 * pass its root to bind. bind checks the three IDs in order and returns a binding only when all
 * three are found. Otherwise it throws NullPointerException naming the first ID that is missing.
 */
package com.brivono.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.wallet.R;

public final class GuestsInfoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView exitButton;

  @NonNull
  public final RecyclerView guestsList;

  @NonNull
  public final AppCompatTextView guestsTitle;

  /**
   * The constructor is private, so the only way to create an instance is through bind, after all
   * three views have been found.
   */
  private GuestsInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView exitButton, @NonNull RecyclerView guestsList,
      @NonNull AppCompatTextView guestsTitle) {
    this.rootView = rootView;
    this.exitButton = exitButton;
    this.guestsList = guestsList;
    this.guestsTitle = guestsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestsInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is unattached and gets no container layout parameters; the
    // caller must place getRoot() in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestsInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the returned view is the dialog layout's
    // root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.guests_info_dialog, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestsInfoDialogBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      // This resource ID and the next two use underscores while the fields are camelCase, so
      // renaming one side in the layout or the code does not update the other.
      id = R.id.exit_button;
      AppCompatImageView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.guests_list;
      RecyclerView guestsList = ViewBindings.findChildViewById(rootView, id);
      if (guestsList == null) {
        break missingId;
      }

      id = R.id.guests_title;
      AppCompatTextView guestsTitle = ViewBindings.findChildViewById(rootView, id);
      if (guestsTitle == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new GuestsInfoDialogBinding((ConstraintLayout) rootView, exitButton, guestsList,
          guestsTitle);
    }
    // id holds the ID of the first failed lookup, so if exit_button and guests_title were both
    // absent, only exit_button would appear in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
