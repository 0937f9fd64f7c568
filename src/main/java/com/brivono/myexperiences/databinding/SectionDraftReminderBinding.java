/*
 * Binds the drafts reminder section: a ConstraintLayout with one text view named as an action
 * button and one for the reminder text. It can be created on its own through inflate or bind. It
 * is also nested inside FragmentExperiencesBinding, where bind is handed the included root. Either
 * way the root must be a ConstraintLayout and both children must be present.
 */
package com.brivono.myexperiences.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.myexperiences.R;

public final class SectionDraftReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView draftsReminderActionButton;

  @NonNull
  public final TextView draftsReminderText;

  private SectionDraftReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView draftsReminderActionButton, @NonNull TextView draftsReminderText) {
    this.rootView = rootView;
    this.draftsReminderActionButton = draftsReminderActionButton;
    this.draftsReminderText = draftsReminderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionDraftReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionDraftReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment happens in the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.section_draft_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return SectionDraftReminderBinding.bind(root);
  }

  @NonNull
  public static SectionDraftReminderBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.drafts_reminder_action_button;
      TextView draftsReminderActionButton = ViewBindings.findChildViewById(rootView, id);
      if (draftsReminderActionButton == null) {
        break missingId;
      }

      id = R.id.drafts_reminder_text;
      TextView draftsReminderText = ViewBindings.findChildViewById(rootView, id);
      if (draftsReminderText == null) {
        break missingId;
      }

      // The cast happens after both lookups, so a root of any other type throws ClassCastException
      // instead of a missing-id message.
      return new SectionDraftReminderBinding((ConstraintLayout) rootView,
          draftsReminderActionButton, draftsReminderText);
    }
    // For example, a missing action button breaks out at the first check, so id is
    // R.id.drafts_reminder_action_button and the text view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
