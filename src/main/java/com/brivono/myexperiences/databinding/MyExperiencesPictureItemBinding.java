/*
 * Binds a picture item whose root is a CardView holding a single ImageView. Callers either inflate
 * it, optionally adding it to a parent, or bind an existing view. Both routes end in bind, which
 * requires the picture child and a CardView root.
 */
package com.brivono.myexperiences.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.myexperiences.R;

public final class MyExperiencesPictureItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView picture;

  private MyExperiencesPictureItemBinding(@NonNull CardView rootView,
      @NonNull ImageView picture) {
    this.rootView = rootView;
    this.picture = picture;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyExperiencesPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyExperiencesPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; when attachToParent is true it must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.my_experiences_picture_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return MyExperiencesPictureItemBinding.bind(root);
  }

  @NonNull
  public static MyExperiencesPictureItemBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      // With one child to check, reaching this line means picture was found; the cast still
      // requires the root to be a CardView.
      return new MyExperiencesPictureItemBinding((CardView) rootView, picture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
