/*
 * Binds the my_trips_fragment layout, whose root is a SwipeRefreshLayout, to typed fields for
 * toolbars, a tab filter, a pager, a loading indicator and error and login views. The inflate
 * overloads create the tree and pass its root to bind. bind finds fifteen children by id and takes
 * the sixteenth reference, swiperefresh, from the root itself. It throws naming the first missing
 * id, so a returned binding always has every field non-null.
 */
package com.brivono.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.brivono.common.ui.view.ErrorView;
import com.brivono.common.ui.view.LoginRequiredView;
import com.brivono.wallet.R;

public final class MyTripsFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppBarLayout appBarLayoutError;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final View divider;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final LoginRequiredView loginView;

  @NonNull
  public final ConstraintLayout myTripsError;

  @NonNull
  public final AppCompatTextView myTripsMainHeader;

  /**
   * Points to the same object as rootView and getRoot, because bind fills both from the one root
   * view.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * A ConstraintLayout Group: a visibility change on it applies to all views in its referenced
   * ids, so this field can hide or show them as a unit.
   */
  @NonNull
  public final Group tabLayoutViews;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Toolbar toolbarError;

  @NonNull
  public final TabLayout tripFilter;

  /**
   * A ViewAnimator displays one of its children at a time, chosen by callers through its
   * displayed-child index.
   */
  @NonNull
  public final ViewAnimator viewAnimator;

  @NonNull
  public final ViewPager2 viewPager;

  private MyTripsFragmentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppBarLayout appBarLayoutError,
      @NonNull ConstraintLayout contentView, @NonNull View divider, @NonNull ErrorView errorView,
      @NonNull ProgressBar loading, @NonNull LoginRequiredView loginView,
      @NonNull ConstraintLayout myTripsError, @NonNull AppCompatTextView myTripsMainHeader,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull Group tabLayoutViews,
      @NonNull Toolbar toolbar, @NonNull Toolbar toolbarError, @NonNull TabLayout tripFilter,
      @NonNull ViewAnimator viewAnimator, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appBarLayoutError = appBarLayoutError;
    this.contentView = contentView;
    this.divider = divider;
    this.errorView = errorView;
    this.loading = loading;
    this.loginView = loginView;
    this.myTripsError = myTripsError;
    this.myTripsMainHeader = myTripsMainHeader;
    this.swiperefresh = swiperefresh;
    this.tabLayoutViews = tabLayoutViews;
    this.toolbar = toolbar;
    this.toolbarError = toolbarError;
    this.tripFilter = tripFilter;
    this.viewAnimator = viewAnimator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTripsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTripsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the root is attached at most once, by the next step.
    View root = inflater.inflate(R.layout.my_trips_fragment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyTripsFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.app_bar_layout_error;
      AppBarLayout appBarLayoutError = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutError == null) {
        break missingId;
      }

      id = R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loginView;
      LoginRequiredView loginView = ViewBindings.findChildViewById(rootView, id);
      if (loginView == null) {
        break missingId;
      }

      id = R.id.myTripsError;
      ConstraintLayout myTripsError = ViewBindings.findChildViewById(rootView, id);
      if (myTripsError == null) {
        break missingId;
      }

      id = R.id.myTripsMainHeader;
      AppCompatTextView myTripsMainHeader = ViewBindings.findChildViewById(rootView, id);
      if (myTripsMainHeader == null) {
        break missingId;
      }

      // The root is not looked up by id, because findChildViewById only searches views below the
      // root; the direct cast cannot yield null, so id is left as it was and the next failure
      // reports its own id.
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tabLayoutViews;
      Group tabLayoutViews = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutViews == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_error;
      Toolbar toolbarError = ViewBindings.findChildViewById(rootView, id);
      if (toolbarError == null) {
        break missingId;
      }

      id = R.id.tripFilter;
      TabLayout tripFilter = ViewBindings.findChildViewById(rootView, id);
      if (tripFilter == null) {
        break missingId;
      }

      id = R.id.viewAnimator;
      ViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned a view; rootView is cast again here for
      // the root field, so rootView and swiperefresh hold the same object.
      return new MyTripsFragmentBinding((SwipeRefreshLayout) rootView, appBarLayout,
          appBarLayoutError, contentView, divider, errorView, loading, loginView, myTripsError,
          myTripsMainHeader, swiperefresh, tabLayoutViews, toolbar, toolbarError, tripFilter,
          viewAnimator, viewPager);
    }
    // Only the first missing view in lookup order is reported: if both loading and toolbar were
    // absent, the break at loading would leave id as R.id.loading, and the message would give that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
