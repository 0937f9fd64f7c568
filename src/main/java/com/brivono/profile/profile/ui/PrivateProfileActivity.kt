/*
 * Shows the signed-in user's private profile and an optional premium member card, using a view
 * model that is created lazily through a factory. In onCreate the binding and toolbar are set up,
 * the edit menu item is wired to launch the edit screen for a result, the placeholder image is
 * shown, and both LiveData streams are observed. A Ready profile fills the fields. A profile error
 * blanks the fields, shows a toast and closes the screen. The premium card is visible only while
 * the premium state is Ready. If the edit screen reports an account deletion, observation stops
 * and the screen closes.
 */
package com.brivono.profile.profile.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.brivono.common.cache.profile.PrivateProfileData
import com.brivono.common.model.LoadingState
import com.brivono.common.model.LoadingState.Loading
import com.brivono.common.model.LoadingState.Ready
import com.brivono.common.ui.CircleTransform
import com.brivono.common.ui.extensions.getContext
import com.brivono.common.ui.tool.BitmapTools
import com.brivono.common.ui.tool.setStatusAndNavBar
import com.brivono.common.ui.tools.PicassoTools
import com.brivono.common.ui.tools.initToolbarAsBack
import com.brivono.common.ui.tools.observeNotNull
import com.brivono.common.ui.tools.setGone
import com.brivono.common.ui.tools.setVisible
import com.brivono.common.ui.tracking.ui.TrackedActivity
import com.brivono.common.viewmodel.BaseViewModelFactory
import com.brivono.profile.R
import com.brivono.profile.api.premium.PremiumProfileData
import com.brivono.profile.databinding.ActivityPrivateProfileShowBinding
import com.brivono.profile.di.ProfileComponentHolder
import com.brivono.profile.edit.PrivateProfileEditActivity
import com.brivono.profile.premium.util.setData
import com.brivono.profile.profile.PrivateProfileViewModel

class PrivateProfileActivity : TrackedActivity("profile/private") {
  private lateinit var binding: ActivityPrivateProfileShowBinding

  /**
   * Registered in a property initializer because result launchers must be registered before the
   * activity reaches STARTED.
   */
  private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    if (it.resultCode == Activity.RESULT_OK) {
      // A result without data, or without the extra, is treated as false, so the screen stays
      // open.
      if (it.data?.getBooleanExtra(ACCOUNT_DELETION_DATA, false) == true) {
        // Observation stops before finishing so that a late profile emission cannot refill the
        // fields.
        viewModel.observableProfileState.removeObservers(this) // prevents the profile to display data again.
        finish()
      }
    }
  }

  private val repository by lazy { ProfileComponentHolder.profileComponent.privateProfileRepository }

  /**
   * The provider returns the existing view model across configuration changes, so the factory and
   * the fetches in its init block run only when no instance exists yet.
   */
  private val viewModel: PrivateProfileViewModel by lazy {
    ViewModelProvider(this, BaseViewModelFactory { PrivateProfileViewModel(repository) })
        .get(PrivateProfileViewModel::class.java)
  }

  private val placeholderCircleDrawable by lazy { BitmapTools.getCircularBitmapDrawable(getContext(), com.brivono.common.ui.R.drawable.ic_user_placeholder) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityPrivateProfileShowBinding.inflate(layoutInflater)
    setContentView(binding.root)
    initToolbarAsBack(binding.toolbar)
    setMenuResource(R.menu.private_profile_menu)
    setMenuSimpleAction(R.id.item_profile_edit) { startEditActivity() }
    // Shown before observation starts, so the circle placeholder is visible while the profile is
    // still loading.
    loadImagePlaceholder()
    viewModel.observableProfileState.observeNotNull(this) { onPrivateProfileStateChanged(it) }
    viewModel.observablePremiumProfileState.observeNotNull(this) { onPremiumProfileStateChanged(it) }
    setStatusAndNavBar(binding.root)
  }

  private fun startEditActivity() {
    trackEvent("profileEditStarted")
    val intent = Intent(this, PrivateProfileEditActivity::class.java)
    resultLauncher.launch(intent)
  }

  private fun loadImagePlaceholder() {
    binding.privateProfileContentFrame.profileImage.setImageDrawable(placeholderCircleDrawable)
  }

  private fun onPrivateProfileStateChanged(privateProfileState: LoadingState<PrivateProfileData>) {
    // Loading changes nothing, so the placeholder or previously shown values stay on screen.
    when (privateProfileState) {
      is Loading -> {
      }
      is Ready -> showData(privateProfileState.data)
      is LoadingState.Error -> showError()
    }
  }

  private fun onPremiumProfileStateChanged(premiumProfileState: LoadingState<PremiumProfileData>) {
    when (premiumProfileState) {
      is Ready -> {
        showPremiumCard(premiumProfileState.data)
      }
      is Loading -> {
        // Any reload hides the card until the premium data is Ready again.
        hidePremiumCard()
      }
      is LoadingState.Error -> {
        hidePremiumCard()
      }
    }
  }

  private fun showPremiumCard(premiumProfileData: PremiumProfileData) {
    with(binding.privateProfileContentFrame) {
      profileImagePremiumStar.setVisible()
      premiumMemberCard.root.setVisible()
      premiumMemberCard.setData(getContext(), premiumProfileData)
    }
  }

  private fun hidePremiumCard() {
    with(binding.privateProfileContentFrame) {
      profileImagePremiumStar.setGone()
      premiumMemberCard.root.setGone()
    }
  }

  /**
   * The fields are blanked before the toast and finish, so nothing stale is left visible while the
   * activity closes.
   */
  private fun showError() {
    val emptyFieldsText = getString(R.string.profile_value_empty)
    with(binding.privateProfileContentFrame) {
      profileFirstname.text = emptyFieldsText
      profileLastName.text = emptyFieldsText
      profileBirthday.text = emptyFieldsText
      profileEmail.text = emptyFieldsText
      profileMilesNumber.text = emptyFieldsText
    }
    Toast.makeText(this, R.string.profile_loading_error, Toast.LENGTH_SHORT).show()
    finish()
  }

  private fun showData(privateProfileData: PrivateProfileData) {
    // The same circular drawable is passed for both the placeholder and the error image, so a
    // failed load still shows the placeholder circle.
    PicassoTools.loadImageInto(
            privateProfileData.largeProfilePicture,
            0,
            binding.privateProfileContentFrame.profileImage,
            placeholderCircleDrawable,
            placeholderCircleDrawable,
            CircleTransform()
    )

    val emptyFieldsText = getString(R.string.profile_value_empty)

    with(binding.privateProfileContentFrame) {
      // Null fields fall back to the shared empty-value text.
      profileFirstname.text = privateProfileData.firstName ?: emptyFieldsText
      profileLastName.text = privateProfileData.lastName ?: emptyFieldsText
      // When the formatter returns null for the date of birth, the empty-value text is shown.
      profileBirthday.text = PrivateProfileDateFormatter.printOrNull(privateProfileData.dateOfBirth)
          ?: emptyFieldsText
      // The email is assigned without the empty-value fallback used by the other fields.
      profileEmail.text = privateProfileData.email
      profileMilesNumber.text = privateProfileData.milesNumber ?: emptyFieldsText
    }
  }

  companion object {
    /**
     * Key of the boolean extra that the edit screen's result is checked for when it returns
     * RESULT_OK.
     */
    const val ACCOUNT_DELETION_DATA = "isAccountDeleted"
  }
}
