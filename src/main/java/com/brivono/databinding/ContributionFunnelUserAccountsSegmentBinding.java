/*
 * Exposes the views of the contribution_funnel_user_accounts_segment layout as public fields and
 * holds one bindable UserAccountViewModel for that layout. Callers get an instance through inflate
 * or through bind. inflate hands the layout id to ViewDataBinding.inflateInternal, and bind
 * attaches to a view already inflated from that layout; both cast the result to this type. The
 * constructor only records the views it is given, so which view lands in which field depends on
 * the order in which a subclass passes them. The model is set through the abstract setter, and the
 * getter only reads the protected field back.
 */
package com.brivono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivono.R;
import com.brivono.review.funnel.viewmodel.UserAccountViewModel;

public abstract class ContributionFunnelUserAccountsSegmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonFacebookLogin;

  @NonNull
  public final ImageView buttonGoogleLogin;

  @NonNull
  public final AppCompatTextView labelOrSignWithSocial;

  @NonNull
  public final AppCompatTextView mediaFunnelUserHeader;

  @NonNull
  public final AppCompatTextView mediaFunnelUserLogin;

  @NonNull
  public final AppCompatTextView mediaFunnelUserNoRegisterButton;

  @NonNull
  public final AppCompatTextView mediaFunnelUserNoRegisterQuestion;

  @NonNull
  public final ConstraintLayout overviewSection;

  @NonNull
  public final LinearLayout sectionButtons;

  @NonNull
  public final LinearLayout sectionHeaderTexts;

  @Bindable
  protected UserAccountViewModel mUserAccountVM;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of watched
   * observables. The views are stored unchecked, so passing them in a different order silently
   * swaps the fields.
   */
  protected ContributionFunnelUserAccountsSegmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView buttonFacebookLogin, ImageView buttonGoogleLogin,
      AppCompatTextView labelOrSignWithSocial, AppCompatTextView mediaFunnelUserHeader,
      AppCompatTextView mediaFunnelUserLogin, AppCompatTextView mediaFunnelUserNoRegisterButton,
      AppCompatTextView mediaFunnelUserNoRegisterQuestion, ConstraintLayout overviewSection,
      LinearLayout sectionButtons, LinearLayout sectionHeaderTexts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFacebookLogin = buttonFacebookLogin;
    this.buttonGoogleLogin = buttonGoogleLogin;
    this.labelOrSignWithSocial = labelOrSignWithSocial;
    this.mediaFunnelUserHeader = mediaFunnelUserHeader;
    this.mediaFunnelUserLogin = mediaFunnelUserLogin;
    this.mediaFunnelUserNoRegisterButton = mediaFunnelUserNoRegisterButton;
    this.mediaFunnelUserNoRegisterQuestion = mediaFunnelUserNoRegisterQuestion;
    this.overviewSection = overviewSection;
    this.sectionButtons = sectionButtons;
    this.sectionHeaderTexts = sectionHeaderTexts;
  }

  public abstract void setUserAccountVM(@Nullable UserAccountViewModel userAccountVM);

  @Nullable
  public UserAccountViewModel getUserAccountVM() {
    return mUserAccountVM;
  }

  /**
   * When root is non-null and attachToRoot is false, root only supplies layout parameters and the
   * inflated view is not added to it.
   */
  @NonNull
  public static ContributionFunnelUserAccountsSegmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ContributionFunnelUserAccountsSegmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding for its root view; the
    // type argument only fixes the return type.
    return ViewDataBinding.<ContributionFunnelUserAccountsSegmentBinding>inflateInternal(inflater, R.layout.contribution_funnel_user_accounts_segment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ContributionFunnelUserAccountsSegmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ContributionFunnelUserAccountsSegmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContributionFunnelUserAccountsSegmentBinding>inflateInternal(inflater, R.layout.contribution_funnel_user_accounts_segment, null, false, component);
  }

  /**
   * Meant for a view already inflated from contribution_funnel_user_accounts_segment, since the
   * lookup is made with that layout id and the result is cast to this type.
   */
  public static ContributionFunnelUserAccountsSegmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ContributionFunnelUserAccountsSegmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ContributionFunnelUserAccountsSegmentBinding)bind(component, view, R.layout.contribution_funnel_user_accounts_segment);
  }
}
