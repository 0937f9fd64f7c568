/*
 * Wraps the contribution_choice layout as a data-binding object that carries one
 * ChoiceItemViewModel variable. The inflate overloads build the views from that layout, and the
 * bind overloads attach to a view that already exists. Every overload ends in a ViewDataBinding
 * helper that is given the layout id, and the object it returns is the concrete subclass. Callers
 * hand over the view model through setChoiceItemVM, and the subclass keeps it in mChoiceItemVM
 * until its next binding pass writes it into the view.
 */
package com.brivono.review.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivono.review.channel.R;
import com.brivono.review.channel.contributions.ReviewContributionViewModel;

public abstract class ContributionChoiceBinding extends ViewDataBinding {

  protected ContributionChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value and asks for a rebind, so the view changes on the next binding
   * pass and not during this call.
   */
  public abstract void setChoiceItemVM(@Nullable ReviewContributionViewModel.ChoiceListViewModel.ChoiceViewModel.ChoiceItemViewModel choiceItemVM);

  @Nullable
  public ReviewContributionViewModel.ChoiceListViewModel.ChoiceViewModel.ChoiceItemViewModel getChoiceItemVM() {
    // Returns null until a view model has been set, and again after null is set.
    return mChoiceItemVM;
  }

  @NonNull
  public static ContributionChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ContributionChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new layout root is added to root; with root null it cannot
    // be attached.
    return ViewDataBinding.<ContributionChoiceBinding>inflateInternal(inflater, R.layout.contribution_choice, root, attachToRoot, component);
  }

  @NonNull
  public static ContributionChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ContributionChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout root is created unattached and without layout params from
    // a parent.
    return ViewDataBinding.<ContributionChoiceBinding>inflateInternal(inflater, R.layout.contribution_choice, null, false, component);
  }

  public static ContributionChoiceBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ContributionChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the helper check that the view belongs to contribution_choice before the
    // result is cast to this type.
    return (ContributionChoiceBinding)bind(component, view, R.layout.contribution_choice);
  }

  /**
   * Protected so the subclass setter can write it and its binding pass can read it.
   */
  protected ReviewContributionViewModel.ChoiceListViewModel.ChoiceViewModel.ChoiceItemViewModel mChoiceItemVM;
}
