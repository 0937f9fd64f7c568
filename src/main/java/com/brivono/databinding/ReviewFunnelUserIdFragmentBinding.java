/*
 * Binds the user identification form of review_funnel_user_id_fragment: an age tile selector,
 * three text input layouts, a header, and a country radio group with four buttons. Callers either
 * call inflate, which creates the tree and then calls bind, or call bind on a root that is already
 * inflated. bind resolves each of the ten children by id and constructs the binding only if all of
 * them are present. A missing view produces a NullPointerException naming the first absent id in
 * lookup order.
 */
package com.brivono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.brivono.R;
import com.brivono.common.ui.widget.TileSelectView;
import com.brivono.review.funnel.view.ReviewFunnelHeaderView;

public final class ReviewFunnelUserIdFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TileSelectView ageSelector;

  /**
   * Holds the TextInputLayout containers, not the edit texts inside them; the text fields have no
   * fields of their own here.
   */
  @NonNull
  public final TextInputLayout inputCity;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextInputLayout inputFirstName;

  @NonNull
  public final ReviewFunnelHeaderView reviewFunnelHeader;

  @NonNull
  public final RadioButton selectionCountryAT;

  @NonNull
  public final RadioButton selectionCountryCH;

  @NonNull
  public final RadioButton selectionCountryDE;

  /**
   * The group and the four buttons are each looked up separately by id; bind does not check that
   * the buttons sit inside the group.
   */
  @NonNull
  public final RadioGroup selectionCountryGroup;

  @NonNull
  public final RadioButton selectionCountryOther;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private ReviewFunnelUserIdFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TileSelectView ageSelector, @NonNull TextInputLayout inputCity,
      @NonNull TextInputLayout inputEmail, @NonNull TextInputLayout inputFirstName,
      @NonNull ReviewFunnelHeaderView reviewFunnelHeader, @NonNull RadioButton selectionCountryAT,
      @NonNull RadioButton selectionCountryCH, @NonNull RadioButton selectionCountryDE,
      @NonNull RadioGroup selectionCountryGroup, @NonNull RadioButton selectionCountryOther) {
    this.rootView = rootView;
    this.ageSelector = ageSelector;
    this.inputCity = inputCity;
    this.inputEmail = inputEmail;
    this.inputFirstName = inputFirstName;
    this.reviewFunnelHeader = reviewFunnelHeader;
    this.selectionCountryAT = selectionCountryAT;
    this.selectionCountryCH = selectionCountryCH;
    this.selectionCountryDE = selectionCountryDE;
    this.selectionCountryGroup = selectionCountryGroup;
    this.selectionCountryOther = selectionCountryOther;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewFunnelUserIdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent and no layout params supplied by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewFunnelUserIdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the view is attached below only when requested, and that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.review_funnel_user_id_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root in both cases, so the view lookups start from the layout's own
    // root.
    return bind(root);
  }

  @NonNull
  public static ReviewFunnelUserIdFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      // The first lookup that returns null ends the block; for example, a layout without
      // R.id.inputEmail fails there, after ageSelector and inputCity were found.
      id = R.id.ageSelector;
      TileSelectView ageSelector = ViewBindings.findChildViewById(rootView, id);
      if (ageSelector == null) {
        break missingId;
      }

      id = R.id.inputCity;
      TextInputLayout inputCity = ViewBindings.findChildViewById(rootView, id);
      if (inputCity == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      TextInputLayout inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.inputFirstName;
      TextInputLayout inputFirstName = ViewBindings.findChildViewById(rootView, id);
      if (inputFirstName == null) {
        break missingId;
      }

      id = R.id.reviewFunnelHeader;
      ReviewFunnelHeaderView reviewFunnelHeader = ViewBindings.findChildViewById(rootView, id);
      if (reviewFunnelHeader == null) {
        break missingId;
      }

      id = R.id.selectionCountryAT;
      RadioButton selectionCountryAT = ViewBindings.findChildViewById(rootView, id);
      if (selectionCountryAT == null) {
        break missingId;
      }

      id = R.id.selectionCountryCH;
      RadioButton selectionCountryCH = ViewBindings.findChildViewById(rootView, id);
      if (selectionCountryCH == null) {
        break missingId;
      }

      id = R.id.selectionCountryDE;
      RadioButton selectionCountryDE = ViewBindings.findChildViewById(rootView, id);
      if (selectionCountryDE == null) {
        break missingId;
      }

      id = R.id.selectionCountryGroup;
      RadioGroup selectionCountryGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectionCountryGroup == null) {
        break missingId;
      }

      id = R.id.selectionCountryOther;
      RadioButton selectionCountryOther = ViewBindings.findChildViewById(rootView, id);
      if (selectionCountryOther == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which getRoot relies on; a different root class throws
      // a ClassCastException.
      return new ReviewFunnelUserIdFragmentBinding((ConstraintLayout) rootView, ageSelector,
          inputCity, inputEmail, inputFirstName, reviewFunnelHeader, selectionCountryAT,
          selectionCountryCH, selectionCountryDE, selectionCountryGroup, selectionCountryOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws with the resource name in the message instead of returning null, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
