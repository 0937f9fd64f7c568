/*
 * Holds the private and premium profile loading states for a profile screen and starts loading
 * them as soon as it is constructed. The premium profile is fetched only when the repository's
 * latest premium status is known to be true. Each repository state stream is copied into a private
 * mutable LiveData, and the subscriptions are added to the inherited disposables. It also builds a
 * form validator for a 15-digit customer number.
 */
package com.brivono.profile.profile

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brivono.common.cache.profile.PrivateProfileData
import com.brivono.common.model.LoadingState
import com.brivono.common.ui.navigator.handlers.WithNavigation
import com.brivono.common.ui.navigator.handlers.WithNavigationBase
import com.brivono.common.ui.validation.better.Validator
import com.brivono.common.ui.validation.better.Validators
import com.brivono.common.util.addTo
import com.brivono.common.util.postInto
import com.brivono.common.viewmodel.DisposableViewModel
import com.brivono.profile.R
import com.brivono.profile.api.premium.PremiumProfileData
import com.brivono.profile.repository.PrivateProfileRepository
import java.util.regex.Pattern

open class PrivateProfileViewModel(
  protected val privateProfileRepository: PrivateProfileRepository
) : DisposableViewModel(), WithNavigation by WithNavigationBase() {

  /**
   * Only the read-only LiveData below is exposed, so observers cannot push states of their own.
   */
  private val _observableProfileState: MutableLiveData<LoadingState<PrivateProfileData>> = MutableLiveData()
  val observableProfileState: LiveData<LoadingState<PrivateProfileData>> = _observableProfileState

  private val _observablePremiumProfileState: MutableLiveData<LoadingState<PremiumProfileData>> = MutableLiveData()
  val observablePremiumProfileState: LiveData<LoadingState<PremiumProfileData>> = _observablePremiumProfileState

  init {
    privateProfileRepository.fetchPrivateProfile()
    // The status is a nullable Boolean, so both null and false skip the premium fetch.
    if (privateProfileRepository.latestPremiumStatus == true) {
      privateProfileRepository.fetchPremiumProfile()
    }

    // The fetches are started before these subscriptions are made.
    privateProfileRepository.observablePrivateProfileState
        .postInto(_observableProfileState)
        .addTo(disposables)

    privateProfileRepository.observablePremiumProfileState
        .postInto(_observablePremiumProfileState)
        .addTo(disposables)
  }

  /**
   * The context is used only to resolve the error message shown when validation fails.
   */
  fun makeMilesAndMoreNumberValidator(context: Context): Validator {
    return Validators.matchRegexValidation(
        context.getString(R.string.miles_form_miles_and_more_number_required), Pattern.compile(CUSTOMER_NUMBER_PATTERN_MILES_AND_MORE)
    )
  }

  companion object {
    /**
     * The anchors make the whole input match, so exactly 15 digits pass: "123456789012345"
     * matches, while 14 or 16 digits, or any space, fail.
     */
    private const val CUSTOMER_NUMBER_PATTERN_MILES_AND_MORE = "^(\\d{15})$"
  }
}
