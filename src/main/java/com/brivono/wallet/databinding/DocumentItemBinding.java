/*
 * Binds the document_item layout, a CardView root with one image view and two text views, to final
 * fields. Callers inflate through either overload or pass an existing tree to bind. bind checks
 * the three ids in a fixed order, and only a complete set reaches the private constructor.
 */
package com.brivono.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.wallet.R;

public final class DocumentItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView documentButton;

  @NonNull
  public final AppCompatTextView documentDescription;

  @NonNull
  public final AppCompatTextView documentTitle;

  private DocumentItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView documentButton,
      @NonNull AppCompatTextView documentDescription, @NonNull AppCompatTextView documentTitle) {
    this.rootView = rootView;
    this.documentButton = documentButton;
    this.documentDescription = documentDescription;
    this.documentTitle = documentTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout parameters from one. Passing the eventual
    // parent to the three-argument form with attachToParent false lets its layout parameters apply
    // without adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.document_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // Lookup order sets which id is reported: with documentButton missing, the description and
      // title are not checked at all.
      id = R.id.documentButton;
      AppCompatImageView documentButton = ViewBindings.findChildViewById(rootView, id);
      if (documentButton == null) {
        break missingId;
      }

      id = R.id.documentDescription;
      AppCompatTextView documentDescription = ViewBindings.findChildViewById(rootView, id);
      if (documentDescription == null) {
        break missingId;
      }

      id = R.id.documentTitle;
      AppCompatTextView documentTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CardView.
      return new DocumentItemBinding((CardView) rootView, documentButton, documentDescription,
          documentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
