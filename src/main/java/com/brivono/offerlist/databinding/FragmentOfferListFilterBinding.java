/*
 * Inflates the fragment_offer_list_filter layout and binds its title and text views under a
 * ConstraintLayout root. The inflate methods build the tree and pass it to bind. bind checks the
 * two children in a fixed order and throws with the resource name of the first one it cannot find,
 * so no half-filled binding is ever returned.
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

public final class FragmentOfferListFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView offerFilterText;

  @NonNull
  public final TextView offerFilterTitle;

  private FragmentOfferListFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView offerFilterText, @NonNull TextView offerFilterTitle) {
    this.rootView = rootView;
    this.offerFilterText = offerFilterText;
    this.offerFilterTitle = offerFilterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach=false so the layout root is returned; attaching is done by hand
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_offer_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferListFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: text first, then title. If both are missing, the error names
    // offer_filter_text.
    missingId: {
      id = R.id.offer_filter_text;
      TextView offerFilterText = ViewBindings.findChildViewById(rootView, id);
      if (offerFilterText == null) {
        break missingId;
      }

      id = R.id.offer_filter_title;
      TextView offerFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerFilterTitle == null) {
        break missingId;
      }

      // The constructor is reached only once both views are found, and it casts the root to
      // ConstraintLayout.
      return new FragmentOfferListFilterBinding((ConstraintLayout) rootView, offerFilterText,
          offerFilterTitle);
    }
    // id still holds the failed lookup, and it is turned into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
