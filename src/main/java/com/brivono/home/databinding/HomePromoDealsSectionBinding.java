/*
 * Binds the promo deals section layout, whose views are inflated directly into a parent that then
 * becomes the binding's root. inflate insists on a non-null parent, adds the layout to it and
 * passes the parent to bind. bind looks up the animator, content container, error button, header
 * and recycler view in field order. It throws with the name of the first missing id rather than
 * returning a partial binding.
 */
package com.brivono.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.home.R;

public final class HomePromoDealsSectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewAnimator promoDealsSectionAnimator;

  /**
   * Besides the animator, error button, header and list, this section also exposes a
   * ConstraintLayout content container, which must be present for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout promoDealsSectionContent;

  @NonNull
  public final AppCompatButton promoDealsSectionErrorView;

  @NonNull
  public final TextView promoDealsSectionHeader;

  @NonNull
  public final RecyclerView promoDealsSectionRecyclerView;

  private HomePromoDealsSectionBinding(@NonNull View rootView,
      @NonNull ViewAnimator promoDealsSectionAnimator,
      @NonNull ConstraintLayout promoDealsSectionContent,
      @NonNull AppCompatButton promoDealsSectionErrorView,
      @NonNull TextView promoDealsSectionHeader,
      @NonNull RecyclerView promoDealsSectionRecyclerView) {
    this.rootView = rootView;
    this.promoDealsSectionAnimator = promoDealsSectionAnimator;
    this.promoDealsSectionContent = promoDealsSectionContent;
    this.promoDealsSectionErrorView = promoDealsSectionErrorView;
    this.promoDealsSectionHeader = promoDealsSectionHeader;
    this.promoDealsSectionRecyclerView = promoDealsSectionRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePromoDealsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly, because inflating into the parent is the only mode this
    // class offers.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.home_promo_deals_section, parent);
    // bind receives parent, not the inflated result, because the layout's views now live inside
    // it.
    return bind(parent);
  }

  @NonNull
  public static HomePromoDealsSectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.promo_deals_section_animator;
      ViewAnimator promoDealsSectionAnimator = ViewBindings.findChildViewById(rootView, id);
      if (promoDealsSectionAnimator == null) {
        break missingId;
      }

      id = R.id.promo_deals_section_content;
      ConstraintLayout promoDealsSectionContent = ViewBindings.findChildViewById(rootView, id);
      if (promoDealsSectionContent == null) {
        break missingId;
      }

      id = R.id.promo_deals_section_error_view;
      AppCompatButton promoDealsSectionErrorView = ViewBindings.findChildViewById(rootView, id);
      if (promoDealsSectionErrorView == null) {
        break missingId;
      }

      id = R.id.promo_deals_section_header;
      TextView promoDealsSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (promoDealsSectionHeader == null) {
        break missingId;
      }

      id = R.id.promo_deals_section_recycler_view;
      RecyclerView promoDealsSectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (promoDealsSectionRecyclerView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views, so every field of the new binding is
      // non-null.
      return new HomePromoDealsSectionBinding(rootView, promoDealsSectionAnimator,
          promoDealsSectionContent, promoDealsSectionErrorView, promoDealsSectionHeader,
          promoDealsSectionRecyclerView);
    }
    // getResourceName converts the leftover id into its package:type/entry name for the message;
    // the exception thrown is a NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
