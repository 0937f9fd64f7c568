/*
 * Wraps a draft review row that pairs a delete ImageView with an included draft-content layout.
 * The included layout is itself bound through ReviewDraftItemContentBinding. inflate inflates the
 * row unattached, optionally adds it to the parent, and calls bind. bind resolves the delete icon,
 * then the included root, then binds that root's own children. Either level throws a
 * NullPointerException naming the first missing id.
 */
package com.brivono.myreviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.myreviews.R;

public final class ReviewDraftWithDeleteItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView draftDelete;

  /**
   * A nested binding, so the included label, progress bar and text fields are reached as
   * reviewDraftItemContent.draftLabel and so on.
   */
  @NonNull
  public final ReviewDraftItemContentBinding reviewDraftItemContent;

  private ReviewDraftWithDeleteItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView draftDelete,
      @NonNull ReviewDraftItemContentBinding reviewDraftItemContent) {
    this.rootView = rootView;
    this.draftDelete = draftDelete;
    this.reviewDraftItemContent = reviewDraftItemContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewDraftWithDeleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewDraftWithDeleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that the row root is what gets bound. With attachToParent
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.review_draft_with_delete_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewDraftWithDeleteItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The delete icon is looked up first. If both the icon and the included content are absent,
    // the error names draft_delete.
    missingId: {
      id = R.id.draft_delete;
      ImageView draftDelete = ViewBindings.findChildViewById(rootView, id);
      if (draftDelete == null) {
        break missingId;
      }

      id = R.id.review_draft_item_content;
      // The include is found as a plain View because its children are checked by the nested bind
      // below, not here.
      View reviewDraftItemContent = ViewBindings.findChildViewById(rootView, id);
      if (reviewDraftItemContent == null) {
        break missingId;
      }
      // If the included layout lacks one of its own four children, the exception comes from the
      // nested bind and names that child, not review_draft_item_content.
      ReviewDraftItemContentBinding binding_reviewDraftItemContent = ReviewDraftItemContentBinding.bind(reviewDraftItemContent);

      return new ReviewDraftWithDeleteItemBinding((ConstraintLayout) rootView, draftDelete,
          binding_reviewDraftItemContent);
    }
    // Reached only by a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
