/*
 * Binds the drafts section: a RecyclerView carousel, a title text and a show-all text under a
 * ConstraintLayout root. FragmentExperiencesBinding calls bind on its included root, and inflate
 * offers the same for standalone use. bind checks carousel, title and show-all in that order and
 * returns only when all three exist.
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

public final class SectionDraftsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Raw RecyclerView; its adapter and layout manager are left to the holder of this binding.
   */
  @NonNull
  public final RecyclerView draftsCarousel;

  @NonNull
  public final TextView draftsSectionTitle;

  @NonNull
  public final TextView draftsShowAll;

  private SectionDraftsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView draftsCarousel, @NonNull TextView draftsSectionTitle,
      @NonNull TextView draftsShowAll) {
    this.rootView = rootView;
    this.draftsCarousel = draftsCarousel;
    this.draftsSectionTitle = draftsSectionTitle;
    this.draftsShowAll = draftsShowAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionDraftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate, with parent used for layout params; the addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.section_drafts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return SectionDraftsBinding.bind(root);
  }

  @NonNull
  public static SectionDraftsBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.drafts_carousel;
      RecyclerView draftsCarousel = ViewBindings.findChildViewById(rootView, id);
      if (draftsCarousel == null) {
        break missingId;
      }

      id = R.id.drafts_section_title;
      TextView draftsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (draftsSectionTitle == null) {
        break missingId;
      }

      id = R.id.drafts_show_all;
      TextView draftsShowAll = ViewBindings.findChildViewById(rootView, id);
      if (draftsShowAll == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new SectionDraftsBinding((ConstraintLayout) rootView, draftsCarousel,
          draftsSectionTitle, draftsShowAll);
    }
    // For example, a present carousel and a missing title leave id at R.id.drafts_section_title,
    // so drafts_show_all is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
