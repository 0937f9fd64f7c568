/*
 * Holds a view binding for a layout whose root view is itself the RecyclerView, so rootView and
 * reviewDetailsRecycler are always the same object.
 */
package com.brivono.review.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivono.review.channel.R;

/**
 * A view-binding for the {@code review_detail_item} view.
 */
public final class ReviewDetailItemBinding implements ViewBinding {
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView reviewDetailsRecycler;

  private ReviewDetailItemBinding(@NonNull androidx.recyclerview.widget.RecyclerView rootView,
      @NonNull androidx.recyclerview.widget.RecyclerView reviewDetailsRecycler) {
    this.rootView = rootView;
    this.reviewDetailsRecycler = reviewDetailsRecycler;
  }

  @Override
  @NonNull
  public androidx.recyclerview.widget.RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching still applies the parent's layout params;
    // the view is then added explicitly. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.review_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewDetailItemBinding bind(@NonNull View rootView) {
    // A null view is rejected explicitly, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup by id: the root is cast directly, which throws ClassCastException if the
    // layout root is not a RecyclerView.
    androidx.recyclerview.widget.RecyclerView reviewDetailsRecycler = (androidx.recyclerview.widget.RecyclerView) rootView;

    return new ReviewDetailItemBinding((androidx.recyclerview.widget.RecyclerView) rootView,
        reviewDetailsRecycler);
  }
}
