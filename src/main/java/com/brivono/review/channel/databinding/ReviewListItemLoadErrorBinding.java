/*
 * Exposes the load-error list-item layout, which consists of a single TextView that serves as both
 * root and loadmoreButton. Both inflate overloads go through bind, and the short overload passes
 * no parent and never attaches the view.
 */
package com.brivono.review.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivono.review.channel.R;

public final class ReviewListItemLoadErrorBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView loadmoreButton;

  private ReviewListItemLoadErrorBinding(@NonNull TextView rootView,
      @NonNull TextView loadmoreButton) {
    this.rootView = rootView;
    this.loadmoreButton = loadmoreButton;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewListItemLoadErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewListItemLoadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached. It is added to the parent only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.review_list_item_load_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewListItemLoadErrorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Reuses the root as the button instead of searching for a child. Any root that is not a
    // TextView fails this cast.
    TextView loadmoreButton = (TextView) rootView;

    return new ReviewListItemLoadErrorBinding((TextView) rootView, loadmoreButton);
  }
}
