/*
 * Binds the views of the destination section layout, which is inflated directly into a parent that
 * then serves as the binding's root. The single inflate method requires a parent, adds the
 * layout's views to it and passes that parent to bind. bind looks up the animator, error button,
 * header, recycler view and see-all view in that order. It throws, naming the first missing id,
 * before any binding is created.
 */
package com.brivono.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.home.R;

public final class HomeDestinationSectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewAnimator destinationSectionAnimator;

  @NonNull
  public final AppCompatButton destinationSectionErrorView;

  @NonNull
  public final TextView destinationSectionHeader;

  @NonNull
  public final RecyclerView destinationSectionRecyclerView;

  /**
   * Declared as a TextView, so the view at this id can be any TextView subclass; a view that is
   * not a TextView fails the implicit cast in bind.
   */
  @NonNull
  public final TextView destinationSectionSeeAllButton;

  private HomeDestinationSectionBinding(@NonNull View rootView,
      @NonNull ViewAnimator destinationSectionAnimator,
      @NonNull AppCompatButton destinationSectionErrorView,
      @NonNull TextView destinationSectionHeader,
      @NonNull RecyclerView destinationSectionRecyclerView,
      @NonNull TextView destinationSectionSeeAllButton) {
    this.rootView = rootView;
    this.destinationSectionAnimator = destinationSectionAnimator;
    this.destinationSectionErrorView = destinationSectionErrorView;
    this.destinationSectionHeader = destinationSectionHeader;
    this.destinationSectionRecyclerView = destinationSectionRecyclerView;
    this.destinationSectionSeeAllButton = destinationSectionSeeAllButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDestinationSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent during inflation, so the returned view is ignored and parent is the root
    // handed to bind.
    inflater.inflate(R.layout.home_destination_section, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeDestinationSectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the order of the fields, and id is overwritten before each one, so after a
    // break it holds exactly the id whose lookup came back null.
    missingId: {
      id = R.id.destination_section_animator;
      ViewAnimator destinationSectionAnimator = ViewBindings.findChildViewById(rootView, id);
      if (destinationSectionAnimator == null) {
        break missingId;
      }

      id = R.id.destination_section_error_view;
      AppCompatButton destinationSectionErrorView = ViewBindings.findChildViewById(rootView, id);
      if (destinationSectionErrorView == null) {
        break missingId;
      }

      id = R.id.destination_section_header;
      TextView destinationSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (destinationSectionHeader == null) {
        break missingId;
      }

      id = R.id.destination_section_recycler_view;
      RecyclerView destinationSectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (destinationSectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.destination_section_see_all_button;
      TextView destinationSectionSeeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (destinationSectionSeeAllButton == null) {
        break missingId;
      }

      return new HomeDestinationSectionBinding(rootView, destinationSectionAnimator,
          destinationSectionErrorView, destinationSectionHeader, destinationSectionRecyclerView,
          destinationSectionSeeAllButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view, for example its destination_section_header entry, rather than printing an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
