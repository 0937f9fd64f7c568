/*
 * Binds the premium_member_card layout: a root LinearLayoutCompat holding a description row with
 * an icon and a text, plus key and value text views for a member number and a member-since entry.
 * inflate creates the view tree and hands its root to bind. bind looks up each child by id in a
 * fixed order and builds the binding only when all seven are present, so every public field is
 * non-null once an instance exists. PrivateProfileContentFrameBinding calls bind on a child view
 * of its own layout to get a nested instance of this binding.
 */
package com.brivono.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.profile.R;

public final class PremiumMemberCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat premiumMemberCardDescription;

  @NonNull
  public final AppCompatImageView premiumMemberCardDescriptionIcon;

  @NonNull
  public final AppCompatTextView premiumMemberCardDescriptionText;

  @NonNull
  public final AppCompatTextView premiumMemberNumberKey;

  @NonNull
  public final AppCompatTextView premiumMemberNumberValue;

  @NonNull
  public final AppCompatTextView premiumMemberSinceKey;

  @NonNull
  public final AppCompatTextView premiumMemberSinceValue;

  private PremiumMemberCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat premiumMemberCardDescription,
      @NonNull AppCompatImageView premiumMemberCardDescriptionIcon,
      @NonNull AppCompatTextView premiumMemberCardDescriptionText,
      @NonNull AppCompatTextView premiumMemberNumberKey,
      @NonNull AppCompatTextView premiumMemberNumberValue,
      @NonNull AppCompatTextView premiumMemberSinceKey,
      @NonNull AppCompatTextView premiumMemberSinceValue) {
    this.rootView = rootView;
    this.premiumMemberCardDescription = premiumMemberCardDescription;
    this.premiumMemberCardDescriptionIcon = premiumMemberCardDescriptionIcon;
    this.premiumMemberCardDescriptionText = premiumMemberCardDescriptionText;
    this.premiumMemberNumberKey = premiumMemberNumberKey;
    this.premiumMemberNumberValue = premiumMemberNumberValue;
    this.premiumMemberSinceKey = premiumMemberSinceKey;
    this.premiumMemberSinceValue = premiumMemberSinceValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes are not turned into layout
   * parameters for any container, and the view is not attached anywhere.
   */
  @NonNull
  public static PremiumMemberCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attachment is done separately so that bind
    // always receives the inflated root itself, never the parent.
    View root = inflater.inflate(R.layout.premium_member_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumMemberCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, and the first null result breaks out with id still naming
    // that view. For example, if premium_member_since_key is absent, the four earlier lookups
    // succeed and id holds R.id.premium_member_since_key. The exception then names that resource.
    missingId: {
      id = R.id.premiumMemberCardDescription;
      LinearLayoutCompat premiumMemberCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (premiumMemberCardDescription == null) {
        break missingId;
      }

      id = R.id.premiumMemberCardDescriptionIcon;
      AppCompatImageView premiumMemberCardDescriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (premiumMemberCardDescriptionIcon == null) {
        break missingId;
      }

      id = R.id.premiumMemberCardDescriptionText;
      AppCompatTextView premiumMemberCardDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (premiumMemberCardDescriptionText == null) {
        break missingId;
      }

      // The R.id constant, not the field name, decides which view is found; from here on the ids
      // are spelled with underscores while the fields stay camel case.
      id = R.id.premium_member_number_key;
      AppCompatTextView premiumMemberNumberKey = ViewBindings.findChildViewById(rootView, id);
      if (premiumMemberNumberKey == null) {
        break missingId;
      }

      id = R.id.premium_member_number_value;
      AppCompatTextView premiumMemberNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (premiumMemberNumberValue == null) {
        break missingId;
      }

      id = R.id.premium_member_since_key;
      AppCompatTextView premiumMemberSinceKey = ViewBindings.findChildViewById(rootView, id);
      if (premiumMemberSinceKey == null) {
        break missingId;
      }

      id = R.id.premium_member_since_value;
      AppCompatTextView premiumMemberSinceValue = ViewBindings.findChildViewById(rootView, id);
      if (premiumMemberSinceValue == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast requires the layout root to be a
      // LinearLayoutCompat, and any other root type ends in a ClassCastException rather than the
      // missing-view error.
      return new PremiumMemberCardBinding((LinearLayoutCompat) rootView,
          premiumMemberCardDescription, premiumMemberCardDescriptionIcon,
          premiumMemberCardDescriptionText, premiumMemberNumberKey, premiumMemberNumberValue,
          premiumMemberSinceKey, premiumMemberSinceValue);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. The
    // failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
