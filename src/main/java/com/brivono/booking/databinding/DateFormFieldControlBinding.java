/*
 * Binds the date form field layout, whose FrameLayout root contains a single plain View used as a
 * focus interceptor. inflate creates the root, optionally adds it to parent, and passes it to
 * bind. bind resolves that one child and throws with its resource name when the layout lacks it.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.booking.R;

public final class DateFormFieldControlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View dateFormFieldControlFocusInterceptor;

  private DateFormFieldControlBinding(@NonNull FrameLayout rootView,
      @NonNull View dateFormFieldControlFocusInterceptor) {
    this.rootView = rootView;
    this.dateFormFieldControlFocusInterceptor = dateFormFieldControlFocusInterceptor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateFormFieldControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateFormFieldControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with attaching done explicitly below, so bind always gets the layout
    // root rather than parent. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.date_form_field_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateFormFieldControlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.date_form_field_control_focus_interceptor;
      View dateFormFieldControlFocusInterceptor = ViewBindings.findChildViewById(rootView, id);
      if (dateFormFieldControlFocusInterceptor == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException, even though the
      // child was found.
      return new DateFormFieldControlBinding((FrameLayout) rootView,
          dateFormFieldControlFocusInterceptor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
