/*
 * Binds the load-more footer layout, a RelativeLayout root with one required ProgressBar child.
 * inflate produces the root and passes it to bind, which finds the ProgressBar by id and fails
 * with a NullPointerException that names the id when the child is absent.
 */
package com.brivono.review.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.review.channel.R;

public final class ReviewListLoadMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loadmoreLoading;

  private ReviewListLoadMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loadmoreLoading) {
    this.rootView = rootView;
    this.loadmoreLoading = loadmoreLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewListLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewListLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.review_list_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewListLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block with break skips the return and falls through to the error path.
    // On that path, id still holds the id that could not be found.
    missingId: {
      id = R.id.loadmore_loading;
      ProgressBar loadmoreLoading = ViewBindings.findChildViewById(rootView, id);
      if (loadmoreLoading == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ReviewListLoadMoreBinding((RelativeLayout) rootView, loadmoreLoading);
    }
    // Converts the numeric id into its resource name so the exception message shows the readable
    // id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
