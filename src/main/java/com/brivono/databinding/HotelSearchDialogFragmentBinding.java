/*
 * Gives typed access to the views of the hotel_search_dialog_fragment layout: a text view carrying
 * the platform empty ID, an input row, a RecyclerView, an edit text and a voice icon. Both inflate
 * overloads funnel into bind, which resolves every child once; the resulting object only holds
 * those references and never looks them up again. A layout lacking any of the five children makes
 * bind throw instead of returning a partly filled binding.
 */
package com.brivono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.R;

public final class HotelSearchDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView empty;

  @NonNull
  public final LinearLayout inputArea;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final AppCompatImageView voiceInputIcon;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private HotelSearchDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView empty, @NonNull LinearLayout inputArea,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatEditText searchInput,
      @NonNull AppCompatImageView voiceInputIcon) {
    this.rootView = rootView;
    this.empty = empty;
    this.inputArea = inputArea;
    this.recyclerView = recyclerView;
    this.searchInput = searchInput;
    this.voiceInputIcon = voiceInputIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelSearchDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent type to build LayoutParams
    // from, and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelSearchDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent is still passed so the root gets LayoutParams
    // of the parent's type, and attaching is done separately with addView. A null parent with
    // attachToParent true reaches addView on null.
    View root = inflater.inflate(R.layout.hotel_search_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelSearchDialogFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // android.R.id.empty is a framework ID, not one from the app's R class, so the layout must
      // tag this child with that platform ID for the lookup to find it.
      id = android.R.id.empty;
      AppCompatTextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.input_area;
      LinearLayout inputArea = ViewBindings.findChildViewById(rootView, id);
      if (inputArea == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchInput;
      AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.voiceInputIcon;
      AppCompatImageView voiceInputIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceInputIcon == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the cast needs a ConstraintLayout root,
      // otherwise a ClassCastException is thrown instead of the missing-view error.
      return new HotelSearchDialogFragmentBinding((ConstraintLayout) rootView, empty, inputArea,
          recyclerView, searchInput, voiceInputIcon);
    }
    // After a break, id still holds the last ID assigned, which is the one whose lookup failed;
    // for example, a layout without voiceInputIcon arrives here with id equal to
    // R.id.voiceInputIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
