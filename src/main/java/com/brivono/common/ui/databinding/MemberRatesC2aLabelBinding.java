/*
 * Binds a label layout whose root LinearLayout doubles as the memberRatesC2a container, and whose
 * one child of interest is the title text. bind finds the title by id and reuses the root for both
 * the root field and memberRatesC2a. A missing title raises NullPointerException with its resource
 * name.
 */
package com.brivono.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.common.ui.R;

public final class MemberRatesC2aLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final LinearLayout memberRatesC2a;

  private MemberRatesC2aLabelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelTitle, @NonNull LinearLayout memberRatesC2a) {
    this.rootView = rootView;
    this.labelTitle = labelTitle;
    this.memberRatesC2a = memberRatesC2a;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberRatesC2aLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberRatesC2aLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater give the root layout params for
    // that parent's type, and the optional addView below attaches it.
    View root = inflater.inflate(R.layout.member_rates_c2a_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberRatesC2aLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, the error, when it is thrown, always names labelTitle.
      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      // memberRatesC2a is the root itself. The title lookup runs before this cast, so a root that
      // is not a LinearLayout but still contains the title fails here with ClassCastException.
      LinearLayout memberRatesC2a = (LinearLayout) rootView;

      return new MemberRatesC2aLabelBinding((LinearLayout) rootView, labelTitle, memberRatesC2a);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
