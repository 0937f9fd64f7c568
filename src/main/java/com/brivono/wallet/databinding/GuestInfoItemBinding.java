/*
 * Binds the guest_info_item layout, whose root is a ConstraintLayout, to three text views for the
 * birthday and nationality, the name and the salutation. Each inflate overload inflates the layout
 * and passes its root to bind. bind looks up the three IDs in order and builds the binding only if
 * all three exist; otherwise it throws NullPointerException naming the first ID that is missing.
 */
package com.brivono.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.wallet.R;

public final class GuestInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView birthdayNationality;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView salutation;

  /**
   * The constructor is private, so instances exist only after bind has confirmed that all three
   * views are non-null.
   */
  private GuestInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView birthdayNationality, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView salutation) {
    this.rootView = rootView;
    this.birthdayNationality = birthdayNationality;
    this.name = name;
    this.salutation = salutation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuestInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container,
    // so the caller must add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the item's root rather than the parent;
    // attaching, when requested, is done on the next lines.
    View root = inflater.inflate(R.layout.guest_info_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestInfoItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      // The resource ID is written with an underscore while the field is camelCase, so renaming
      // one side in the layout or the code leaves the other unchanged.
      id = R.id.birthday_nationality;
      AppCompatTextView birthdayNationality = ViewBindings.findChildViewById(rootView, id);
      if (birthdayNationality == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.salutation;
      AppCompatTextView salutation = ViewBindings.findChildViewById(rootView, id);
      if (salutation == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new GuestInfoItemBinding((ConstraintLayout) rootView, birthdayNationality, name,
          salutation);
    }
    // id still holds the ID of the first failed lookup; for example, if both name and salutation
    // were missing, only name would be reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
