/*
 * Binds the documents_list_empty layout, a LinearLayoutCompat root with one image view and one
 * text view, to final fields. Both inflate overloads end in bind, which requires both views and
 * throws a NullPointerException naming the first one it fails to find.
 */
package com.brivono.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.wallet.R;

public final class DocumentsListEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView documentsImage;

  @NonNull
  public final AppCompatTextView documentsUploadTitle;

  private DocumentsListEmptyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView documentsImage,
      @NonNull AppCompatTextView documentsUploadTitle) {
    this.rootView = rootView;
    this.documentsImage = documentsImage;
    this.documentsUploadTitle = documentsUploadTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentsListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentsListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's own root comes back. Attaching is then done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.documents_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentsListEmptyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.documentsImage;
      AppCompatImageView documentsImage = ViewBindings.findChildViewById(rootView, id);
      if (documentsImage == null) {
        break missingId;
      }

      // Reached only after documentsImage was found, so if both views are missing the message
      // names documentsImage.
      id = R.id.documentsUploadTitle;
      AppCompatTextView documentsUploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentsUploadTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root, or ClassCastException is thrown.
      return new DocumentsListEmptyBinding((LinearLayoutCompat) rootView, documentsImage,
          documentsUploadTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
