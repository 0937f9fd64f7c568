/*
 * Wraps the fallback list-item layout. Its root is itself the only view exposed, so rootView and
 * loadmoreButton refer to the same TextView. inflate builds the view detached, optionally adds it
 * to the parent, and then hands it to bind.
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

public final class ReviewListItemFallbackBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView loadmoreButton;

  private ReviewListItemFallbackBinding(@NonNull TextView rootView,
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
  public static ReviewListItemFallbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewListItemFallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. The parent is still passed
    // so its layout params apply. When attachToParent is true, parent must not be null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.review_list_item_fallback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewListItemFallbackBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here. The root must be a TextView, or this cast throws
    // ClassCastException.
    TextView loadmoreButton = (TextView) rootView;

    return new ReviewListItemFallbackBinding((TextView) rootView, loadmoreButton);
  }
}
