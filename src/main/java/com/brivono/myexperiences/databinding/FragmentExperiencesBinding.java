/*
 * Binds the experiences screen layout rooted at a CoordinatorLayout. It collects plain views such
 * as the app bar, toolbar, swipe container, progress bar, error and login views and a Compose
 * host, plus five included sections that each get their own nested binding. bind walks the ids in
 * a fixed order and turns each included root into its child binding as soon as it is found. It
 * either returns a fully populated object or throws naming one missing id. The constructor is
 * private, so inflate and bind are the only ways to build one.
 */
package com.brivono.myexperiences.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.brivono.common.ui.view.ErrorView;
import com.brivono.common.ui.view.LoginRequiredView;
import com.brivono.myexperiences.R;

public final class FragmentExperiencesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ErrorView errorView;

  /**
   * Nested binding for an included section; its views are reached through this object rather than
   * as fields here.
   */
  @NonNull
  public final ExperiencesFabSectionBinding experiencesFabSection;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final LoginRequiredView loginRequiredView;

  @NonNull
  public final ComposeView loyaltyBannerComposeView;

  @NonNull
  public final SectionDraftsBinding sectionDrafts;

  @NonNull
  public final SectionDraftReminderBinding sectionDraftsReminder;

  @NonNull
  public final SectionPicturesBinding sectionPictures;

  @NonNull
  public final SectionReviewsBinding sectionReviews;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbar;

  private FragmentExperiencesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ErrorView errorView,
      @NonNull ExperiencesFabSectionBinding experiencesFabSection,
      @NonNull ProgressBar loadingIndicator, @NonNull LoginRequiredView loginRequiredView,
      @NonNull ComposeView loyaltyBannerComposeView, @NonNull SectionDraftsBinding sectionDrafts,
      @NonNull SectionDraftReminderBinding sectionDraftsReminder,
      @NonNull SectionPicturesBinding sectionPictures, @NonNull SectionReviewsBinding sectionReviews,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.errorView = errorView;
    this.experiencesFabSection = experiencesFabSection;
    this.loadingIndicator = loadingIndicator;
    this.loginRequiredView = loginRequiredView;
    this.loyaltyBannerComposeView = loyaltyBannerComposeView;
    this.sectionDrafts = sectionDrafts;
    this.sectionDraftsReminder = sectionDraftsReminder;
    this.sectionPictures = sectionPictures;
    this.sectionReviews = sectionReviews;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExperiencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExperiencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. Attaching is left to the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_experiences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentExperiencesBinding.bind(root);
  }

  @NonNull
  public static FragmentExperiencesBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.experiences_fab_section;
      // Only the include's root is looked up here, as a plain View; its children are checked by
      // the nested bind a few lines down.
      View experiencesFabSection = ViewBindings.findChildViewById(rootView, id);
      ExperiencesFabSectionBinding binding_experiencesFabSection;
      if (experiencesFabSection == null) {
        break missingId;
      }
      // This runs before the remaining outer ids are checked. A missing child inside this section
      // therefore throws from ExperiencesFabSectionBinding.bind with that child's id, and later
      // outer lookups such as toolbar never happen. It also throws ClassCastException if the
      // included root is not a ConstraintLayout.
      binding_experiencesFabSection = ExperiencesFabSectionBinding.bind(experiencesFabSection);

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.login_required_view;
      LoginRequiredView loginRequiredView = ViewBindings.findChildViewById(rootView, id);
      if (loginRequiredView == null) {
        break missingId;
      }

      id = R.id.loyalty_banner_compose_view;
      ComposeView loyaltyBannerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyBannerComposeView == null) {
        break missingId;
      }

      id = R.id.section_drafts;
      View sectionDrafts = ViewBindings.findChildViewById(rootView, id);
      SectionDraftsBinding binding_sectionDrafts;
      if (sectionDrafts == null) {
        break missingId;
      }
      // Same pattern as the FAB section: the nested bind may throw on its own missing child or on
      // a root that is not a ConstraintLayout.
      binding_sectionDrafts = SectionDraftsBinding.bind(sectionDrafts);

      id = R.id.section_drafts_reminder;
      View sectionDraftsReminder = ViewBindings.findChildViewById(rootView, id);
      SectionDraftReminderBinding binding_sectionDraftsReminder;
      if (sectionDraftsReminder == null) {
        break missingId;
      }
      // The reminder section is bound the same way; its root must be a ConstraintLayout holding
      // both reminder text views.
      binding_sectionDraftsReminder = SectionDraftReminderBinding.bind(sectionDraftsReminder);

      id = R.id.section_pictures;
      View sectionPictures = ViewBindings.findChildViewById(rootView, id);
      SectionPicturesBinding binding_sectionPictures;
      if (sectionPictures == null) {
        break missingId;
      }
      // Bound by SectionPicturesBinding.bind, whose checks are its own; any exception it throws is
      // not caught here and leaves this method.
      binding_sectionPictures = SectionPicturesBinding.bind(sectionPictures);

      id = R.id.section_reviews;
      View sectionReviews = ViewBindings.findChildViewById(rootView, id);
      SectionReviewsBinding binding_sectionReviews;
      if (sectionReviews == null) {
        break missingId;
      }
      // Last nested binding; from here only the swipe container and toolbar remain to be found.
      binding_sectionReviews = SectionReviewsBinding.bind(sectionReviews);

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a non-CoordinatorLayout root fails
      // with ClassCastException rather than a missing-id message.
      return new FragmentExperiencesBinding((CoordinatorLayout) rootView, appBarLayout, errorView,
          binding_experiencesFabSection, loadingIndicator, loginRequiredView,
          loyaltyBannerComposeView, binding_sectionDrafts, binding_sectionDraftsReminder,
          binding_sectionPictures, binding_sectionReviews, swipeContainer, toolbar);
    }
    // For example, if error_view and toolbar are both absent, the break at the error_view check
    // leaves id at R.id.error_view, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
