/*
 * Plain view binding for a layout whose root is itself a RecyclerView. The root and the
 * reviewDetailsPager field are the same object, and the binding has no data or rebind state.
 */
package com.brivono.review.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivono.review.channel.R;

public final class ReviewDetailsPagerFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView reviewDetailsPager;

  private ReviewDetailsPagerFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView reviewDetailsPager) {
    this.rootView = rootView;
    this.reviewDetailsPager = reviewDetailsPager;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewDetailsPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewDetailsPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for its layout params and never attaches there. The view is
    // added by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.review_details_pager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewDetailsPagerFragmentBinding bind(@NonNull View rootView) {
    // This guards only the null case. A view that is not a RecyclerView fails the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView reviewDetailsPager = (RecyclerView) rootView;

    return new ReviewDetailsPagerFragmentBinding((RecyclerView) rootView, reviewDetailsPager);
  }
}
