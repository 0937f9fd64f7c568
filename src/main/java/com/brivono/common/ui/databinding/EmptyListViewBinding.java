/*
 * View binding for empty_list_view, which holds an image, a title, a description and an action
 * button under a LinearLayout root, with all three text views being AppCompatTextView. Callers
 * either use one of the two inflate overloads, both of which end in bind, or call bind on a view
 * inflated elsewhere. bind requires all four children and builds the binding only when every
 * lookup succeeds.
 */
package com.brivono.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.common.ui.R;

@SuppressWarnings("unchecked")
public final class EmptyListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView emptyActionButton;

  @NonNull
  public final AppCompatTextView emptyDescription;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final AppCompatTextView emptyTitle;

  private EmptyListViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView emptyActionButton, @NonNull AppCompatTextView emptyDescription,
      @NonNull ImageView emptyImage, @NonNull AppCompatTextView emptyTitle) {
    this.rootView = rootView;
    this.emptyActionButton = emptyActionButton;
    this.emptyDescription = emptyDescription;
    this.emptyImage = emptyImage;
    this.emptyTitle = emptyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the parent may be null and only supplies layout params; with true,
   * it must be non-null because the root is added to it through addView.
   */
  @NonNull
  public static EmptyListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyListViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order action button, description, image, title, and the first null ends
    // the search. For example, if both the image and the title are missing, the exception names
    // only emptyImage, because the title is never searched.
    missingId: {
      id = R.id.emptyActionButton;
      AppCompatTextView emptyActionButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyActionButton == null) {
        break missingId;
      }

      id = R.id.emptyDescription;
      AppCompatTextView emptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescription == null) {
        break missingId;
      }

      id = R.id.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.emptyTitle;
      AppCompatTextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      return new EmptyListViewBinding((LinearLayout) rootView, emptyActionButton, emptyDescription,
          emptyImage, emptyTitle);
    }
    // getResourceName gives the full resource name of the missing id, and the failure is raised as
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
