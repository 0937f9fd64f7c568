/*
 * Binds the inspirational_article layout, a LinearLayoutCompat holding an image and a title.
 * inflate builds the view tree and passes it to bind, which finds both children by id. bind
 * returns an instance only when both exist; otherwise it throws NullPointerException naming the
 * missing id.
 */
package com.brivono.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.brivono.wallet.R;

public final class InspirationalArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView articleImage;

  @NonNull
  public final AppCompatTextView articleTitle;

  /**
   * Private, so the two fields can only be set by bind after both null checks passed.
   */
  private InspirationalArticleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView articleImage, @NonNull AppCompatTextView articleTitle) {
    this.rootView = rootView;
    this.articleImage = articleImage;
    this.articleTitle = articleTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static InspirationalArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspirationalArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; a non-null parent is needed when attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.inspirational_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspirationalArticleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // articleImage is checked first, so if both views were missing the error would name
      // articleImage.
      id = R.id.articleImage;
      ShapeableImageView articleImage = ViewBindings.findChildViewById(rootView, id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.articleTitle;
      AppCompatTextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat, or ClassCastException is thrown.
      return new InspirationalArticleBinding((LinearLayoutCompat) rootView, articleImage,
          articleTitle);
    }
    // id still holds the failed lookup here, and getResourceName converts it to a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
