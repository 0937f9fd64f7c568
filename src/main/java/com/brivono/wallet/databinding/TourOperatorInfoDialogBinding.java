/*
 * Binds the views of the tour operator info dialog layout to typed public fields, so callers reach
 * each child without doing their own lookups. Both inflate overloads build the layout through a
 * LayoutInflater and pass its root to bind. bind looks up all eighteen children by id in a fixed
 * order and hands them, with the root cast to ConstraintLayout, to the private constructor. An
 * instance exists only once every required child has been found. The first absent id stops the
 * lookups and is reported by its resource name in a NullPointerException.
 */
package com.brivono.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.wallet.R;

/**
 * Holds the root and one final reference per required child. Every field is set once in the
 * constructor, so a binding stays tied to the view tree it was bound to.
 */
public final class TourOperatorInfoDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addressStreet;

  @NonNull
  public final AppCompatTextView cityCode;

  @NonNull
  public final AppCompatTextView contractualPartnerTitle;

  @NonNull
  public final AppCompatTextView email;

  @NonNull
  public final AppCompatImageView exitButton;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView salutation;

  @NonNull
  public final AppCompatImageView separator;

  @NonNull
  public final AppCompatTextView telephone;

  /**
   * A ConstraintLayout Group draws nothing itself; its visibility setting is applied to the views
   * it references.
   */
  @NonNull
  public final Group tourOperatorC2a;

  @NonNull
  public final AppCompatImageView tourOperatorC2aButton;

  @NonNull
  public final AppCompatImageView tourOperatorC2aSection;

  @NonNull
  public final AppCompatTextView tourOperatorC2aTitle;

  @NonNull
  public final AppCompatTextView tourOperatorC2aTooltip;

  /**
   * Typed as a plain View, so only View methods such as setting a click listener are available
   * without a cast.
   */
  @NonNull
  public final View tourOperatorClickableView;

  @NonNull
  public final AppCompatImageView tourOperatorLogo;

  @NonNull
  public final AppCompatTextView tourOperatorName;

  @NonNull
  public final AppCompatTextView tourOperatorTitle;

  /**
   * Private, so bind() is the only way to get an instance, and it calls this only after every
   * argument has been found non-null.
   */
  private TourOperatorInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addressStreet, @NonNull AppCompatTextView cityCode,
      @NonNull AppCompatTextView contractualPartnerTitle, @NonNull AppCompatTextView email,
      @NonNull AppCompatImageView exitButton, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView salutation, @NonNull AppCompatImageView separator,
      @NonNull AppCompatTextView telephone, @NonNull Group tourOperatorC2a,
      @NonNull AppCompatImageView tourOperatorC2aButton,
      @NonNull AppCompatImageView tourOperatorC2aSection,
      @NonNull AppCompatTextView tourOperatorC2aTitle,
      @NonNull AppCompatTextView tourOperatorC2aTooltip, @NonNull View tourOperatorClickableView,
      @NonNull AppCompatImageView tourOperatorLogo, @NonNull AppCompatTextView tourOperatorName,
      @NonNull AppCompatTextView tourOperatorTitle) {
    this.rootView = rootView;
    this.addressStreet = addressStreet;
    this.cityCode = cityCode;
    this.contractualPartnerTitle = contractualPartnerTitle;
    this.email = email;
    this.exitButton = exitButton;
    this.name = name;
    this.salutation = salutation;
    this.separator = separator;
    this.telephone = telephone;
    this.tourOperatorC2a = tourOperatorC2a;
    this.tourOperatorC2aButton = tourOperatorC2aButton;
    this.tourOperatorC2aSection = tourOperatorC2aSection;
    this.tourOperatorC2aTitle = tourOperatorC2aTitle;
    this.tourOperatorC2aTooltip = tourOperatorC2aTooltip;
    this.tourOperatorClickableView = tourOperatorClickableView;
    this.tourOperatorLogo = tourOperatorLogo;
    this.tourOperatorName = tourOperatorName;
    this.tourOperatorTitle = tourOperatorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout_ attributes on the root are not turned
   * into layout params; the caller must add the root to a hierarchy.
   */
  @NonNull
  public static TourOperatorInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourOperatorInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflate with attachToRoot true would return the
    // parent instead of the layout's own root. A non-null parent still supplies the layout params
    // for the root.
    View root = inflater.inflate(R.layout.tour_operator_info_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the views beneath rootView by id and yields null when none matches. The
   * checks run in field order and stop at the first miss, so when several ids are absent only the
   * earliest one is named. For example, address_street is reported before city_code.
   */
  @NonNull
  public static TourOperatorInfoDialogBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a break it holds exactly the id that was not
    // found.
    int id;
    // A labelled block: break missingId jumps past the return to the error path without nesting
    // eighteen ifs.
    missingId: {
      id = R.id.address_street;
      AppCompatTextView addressStreet = ViewBindings.findChildViewById(rootView, id);
      if (addressStreet == null) {
        break missingId;
      }

      id = R.id.city_code;
      AppCompatTextView cityCode = ViewBindings.findChildViewById(rootView, id);
      if (cityCode == null) {
        break missingId;
      }

      id = R.id.contractual_partner_title;
      AppCompatTextView contractualPartnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (contractualPartnerTitle == null) {
        break missingId;
      }

      id = R.id.email;
      AppCompatTextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.exit_button;
      AppCompatImageView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.salutation;
      AppCompatTextView salutation = ViewBindings.findChildViewById(rootView, id);
      if (salutation == null) {
        break missingId;
      }

      id = R.id.separator;
      AppCompatImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.telephone;
      AppCompatTextView telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }

      id = R.id.tour_operator_c2a;
      Group tourOperatorC2a = ViewBindings.findChildViewById(rootView, id);
      if (tourOperatorC2a == null) {
        break missingId;
      }

      id = R.id.tour_operator_c2a_button;
      AppCompatImageView tourOperatorC2aButton = ViewBindings.findChildViewById(rootView, id);
      if (tourOperatorC2aButton == null) {
        break missingId;
      }

      id = R.id.tour_operator_c2a_section;
      AppCompatImageView tourOperatorC2aSection = ViewBindings.findChildViewById(rootView, id);
      if (tourOperatorC2aSection == null) {
        break missingId;
      }

      id = R.id.tour_operator_c2a_title;
      AppCompatTextView tourOperatorC2aTitle = ViewBindings.findChildViewById(rootView, id);
      if (tourOperatorC2aTitle == null) {
        break missingId;
      }

      id = R.id.tour_operator_c2a_tooltip;
      AppCompatTextView tourOperatorC2aTooltip = ViewBindings.findChildViewById(rootView, id);
      if (tourOperatorC2aTooltip == null) {
        break missingId;
      }

      id = R.id.tour_operator_clickable_view;
      View tourOperatorClickableView = ViewBindings.findChildViewById(rootView, id);
      if (tourOperatorClickableView == null) {
        break missingId;
      }

      id = R.id.tour_operator_logo;
      AppCompatImageView tourOperatorLogo = ViewBindings.findChildViewById(rootView, id);
      if (tourOperatorLogo == null) {
        break missingId;
      }

      id = R.id.tour_operator_name;
      AppCompatTextView tourOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (tourOperatorName == null) {
        break missingId;
      }

      id = R.id.tour_operator_title;
      AppCompatTextView tourOperatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tourOperatorTitle == null) {
        break missingId;
      }

      // The cast comes only after every lookup has succeeded, so a root that is not a
      // ConstraintLayout fails with a ClassCastException instead of the missing-view error.
      return new TourOperatorInfoDialogBinding((ConstraintLayout) rootView, addressStreet, cityCode,
          contractualPartnerTitle, email, exitButton, name, salutation, separator, telephone,
          tourOperatorC2a, tourOperatorC2aButton, tourOperatorC2aSection, tourOperatorC2aTitle,
          tourOperatorC2aTooltip, tourOperatorClickableView, tourOperatorLogo, tourOperatorName,
          tourOperatorTitle);
    }
    // Turns the int id into its full package:type/entry resource name, so the message names the
    // view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; a layout that lacks a
    // required view fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
