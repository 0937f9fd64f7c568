/*
 * Binds the view_submit_button layout by inflating it straight into a caller-supplied parent and
 * then binding that parent. The binding's root is therefore the container the caller passed, not a
 * view from this layout. bind finds the text button, the progress bar and the ViewAnimator,
 * throwing with the resource name of the first missing ID.
 */
package com.brivono.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.common.ui.R;

public final class ViewSubmitButtonBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent was passed to inflate or bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewAnimator submitButtonAnimator;

  private ViewSubmitButtonBinding(@NonNull View rootView, @NonNull AppCompatTextView button,
      @NonNull ProgressBar progressBar, @NonNull ViewAnimator submitButtonAnimator) {
    this.rootView = rootView;
    this.button = button;
    this.progressBar = progressBar;
    this.submitButtonAnimator = submitButtonAnimator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubmitButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The inflated views go into parent and parent is then bound, so without it there is nothing
    // to attach to or bind; this overload has no parentless form.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the layout's views to parent at once, and bind then
    // searches parent, which may also hold other children of the caller.
    inflater.inflate(R.layout.view_submit_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSubmitButtonBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.button;
      AppCompatTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.submitButtonAnimator;
      ViewAnimator submitButtonAnimator = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonAnimator == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View containing these three IDs is accepted.
      return new ViewSubmitButtonBinding(rootView, button, progressBar, submitButtonAnimator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
