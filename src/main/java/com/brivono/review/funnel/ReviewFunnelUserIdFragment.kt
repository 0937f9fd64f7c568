/*
 * Collects the reviewer's first name, email, city, home country and age group for one step of the
 * review funnel, and writes each change straight into userInfo. Text fields are wired through
 * initTextInput, the three fixed countries through checkable options, other countries through a
 * single-choice dialog, and age through tile selection. Every change then refreshes progress and
 * the main button's enabled state. The companion's progress counter, hasRequiredInformation and
 * validate all read the same userInfo fields, and the binding exists only between onCreateView and
 * onDestroyView.
 */
package com.brivono.review.funnel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.google.android.material.textfield.TextInputLayout
import com.brivono.R
import com.brivono.common.api.user.AgeGroup
import com.brivono.common.ui.tools.afterTextChanged
import com.brivono.common.ui.tools.onChecked
import com.brivono.common.ui.tools.runIfAdded
import com.brivono.common.ui.tools.setVisibleOrGone
import com.brivono.common.ui.validation.better.TextInputLayoutValidationHelper
import com.brivono.common.ui.validation.better.Validator
import com.brivono.common.ui.validation.better.Validators
import com.brivono.common.ui.widget.TileSelectView
import com.brivono.common.util.SoftKeyboardUtil
import com.brivono.databinding.ReviewFunnelUserIdFragmentBinding
import com.brivono.review.funnel.fragment.ReviewFunnelDataFragment
import com.brivono.review.funnel.progress.ProgressCounter
import com.brivono.review.funnel.validation.ReviewFunnelValidators

class ReviewFunnelUserIdFragment : ReviewFunnelStepFragment("reviewfunnel/userinfo") {

    companion object {
        /**
         * Country ids for the three quick-pick options; updateCountrySelectionView maps these back
         * to their options, and any other non-negative id checks the "other" option instead.
         */
        private const val COUNTRY_ID_DE = 41
        private const val COUNTRY_ID_AT = 146
        private const val COUNTRY_ID_CH = 166

        /**
         * The first entry doubles as the default age. The selection listener casts every tile back
         * to TravelAgeGroupTile, so only this tile type may be placed in ageSelector.
         */
        private val TRAVEL_AGE_TILES = listOf(
                // @formatter:off
                TravelAgeGroupTile(R.string.review_funnel_age_16_18, AgeGroup.FROM_14_TO_18),
                TravelAgeGroupTile(R.string.review_funnel_age_19_25, AgeGroup.FROM_19_TO_25),
                TravelAgeGroupTile(R.string.review_funnel_age_26_30, AgeGroup.FROM_26_TO_30),
                TravelAgeGroupTile(R.string.review_funnel_age_31_35, AgeGroup.FROM_31_TO_35),
                TravelAgeGroupTile(R.string.review_funnel_age_36_40, AgeGroup.FROM_36_TO_40),
                TravelAgeGroupTile(R.string.review_funnel_age_41_45, AgeGroup.FROM_41_TO_45),
                TravelAgeGroupTile(R.string.review_funnel_age_46_50, AgeGroup.FROM_46_TO_50),
                TravelAgeGroupTile(R.string.review_funnel_age_51_55, AgeGroup.FROM_51_TO_55),
                TravelAgeGroupTile(R.string.review_funnel_age_56_60, AgeGroup.FROM_56_TO_60),
                TravelAgeGroupTile(R.string.review_funnel_age_61_65, AgeGroup.FROM_61_TO_65),
                TravelAgeGroupTile(R.string.review_funnel_age_66_70, AgeGroup.FROM_66_TO_70),
                TravelAgeGroupTile(R.string.review_funnel_age_71_plus, AgeGroup.FROM_71)
                // @formatter:on
        )

        private val DEFAULT_TRAVEL_AGE_TILE = TRAVEL_AGE_TILES.first()

        // Each filled-in field contributes 5 progress points
        private val STEP_PROGRESS_COUNTER = object : ProgressCounter {
            // Each of five checks that passes adds one, and the sum is multiplied by five. A fully
            // filled step yields 25; name and city alone yield 10. Country -1 and AgeGroup.UNKNOWN
            // mark unset values.
            override fun countReviewProgress(dataFragment: ReviewFunnelDataFragment): Int {
                var progress = 0
                val userInfo = dataFragment.userInfo
                if (!userInfo.emailAddress.isNullOrEmpty()) progress++
                if (!userInfo.firstName.isNullOrEmpty()) progress++
                if (!userInfo.city.isNullOrEmpty()) progress++
                if (userInfo.country != -1) progress++
                if (userInfo.age != AgeGroup.UNKNOWN) progress++
                return progress * 5
            }
        }
    }

