/*
 * View binding for compose_view_fragment. bind finds the ComposeView child of the FrameLayout root
 * and returns a binding whose public rootView field and private rootView_ field both refer to that
 * root. inflate inflates the layout detached, attaches it to the parent only on request, and then
 * calls bind.
 */
package com.brivono.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.common.ui.R;

@SuppressWarnings("unchecked")
public final class ComposeViewFragmentBinding implements ViewBinding {
  /**
   * The trailing underscore keeps the private root apart from the public field named rootView;
   * getRoot returns this one, which is the same object.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout rootView;

  private ComposeViewFragmentBinding(@NonNull FrameLayout rootView_,
      @NonNull ComposeView composeView, @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.composeView = composeView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ComposeViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.compose_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeViewFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ComposeView is the only child looked up; if it is absent, id still holds
      // R.id.compose_view, which the exception message then names.
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The root needs no lookup, but the cast throws ClassCastException if it is not a
      // FrameLayout.
      FrameLayout rootView2 = (FrameLayout) rootView;

      return new ComposeViewFragmentBinding((FrameLayout) rootView, composeView, rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
