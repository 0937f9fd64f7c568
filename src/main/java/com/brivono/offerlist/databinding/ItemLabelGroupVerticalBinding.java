/*
 * Inflates the item_label_group_vertical layout, whose root is a CashbackLabelGroupView, and wraps
 * that root. There are no child lookups, so binding comes down to a null check and a cast.
 */
package com.brivono.offerlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivono.offerlist.R;
import com.brivono.offerlist.ui.label.CashbackLabelGroupView;

public final class ItemLabelGroupVerticalBinding implements ViewBinding {
  @NonNull
  private final CashbackLabelGroupView rootView;

  private ItemLabelGroupVerticalBinding(@NonNull CashbackLabelGroupView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CashbackLabelGroupView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelGroupVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelGroupVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached and added by hand when asked, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_label_group_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelGroupVerticalBinding bind(@NonNull View rootView) {
    // Rejects a null root with an exception that names the argument, before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than CashbackLabelGroupView throws ClassCastException here.
    return new ItemLabelGroupVerticalBinding((CashbackLabelGroupView) rootView);
  }
}
