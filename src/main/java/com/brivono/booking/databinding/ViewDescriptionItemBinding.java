/*
 * Binds the view_description_item layout, whose root is a single TextView with no bound children;
 * the binding just returns that view from getRoot.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivono.booking.R;

public final class ViewDescriptionItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewDescriptionItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Both overloads return the binding for the new TextView. When attachToParent is true, parent
    // must be non-null for the addView.
    View root = inflater.inflate(R.layout.view_description_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDescriptionItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done here, so a root that is not a TextView fails with a ClassCastException.
    return new ViewDescriptionItemBinding((TextView) rootView);
  }
}
