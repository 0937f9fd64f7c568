/*
 * Binds a toggle layout that is inflated into a caller-supplied container, which then becomes the
 * binding's root. bind finds a guideline, an error text, a ConstraintLayout field, two option
 * texts named first and second, and a hint text inside that container. Every child is required;
 * the first one not found aborts the binding with a NullPointerException naming its resource.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.booking.R;

public final class SelectionToggleBinding implements ViewBinding {
  /**
   * Held as a plain View because it is the caller's own container, not a view created from this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView selectionToggleError;

  @NonNull
  public final ConstraintLayout selectionToggleField;

  @NonNull
  public final TextView selectionToggleFirst;

  @NonNull
  public final TextView selectionToggleHint;

  @NonNull
  public final TextView selectionToggleSecond;

  private SelectionToggleBinding(@NonNull View rootView, @NonNull Guideline guideline,
      @NonNull TextView selectionToggleError, @NonNull ConstraintLayout selectionToggleField,
      @NonNull TextView selectionToggleFirst, @NonNull TextView selectionToggleHint,
      @NonNull TextView selectionToggleSecond) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.selectionToggleError = selectionToggleError;
    this.selectionToggleField = selectionToggleField;
    this.selectionToggleFirst = selectionToggleFirst;
    this.selectionToggleHint = selectionToggleHint;
    this.selectionToggleSecond = selectionToggleSecond;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionToggleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The container is required, because the layout's views are placed into it and it is also the
    // root that bind wraps.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent immediately, and bind is then given
    // parent, so lookups search the caller's container, including any views it held before.
    inflater.inflate(R.layout.selection_toggle, parent);
    return bind(parent);
  }

  @NonNull
  public static SelectionToggleBinding bind(@NonNull View rootView) {
    int id;
    // The guideline is checked first and selection_toggle_second last; if only the hint and second
    // text are missing, the message names selection_toggle_hint.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.selection_toggle_error;
      TextView selectionToggleError = ViewBindings.findChildViewById(rootView, id);
      if (selectionToggleError == null) {
        break missingId;
      }

      // Typed as ConstraintLayout, so the view under this ID must be a ConstraintLayout or a
      // subclass.
      id = R.id.selection_toggle_field;
      ConstraintLayout selectionToggleField = ViewBindings.findChildViewById(rootView, id);
      if (selectionToggleField == null) {
        break missingId;
      }

      id = R.id.selection_toggle_first;
      TextView selectionToggleFirst = ViewBindings.findChildViewById(rootView, id);
      if (selectionToggleFirst == null) {
        break missingId;
      }

      id = R.id.selection_toggle_hint;
      TextView selectionToggleHint = ViewBindings.findChildViewById(rootView, id);
      if (selectionToggleHint == null) {
        break missingId;
      }

      id = R.id.selection_toggle_second;
      TextView selectionToggleSecond = ViewBindings.findChildViewById(rootView, id);
      if (selectionToggleSecond == null) {
        break missingId;
      }

      // The root passes through uncast, so any container type works provided all six children are
      // present.
      return new SelectionToggleBinding(rootView, guideline, selectionToggleError,
          selectionToggleField, selectionToggleFirst, selectionToggleHint, selectionToggleSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
