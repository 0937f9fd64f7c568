/*
 * Binds the last-search item layout to seven child views: a border view and six text fields.
 * inflate produces the tree and defers to bind, which looks up each child by id and constructs the
 * binding only if all are found. Otherwise it throws with the name of the first absent id.
 */
package com.brivono.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.home.R;

/**
 * Construction is private, so every instance comes from bind with all seven views resolved.
 */
public final class ItemLastSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class at border_view passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View borderView;

  @NonNull
  public final TextView lastSearchDates;

  @NonNull
  public final TextView lastSearchDuration;

  @NonNull
  public final TextView lastSearchName;

  @NonNull
  public final TextView lastSearchOptions;

  @NonNull
  public final TextView lastSearchTravelers;

  @NonNull
  public final TextView lastSearchType;

  /**
   * Six arguments are TextView, so their order must match the call in bind or text goes to the
   * wrong field without a compile error.
   */
  private ItemLastSearchBinding(@NonNull ConstraintLayout rootView, @NonNull View borderView,
      @NonNull TextView lastSearchDates, @NonNull TextView lastSearchDuration,
      @NonNull TextView lastSearchName, @NonNull TextView lastSearchOptions,
      @NonNull TextView lastSearchTravelers, @NonNull TextView lastSearchType) {
    this.rootView = rootView;
    this.borderView = borderView;
    this.lastSearchDates = lastSearchDates;
    this.lastSearchDuration = lastSearchDuration;
    this.lastSearchName = lastSearchName;
    this.lastSearchOptions = lastSearchOptions;
    this.lastSearchTravelers = lastSearchTravelers;
    this.lastSearchType = lastSearchType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLastSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLastSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the item root; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_last_search, parent, false);
    // A null parent with true would fail here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastSearchBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its id.
    int id;
    // A null lookup breaks to the throw with id left on that lookup; if last_search_name is
    // missing, three views are found and the exception names last_search_name.
    missingId: {
      id = R.id.border_view;
      View borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.last_search_dates;
      TextView lastSearchDates = ViewBindings.findChildViewById(rootView, id);
      if (lastSearchDates == null) {
        break missingId;
      }

      id = R.id.last_search_duration;
      TextView lastSearchDuration = ViewBindings.findChildViewById(rootView, id);
      if (lastSearchDuration == null) {
        break missingId;
      }

      id = R.id.last_search_name;
      TextView lastSearchName = ViewBindings.findChildViewById(rootView, id);
      if (lastSearchName == null) {
        break missingId;
      }

      id = R.id.last_search_options;
      TextView lastSearchOptions = ViewBindings.findChildViewById(rootView, id);
      if (lastSearchOptions == null) {
        break missingId;
      }

      id = R.id.last_search_travelers;
      TextView lastSearchTravelers = ViewBindings.findChildViewById(rootView, id);
      if (lastSearchTravelers == null) {
        break missingId;
      }

      id = R.id.last_search_type;
      TextView lastSearchType = ViewBindings.findChildViewById(rootView, id);
      if (lastSearchType == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException if the layout's root is another
      // type.
      return new ItemLastSearchBinding((ConstraintLayout) rootView, borderView, lastSearchDates,
          lastSearchDuration, lastSearchName, lastSearchOptions, lastSearchTravelers,
          lastSearchType);
    }
    // The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
