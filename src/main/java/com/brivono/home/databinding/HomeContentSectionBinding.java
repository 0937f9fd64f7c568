/*
 * Binds the views of a content section layout that is inflated straight into a parent the caller
 * supplies, so that parent becomes the binding's root. inflate adds the layout's views to the
 * parent and then hands the parent to bind. bind finds the animator, error button, recycler view
 * and header by id in that order and throws, naming the first one it cannot find, before any
 * binding is built.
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

public final class HomeContentSectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewAnimator sectionAnimator;

  @NonNull
  public final AppCompatButton sectionErrorView;

  @NonNull
  public final RecyclerView sectionRecyclerView;

  @NonNull
  public final TextView viewAgencyHeader;

  private HomeContentSectionBinding(@NonNull View rootView, @NonNull ViewAnimator sectionAnimator,
      @NonNull AppCompatButton sectionErrorView, @NonNull RecyclerView sectionRecyclerView,
      @NonNull TextView viewAgencyHeader) {
    this.rootView = rootView;
    this.sectionAnimator = sectionAnimator;
    this.sectionErrorView = sectionErrorView;
    this.sectionRecyclerView = sectionRecyclerView;
    this.viewAgencyHeader = viewAgencyHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeContentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null parent at run time, and this class has no detached mode,
    // so a null parent is rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind is then
    // called on parent instead of on the returned view.
    inflater.inflate(R.layout.home_content_section, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeContentSectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.section_animator;
      ViewAnimator sectionAnimator = ViewBindings.findChildViewById(rootView, id);
      if (sectionAnimator == null) {
        break missingId;
      }

      id = R.id.section_error_view;
      AppCompatButton sectionErrorView = ViewBindings.findChildViewById(rootView, id);
      if (sectionErrorView == null) {
        break missingId;
      }

      id = R.id.section_recycler_view;
      RecyclerView sectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_agency_header;
      TextView viewAgencyHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewAgencyHeader == null) {
        break missingId;
      }

      return new HomeContentSectionBinding(rootView, sectionAnimator, sectionErrorView,
          sectionRecyclerView, viewAgencyHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
