/*
 * Wraps a layout made of one TextView that is both the root and the only exposed field. Because
 * nothing is looked up by ID, bind cannot fail on a missing view. It rejects only a null root and
 * a root that is not a TextView.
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

public final class DefaultFormCardViewBottomDescriptionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final TextView defaultFormCardViewBottomDescription;

  private DefaultFormCardViewBottomDescriptionBinding(@NonNull TextView rootView,
      @NonNull TextView defaultFormCardViewBottomDescription) {
    this.rootView = rootView;
    this.defaultFormCardViewBottomDescription = defaultFormCardViewBottomDescription;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultFormCardViewBottomDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultFormCardViewBottomDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added below only when requested. A null parent with attachToParent
    // true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.default_form_card_view_bottom_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultFormCardViewBottomDescriptionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated or supplied view is not a TextView.
    TextView defaultFormCardViewBottomDescription = (TextView) rootView;

    return new DefaultFormCardViewBottomDescriptionBinding((TextView) rootView,
        defaultFormCardViewBottomDescription);
  }
}