    /**
     * Cleared in onDestroyView, so binding throws if it is read outside the view's lifetime; the
     * keyboard listener uses _binding with ?. so a late callback does nothing.
     */
    private var _binding: ReviewFunnelUserIdFragmentBinding? = null

    private val binding: ReviewFunnelUserIdFragmentBinding get() = _binding!!

    /**
     * Assigned in initTextInputViews during onViewCreated. validate() reads them, so calling it
     * before the view is created throws UninitializedPropertyAccessException.
     */
    private lateinit var userNameValidationHelper: TextInputLayoutValidationHelper
    private lateinit var emailValidationHelper: TextInputLayoutValidationHelper
    private lateinit var cityValidationHelper: TextInputLayoutValidationHelper

    /**
     * Both lists come from paired resource arrays, so an index in the dialog's text list points at
     * the same country in otherCountriesOptions.
     */
    private val otherCountriesOptions by lazy { buildOtherCountries() }
    private val otherCountriesTexts by lazy { resources.getStringArray(R.array.review_info_other_country_items) }

    /**
     * Hides the header while the soft keyboard is showing and shows it again when the keyboard
     * closes.
     */
    private val keyboardVisibilityListener = object : SoftKeyboardUtil.OnSoftKeyBoardListener {
        override fun onSoftKeyBoardVisible(visible: Boolean) {
            _binding?.reviewFunnelHeader?.setVisibleOrGone(!visible)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ReviewFunnelUserIdFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override val stepProgressCounter: ProgressCounter get() = STEP_PROGRESS_COUNTER

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.reviewFunnelHeader.attachToReview(this, dataFragment)
        initTextInputViews()
        initCountrySelectionView()
        initAgeSelectionView()
        with(SoftKeyboardUtil) { addSoftKeyBoardVisibilityListener(keyboardVisibilityListener) }
    }

    override fun onStart() {
        super.onStart()

        // Set in onStart so the button text, visibility and enabled state are applied again each
        // time this step starts.
        flowController?.setMainButtonText(getString(R.string.contribution_funnel_proceed))
        flowController?.setMainButtonVisible(true)

        updateButtonState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initTextInputViews() {
        // For a logged-in user the email field is hidden and uses noValidation, and
        // hasRequiredInformation does not require an email.
        val userLoggedIn = userInfo.isUserLoggedIn

        userNameValidationHelper = binding.inputFirstName.initTextInput(
                userInfo.firstName,
                ReviewFunnelValidators.makeUserNameValidator(requireContext())
        ) { userInfo.firstName = it }

        cityValidationHelper = binding.inputCity.initTextInput(
                userInfo.city,
                ReviewFunnelValidators.makeCityNameValidator(requireContext())
        ) { userInfo.city = it }

        emailValidationHelper = binding.inputEmail.initTextInput(
                userInfo.emailAddress,
                if (userLoggedIn) {
                    Validators.noValidation()
                } else {
                    ReviewFunnelValidators.makeUserEmailValidator(requireContext())
                }
        ) { userInfo.emailAddress = it }
        binding.inputEmail.setVisibleOrGone(!userLoggedIn)

        // Focus the first invalid input, otherwise hide the keyboard
        val helpers = listOf(userNameValidationHelper, emailValidationHelper, cityValidationHelper)
        // Checks the helpers in name, email, city order. requestFocus returns a non-null Boolean,
        // so hideKeyboard runs only when no helper is invalid.
        helpers.firstOrNull { !it.isValid() }?.textInput?.requestFocus()
                ?: SoftKeyboardUtil.hideKeyboard(requireContext(), view)
    }

    private fun initAgeSelectionView() {
        binding.ageSelector.tileSelectionListener = object : TileSelectView.TileSelectionListener {
            override fun onTileSelected(tile: TileSelectView.Tile, isSettled: Boolean) = runIfAdded {
                // The cast holds because TRAVEL_AGE_TILES is the only list assigned to
                // ageSelector.
                userInfo.age = (tile as TravelAgeGroupTile).ageGroup
                updateProgress()
                updateButtonState()
            }
        }
        // Stores the default before the tiles are shown, so a new reviewer's age already counts as
        // filled for progress and the button. For example, UNKNOWN becomes FROM_14_TO_18.
        userInfo.age = userInfo.age.takeIf { it != AgeGroup.UNKNOWN } ?: DEFAULT_TRAVEL_AGE_TILE.ageGroup
        binding.ageSelector.tiles = TRAVEL_AGE_TILES
        // If the stored age matches no tile, the first tile is shown while userInfo keeps the
        // stored value.
        binding.ageSelector.selectedTile = TRAVEL_AGE_TILES.firstOrNull { it.ageGroup == userInfo.age } ?: DEFAULT_TRAVEL_AGE_TILE
    }

    private fun initCountrySelectionView() {
        binding.selectionCountryDE.onChecked { setSelectedCountry(COUNTRY_ID_DE) }
        binding.selectionCountryAT.onChecked { setSelectedCountry(COUNTRY_ID_AT) }
        binding.selectionCountryCH.onChecked { setSelectedCountry(COUNTRY_ID_CH) }
        // "Other" opens the dialog instead of storing a country, and it passes the current country
        // so the dialog can preselect it.
        binding.selectionCountryOther.setOnClickListener { openCountrySelection(userInfo.country) }
        updateCountrySelectionView()
    }

    private fun setSelectedCountry(countryCode: Int) {
        userInfo.country = countryCode
        updateProgress()
        updateButtonState()
    }

    private fun buildOtherCountries(): List<CountryItem> {
        val names = resources.getStringArray(R.array.review_info_other_country_items)
        val ids = resources.getIntArray(R.array.review_info_other_country_values)
        // zip stops at the shorter array, so trailing names or ids without a partner are dropped.
        return names.zip(ids.toList()) { name, id -> CountryItem(name, id) }
    }

    private fun openCountrySelection(selectedCountryCode: Int) {
        // Yields -1 when the current country is DE, AT, CH or unset, and the dialog then opens
        // with no item preselected.
        val index = otherCountriesOptions.indexOfFirst { it.id == selectedCountryCode }
        showDialog(index)
    }

    private fun showDialog(defaultItemIndex: Int) {
        // Holds the pending choice, which is committed only when OK is pressed.
        var itemIndex = defaultItemIndex
        val dialogBuilder = AlertDialog.Builder(requireContext())
        dialogBuilder.setTitle(R.string.review_funnel_country_selector_title)
        dialogBuilder.setSingleChoiceItems(otherCountriesTexts, defaultItemIndex) { _, index ->
            itemIndex = index
        }
        dialogBuilder.setPositiveButton(android.R.string.ok) { dialog, _ ->
            itemIndex.takeIf { it >= 0 }?.let {
                countrySelected(otherCountriesOptions[it])
                dialog.dismiss()
            } ?: updateCountrySelectionView()
        }
        dialogBuilder.setNegativeButton(android.R.string.cancel) { dialog, _ ->
            updateCountrySelectionView()
            dialog.dismiss()
        }
        dialogBuilder.create().show()
    }

    private fun countrySelected(country: CountryItem) {
        userInfo.country = country.id
        updateProgress()
        updateButtonState()
        updateCountrySelectionView()
    }

    private fun TextInputLayout.initTextInput(initialValue: String?, validator: Validator, onChange: (String) -> Unit): TextInputLayoutValidationHelper {
        // The text is set before the watcher is attached, so filling in the stored value does not
        // call onChange, updateProgress or updateButtonState.
        editText?.setText(initialValue)
        editText?.afterTextChanged {
            onChange(it)
            updateProgress()
            updateButtonState()
        }
        return TextInputLayoutValidationHelper(
                this,
                validator = validator,
                doValidateAfterTextChanged = true)
    }

    private fun updateCountrySelectionView() {
        when (userInfo.country) {
            COUNTRY_ID_DE -> binding.selectionCountryGroup.check(R.id.selectionCountryDE)
            COUNTRY_ID_AT -> binding.selectionCountryGroup.check(R.id.selectionCountryAT)
            COUNTRY_ID_CH -> binding.selectionCountryGroup.check(R.id.selectionCountryCH)
            else -> if (userInfo.country < 0) {
                binding.selectionCountryGroup.clearCheck()
            } else {
                binding.selectionCountryGroup.check(R.id.selectionCountryOther)
            }
        }
    }

    fun updateButtonState() {
        flowController?.setMainButtonEnabled(hasRequiredInformation())
    }

    /**
     * Decides whether the main button is enabled and returns false at the first missing field in
     * this order. For example, a set country with a blank first name stops at the second check.
     */
    private fun hasRequiredInformation(): Boolean = when {
        userInfo.country <= -1 -> false
        userInfo.firstName.isNullOrBlank() -> false
        !userInfo.isUserLoggedIn && userInfo.emailAddress.isNullOrBlank() -> false
        userInfo.city.isNullOrBlank() -> false
        userInfo.age == AgeGroup.UNKNOWN -> false
        else -> true
    }

    /**
     * Returns how many checks fail, so 0 means the step passes; a blank city and an unset country
     * give 2. All three helper validate calls run, because sequenceOf evaluates its arguments
     * before count.
     */
    override fun validate(): Int = sequenceOf(
            userNameValidationHelper.validate(),
            emailValidationHelper.validate(),
            cityValidationHelper.validate(),
            userInfo.country != -1,
            userInfo.age != AgeGroup.UNKNOWN
    ).count { !it }

    data class CountryItem(val name: String, val id: Int)

    class TravelAgeGroupTile(label: Int, val ageGroup: AgeGroup) : TileSelectView.Tile(label, 0)
}
