/*
 * Holds the five views of the contribution section layout, the slot for the model they are bound
 * from, and static ways to inflate that layout or bind a view already inflated from it. The
 * overloads without a component argument call DataBindingUtil.getDefaultComponent(), drop its
 * result and pass null to their deprecated twins. Those twins hand
 * R.layout.review_detail_contribution_section to ViewDataBinding. Storing a model and rebinding
 * are left to a subclass through setReviewContribution, and getReviewContribution only returns the
 * field.
 */
package com.brivono.review.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivono.review.channel.R;
import com.brivono.review.channel.contributions.ReviewContributionViewModel;

/**
 * Abstract binding for review_detail_contribution_section: a category title, its slider and
 * choice lists and an opinion text, fed from one ReviewContributionViewModel.
 */
public abstract class ReviewDetailContributionSectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contributionCategoryChoices;

  @NonNull
  public final LinearLayout contributionCategoryContainer;

  @NonNull
  public final TextView contributionCategoryOpinion;

  @NonNull
  public final RecyclerView contributionCategorySliders;

  @NonNull
  public final TextView contributionCategoryTitle;

  @Bindable
  protected ReviewContributionViewModel mReviewContribution;

  protected ReviewDetailContributionSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView contributionCategoryChoices,
      LinearLayout contributionCategoryContainer, TextView contributionCategoryOpinion,
      RecyclerView contributionCategorySliders, TextView contributionCategoryTitle) {
    // _localFieldCount is the number of observable fields the subclass watches; the base class
    // sizes its listener table from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.contributionCategoryChoices = contributionCategoryChoices;
    this.contributionCategoryContainer = contributionCategoryContainer;
    this.contributionCategoryOpinion = contributionCategoryOpinion;
    this.contributionCategorySliders = contributionCategorySliders;
    this.contributionCategoryTitle = contributionCategoryTitle;
  }

  public abstract void setReviewContribution(@Nullable ReviewContributionViewModel reviewContribution);

  @Nullable
  public ReviewContributionViewModel getReviewContribution() {
    return mReviewContribution;
  }

  @NonNull
  public static ReviewDetailContributionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ReviewDetailContributionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate: with attachToRoot true, the inflated
    // view is added to root.
    return ViewDataBinding.<ReviewDetailContributionSectionBinding>inflateInternal(inflater, R.layout.review_detail_contribution_section, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewDetailContributionSectionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ReviewDetailContributionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is left detached.
    return ViewDataBinding.<ReviewDetailContributionSectionBinding>inflateInternal(inflater, R.layout.review_detail_contribution_section, null, false, component);
  }

  public static ReviewDetailContributionSectionBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ReviewDetailContributionSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding found or built for the view is cast to this type, so the view must come from
    // this layout.
    return (ReviewDetailContributionSectionBinding)bind(component, view, R.layout.review_detail_contribution_section);
  }
}
