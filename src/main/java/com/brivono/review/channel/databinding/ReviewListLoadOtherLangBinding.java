/*
 * Binds the other-language list entry, whose root TextView doubles as loadmoreButton. Inflation
 * always happens detached, and the view is added to the parent afterwards only on request.
 */
package com.brivono.review.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivono.review.channel.R;

public final class ReviewListLoadOtherLangBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView loadmoreButton;

  private ReviewListLoadOtherLangBinding(@NonNull TextView rootView,
      @NonNull TextView loadmoreButton) {
    this.rootView = rootView;
    this.loadmoreButton = loadmoreButton;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewListLoadOtherLangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewListLoadOtherLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false still lets its layout params apply. When
    // attachToParent is true, addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.review_list_load_other_lang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewListLoadOtherLangBinding bind(@NonNull View rootView) {
    // Fails early with the parameter name instead of failing later at the cast. A non-TextView
    // root still fails at the cast on the next step.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView loadmoreButton = (TextView) rootView;

    return new ReviewListLoadOtherLangBinding((TextView) rootView, loadmoreButton);
  }
}
