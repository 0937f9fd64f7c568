/*
 * Wraps the contribution_choices layout as a data-binding object with one
 * ChoicesVMAdapter.ChoiceViewModel variable. It also exposes two child views: a TextView for the
 * key and a RecyclerView for the values. The inflate and bind overloads reach the ViewDataBinding
 * helpers with this layout id and return the concrete subclass. That subclass's binding pass reads
 * the key and an adapter from the view model and applies them to these two views.
 */
package com.brivono.review.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivono.review.channel.R;
import com.brivono.review.channel.contributions.ChoicesVMAdapter;

public abstract class ContributionChoicesBinding extends ViewDataBinding {

  protected ContributionChoicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView choiceKey, RecyclerView choiceValueContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choiceKey = choiceKey;
    this.choiceValueContainer = choiceValueContainer;
  }

  /**
   * The subclass stores the value and requests a rebind; the views change on the next binding
   * pass.
   */
  public abstract void setChoiceVM(@Nullable ChoicesVMAdapter.ChoiceViewModel choiceVM);

  @Nullable
  public ChoicesVMAdapter.ChoiceViewModel getChoiceVM() {
    // Returns null until a view model has been set, and again after null is set.
    return mChoiceVM;
  }

  @NonNull
  public static ContributionChoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ContributionChoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new layout root is added to root.
    return ViewDataBinding.<ContributionChoicesBinding>inflateInternal(inflater, R.layout.contribution_choices, root, attachToRoot, component);
  }

  @NonNull
  public static ContributionChoicesBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ContributionChoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is created unattached and without parent layout params.
    return ViewDataBinding.<ContributionChoicesBinding>inflateInternal(inflater, R.layout.contribution_choices, null, false, component);
  }

  public static ContributionChoicesBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ContributionChoicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the helper check that the view comes from contribution_choices before the
    // cast.
    return (ContributionChoicesBinding)bind(component, view, R.layout.contribution_choices);
  }

  @NonNull
  public final TextView choiceKey;
  @NonNull
  public final RecyclerView choiceValueContainer;
  /**
   * Protected so the subclass setter writes it and its binding pass reads it.
   */
  protected ChoicesVMAdapter.ChoiceViewModel mChoiceVM;
}
