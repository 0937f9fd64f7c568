/*
 * Wraps the view_description_features layout, whose root LinearLayout is also its only bound view,
 * so viewDescriptionFeaturesContent and getRoot return the same object. bind does no child
 * lookups; it only checks for null and casts.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivono.booking.R;

public final class ViewDescriptionFeaturesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewDescriptionFeaturesContent;

  private ViewDescriptionFeaturesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewDescriptionFeaturesContent) {
    this.rootView = rootView;
    this.viewDescriptionFeaturesContent = viewDescriptionFeaturesContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDescriptionFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDescriptionFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_description_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDescriptionFeaturesBinding bind(@NonNull View rootView) {
    // The parameter is annotated non-null, but this explicit check still makes a null from a
    // caller fail with a message naming the argument instead of failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Aliasing the root as the content field means children added through either reference land in
    // the same layout.
    LinearLayout viewDescriptionFeaturesContent = (LinearLayout) rootView;

    return new ViewDescriptionFeaturesBinding((LinearLayout) rootView,
        viewDescriptionFeaturesContent);
  }
}
