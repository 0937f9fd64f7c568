/*
 * Binds a layout whose root LinearLayout is itself the progress view, so bind does no child lookup
 * and only casts the root. The same object fills both the root field and contentLoadProgress.
 */
package com.brivono.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivono.common.ui.R;

public final class LoadingProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLoadProgress;

  private LoadingProgressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLoadProgress) {
    this.rootView = rootView;
    this.contentLoadProgress = contentLoadProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false lets the inflater produce layout params for that parent's
    // type before the optional addView. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.loading_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingProgressBinding bind(@NonNull View rootView) {
    // Casting null would succeed without error, so this check is what stops a binding whose fields
    // are null; the message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentLoadProgress is the root view itself. The cast throws ClassCastException if the root
    // is not a LinearLayout.
    LinearLayout contentLoadProgress = (LinearLayout) rootView;

    return new LoadingProgressBinding((LinearLayout) rootView, contentLoadProgress);
  }
}
