/*
 * Binds the room type info dialog layout, giving typed access to its exit image and its title and
 * text views. inflate builds the tree, attaches it to a parent only when asked, and calls bind.
 * bind finds the three children by ID and throws, naming the first one that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.wallet.R;

public final class RoomTypeInfoDialogBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind fills it by casting the given view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView exitButton;

  @NonNull
  public final AppCompatTextView roomtypeText;

  @NonNull
  public final AppCompatTextView roomtypeTitle;

  private RoomTypeInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView exitButton, @NonNull AppCompatTextView roomtypeText,
      @NonNull AppCompatTextView roomtypeTitle) {
    this.rootView = rootView;
    this.exitButton = exitButton;
    this.roomtypeText = roomtypeText;
    this.roomtypeTitle = roomtypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomTypeInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomTypeInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the root to it happens below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.room_type_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomTypeInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup, so a break reports the view that was just found
      // missing.
      id = R.id.exit_button;
      AppCompatImageView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.roomtype_text;
      AppCompatTextView roomtypeText = ViewBindings.findChildViewById(rootView, id);
      if (roomtypeText == null) {
        break missingId;
      }

      id = R.id.roomtype_title;
      AppCompatTextView roomtypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomtypeTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor order: the exit image first, then the text, then the
      // title. Text and title share a type, so swapping them would still compile.
      return new RoomTypeInfoDialogBinding((ConstraintLayout) rootView, exitButton, roomtypeText,
          roomtypeTitle);
    }
    // getResourceName converts the int ID back to a name, such as
    // com.brivono.wallet:id/roomtype_title, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
