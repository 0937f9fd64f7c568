/*
 * Binds the section_pictures layout to typed fields. inflate builds the view tree, adds it to the
 * parent only on request, and then passes the root to bind. bind looks up four required child
 * views by ID and stores them with the root in one immutable holder. If any lookup fails, it
 * throws a NullPointerException naming the first missing ID, so callers get either a fully
 * populated binding or none.
 */
package com.brivono.myexperiences.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.myexperiences.R;

/**
 * A view binding class for the layout {@code "res/layout/section_pictures.xml"}.
 */
public final class SectionPicturesBinding implements ViewBinding {
  /**
   * The root of the inflated layout; bind casts its argument to ConstraintLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are final, and because bind returns only after every lookup succeeded,
   * none of them is null.
   */
  @NonNull
  public final RecyclerView hotelsWithPicturesList;

  @NonNull
  public final TextView picturesNoContentDescription;

  @NonNull
  public final TextView picturesSectionTitle;

  @NonNull
  public final TextView picturesShowAll;

  private SectionPicturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView hotelsWithPicturesList,
      @NonNull TextView picturesNoContentDescription, @NonNull TextView picturesSectionTitle,
      @NonNull TextView picturesShowAll) {
    this.rootView = rootView;
    this.hotelsWithPicturesList = hotelsWithPicturesList;
    this.picturesNoContentDescription = picturesNoContentDescription;
    this.picturesSectionTitle = picturesSectionTitle;
    this.picturesShowAll = picturesShowAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionPicturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params, while
    // the view is added separately below; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.section_pictures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionPicturesBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the ID of the first missing view in id.
    int id;
    missingId: {
      // The lookups run in a fixed order, so if both this list and the title are absent, the error
      // names hotels_with_pictures_list.
      id = R.id.hotels_with_pictures_list;
      RecyclerView hotelsWithPicturesList = ViewBindings.findChildViewById(rootView, id);
      if (hotelsWithPicturesList == null) {
        break missingId;
      }

      id = R.id.pictures_no_content_description;
      TextView picturesNoContentDescription = ViewBindings.findChildViewById(rootView, id);
      if (picturesNoContentDescription == null) {
        break missingId;
      }

      id = R.id.pictures_section_title;
      TextView picturesSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (picturesSectionTitle == null) {
        break missingId;
      }

      id = R.id.pictures_show_all;
      TextView picturesShowAll = ViewBindings.findChildViewById(rootView, id);
      if (picturesShowAll == null) {
        break missingId;
      }

      return new SectionPicturesBinding((ConstraintLayout) rootView, hotelsWithPicturesList,
          picturesNoContentDescription, picturesSectionTitle, picturesShowAll);
    }
    // getResourceName turns the numeric ID back into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
