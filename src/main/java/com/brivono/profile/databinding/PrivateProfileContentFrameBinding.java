/*
 * Binds the private_profile_content_frame layout. The layout gathers the profile's first and last
 * name, email, birthday and miles text views, the profile image with its frame and premium star,
 * and an embedded premium member card. inflate produces the view tree and passes its root to bind.
 * bind resolves every child in a fixed order and returns a binding only when all are found. The
 * embedded card is exposed as a PremiumMemberCardBinding built by that class's bind, so the card's
 * own children are validated as part of binding this layout.
 */
package com.brivono.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.profile.R;

public final class PrivateProfileContentFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds a nested binding rather than a view. Its getRoot gives the card's LinearLayoutCompat,
   * and its fields give the card's children.
   */
  @NonNull
  public final PremiumMemberCardBinding premiumMemberCard;

  @NonNull
  public final LinearLayoutCompat privateProfileContent;

  @NonNull
  public final AppCompatTextView profileBirthday;

  @NonNull
  public final AppCompatTextView profileEmail;

  @NonNull
  public final AppCompatTextView profileFirstname;

  @NonNull
  public final AppCompatImageView profileImage;

  @NonNull
  public final RelativeLayout profileImageFrame;

  @NonNull
  public final AppCompatImageView profileImagePremiumStar;

  @NonNull
  public final AppCompatTextView profileLastName;

  @NonNull
  public final AppCompatTextView profileMilesNumber;

  private PrivateProfileContentFrameBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PremiumMemberCardBinding premiumMemberCard,
      @NonNull LinearLayoutCompat privateProfileContent,
      @NonNull AppCompatTextView profileBirthday, @NonNull AppCompatTextView profileEmail,
      @NonNull AppCompatTextView profileFirstname, @NonNull AppCompatImageView profileImage,
      @NonNull RelativeLayout profileImageFrame,
      @NonNull AppCompatImageView profileImagePremiumStar,
      @NonNull AppCompatTextView profileLastName,
      @NonNull AppCompatTextView profileMilesNumber) {
    this.rootView = rootView;
    this.premiumMemberCard = premiumMemberCard;
    this.privateProfileContent = privateProfileContent;
    this.profileBirthday = profileBirthday;
    this.profileEmail = profileEmail;
    this.profileFirstname = profileFirstname;
    this.profileImage = profileImage;
    this.profileImageFrame = profileImageFrame;
    this.profileImagePremiumStar = profileImagePremiumStar;
    this.profileLastName = profileLastName;
    this.profileMilesNumber = profileMilesNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateProfileContentFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateProfileContentFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only supplies layout parameters. attachToParent true
    // needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.private_profile_content_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateProfileContentFrameBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup below skips the return and goes to the error path, with id holding
    // the id that failed.
    missingId: {
      id = R.id.premium_member_card;
      // The card is fetched as a plain View because it is used only as the root for the nested
      // bind call.
      View premiumMemberCard = ViewBindings.findChildViewById(rootView, id);
      if (premiumMemberCard == null) {
        break missingId;
      }
      // The nested bind runs before the remaining nine lookups and throws its own exception if one
      // of the card's children is missing. Such an error names a card child id, not one from this
      // method. It also requires the card's root to be a LinearLayoutCompat.
      PremiumMemberCardBinding binding_premiumMemberCard = PremiumMemberCardBinding.bind(premiumMemberCard);

      id = R.id.private_profile_content;
      LinearLayoutCompat privateProfileContent = ViewBindings.findChildViewById(rootView, id);
      if (privateProfileContent == null) {
        break missingId;
      }

      id = R.id.profile_birthday;
      AppCompatTextView profileBirthday = ViewBindings.findChildViewById(rootView, id);
      if (profileBirthday == null) {
        break missingId;
      }

      id = R.id.profile_email;
      AppCompatTextView profileEmail = ViewBindings.findChildViewById(rootView, id);
      if (profileEmail == null) {
        break missingId;
      }

      id = R.id.profile_firstname;
      AppCompatTextView profileFirstname = ViewBindings.findChildViewById(rootView, id);
      if (profileFirstname == null) {
        break missingId;
      }

      id = R.id.profile_image;
      AppCompatImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_image_frame;
      // The lookup's generic result is assigned to the declared type, so the view with this id
      // must be a RelativeLayout or a subclass of it.
      RelativeLayout profileImageFrame = ViewBindings.findChildViewById(rootView, id);
      if (profileImageFrame == null) {
        break missingId;
      }

      id = R.id.profile_image_premium_star;
      AppCompatImageView profileImagePremiumStar = ViewBindings.findChildViewById(rootView, id);
      if (profileImagePremiumStar == null) {
        break missingId;
      }

      id = R.id.profile_last_name;
      AppCompatTextView profileLastName = ViewBindings.findChildViewById(rootView, id);
      if (profileLastName == null) {
        break missingId;
      }

      id = R.id.profile_miles_number;
      AppCompatTextView profileMilesNumber = ViewBindings.findChildViewById(rootView, id);
      if (profileMilesNumber == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The nested binding is stored in place of the
      // raw card view, and the root cast requires a LinearLayoutCompat.
      return new PrivateProfileContentFrameBinding((LinearLayoutCompat) rootView,
          binding_premiumMemberCard, privateProfileContent, profileBirthday, profileEmail,
          profileFirstname, profileImage, profileImageFrame, profileImagePremiumStar,
          profileLastName, profileMilesNumber);
    }
    // The message carries the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
