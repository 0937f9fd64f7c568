/*
 * Binds a layout whose root is a FrameLayout holding a single ComposeView. inflate inflates
 * without attaching, optionally adds the root to the parent, then calls bind, which throws an
 * exception naming the id when the ComposeView is not found.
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

public final class OtaDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ComposeView composeView;

  /**
   * Refers to the same object as rootView_, since bind passes the root for both; the trailing
   * underscore keeps the private field apart from this public one.
   */
  @NonNull
  public final FrameLayout rootView;

  private OtaDialogFragmentBinding(@NonNull FrameLayout rootView_,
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
  public static OtaDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtaDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ota_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtaDialogFragmentBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds its resource id.
    int id;
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The root is used directly rather than looked up, so this field can never be the missing
      // view.
      FrameLayout rootView0 = (FrameLayout) rootView;

      return new OtaDialogFragmentBinding((FrameLayout) rootView, composeView, rootView0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
