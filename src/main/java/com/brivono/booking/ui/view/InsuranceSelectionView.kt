/*
 * Builds a vertical list of insurance rows, each with a radio button, the offer name with its
 * price highlighted when one is present, and feature lines marked with a tick or a plus icon.
 * setInsuranceOffers must run first, because it fills the lateinit offer list and the radio button
 * array that every later lookup uses by row index. Taps on a row's name, its features area or its
 * radio button all go through selectButton, which checks that one button and unchecks the rest. A
 * button becoming checked fires radioButtonListener, which reports the matching offer to the
 * listener; the details link opens the offer's URL and reports that too.
 */
package com.brivono.booking.ui.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.isVisible

import com.brivono.booking.R
import com.brivono.booking.ui.builder.control.module.InsuranceFormModuleControl.InsuranceOffer
import com.brivono.common.ui.tools.offer.OfferListFormatter
import com.brivono.common.util.CollectionsUtil

import java.util.UUID

class InsuranceSelectionView(context: Context) : LinearLayout(context), InsuranceSelectionViewContract {

    companion object {
        const val TAG = "InsuranceSelectionView"
    }

    val formatter = OfferListFormatter(context)

    private val tickDrawable: Drawable = ContextCompat.getDrawable(context, R.drawable.ic_checkmark)!!
    private val plusDrawable: Drawable = ContextCompat.getDrawable(context, R.drawable.ic_plus_secondary_green)!!

    /**
     * addedInsurances and addedRadioButtons are parallel: index i of each belongs to row i, so an
     * index maps a button to its offer and back.
     */
    private lateinit var addedInsurances: List<InsuranceOffer>
    private lateinit var addedRadioButtons: Array<RadioButton?>

    override var listener: InsuranceSelectionListener? = null
    override val view: InsuranceSelectionView
        get() = this

    init {
        // The framework does not save or restore this view's own instance state.
        isSaveEnabled = false
        orientation = LinearLayout.VERTICAL
    }

    override fun setInsuranceOffers(insurances: List<InsuranceOffer>) {
        addedInsurances = insurances
        // Sized to the full list, including offers with no id; each slot is filled when its row is
        // built.
        addedRadioButtons = arrayOfNulls(insurances.size)
        // Removes rows left from any earlier call, so calling this again replaces the list.
        removeAllViews()
        val offers = insurances.filterNot { isNoOfferOption(it) }
        // The result, derived by CollectionsUtil.retainAll from the feature lists of offers that
        // have an id, decides for each feature whether it gets the tick or the plus icon.
        val commonInsurances = CollectionsUtil.retainAll(offers.map { it.features })

        insurances.forEachIndexed { index, insurance ->
            addInsuranceOfferView(insurance, index, commonInsurances)
        }
    }

    /**
     * An offer with a null id stands for choosing no insurance and takes no part in the
     * common-feature calculation.
     */
    private fun isNoOfferOption(insurance: InsuranceOffer) = insurance.id == null

    private fun addInsuranceOfferView(
        insurance: InsuranceOffer,
        insuranceIndex: Int,
        commonInsurancesFeatures: Collection<String>
    ) {
        val inflater = LayoutInflater.from(context)
        // The row is inflated without attaching so it gets this layout's params, and it is added
        // only after it is fully built.
        val view = inflater.inflate(R.layout.insurance_selection_view_row, this, false) as ViewGroup

        val featuresContainer = view.findViewById<ViewGroup>(R.id.insurance_selection_view_row_features_container)
        featuresContainer.setOnClickListener {
            selectButton(addedRadioButtons[insuranceIndex]!!)
        }

        // The link is hidden when the offer lists no features; its tag holds the row index that
        // onFeaturesClickListener reads back.
        view.findViewById<TextView>(R.id.insurance_selection_view_row_more_details).apply {
            isVisible = insurance.features.isNotEmpty()
            setOnClickListener(onFeaturesClickListener)
            tag = insuranceIndex
        }

        view.findViewById<AppCompatRadioButton>(R.id.insurance_selection_view_row_radio_button).apply {
            setOnCheckedChangeListener(radioButtonListener)
            addedRadioButtons[insuranceIndex] = this
        }

        val textView = view.findViewById<TextView>(R.id.insurance_selection_view_row_name)
        val price = OfferListFormatter.formatInsurancePrice(insurance.price)
        // With a price, the text reads as the name, " für ", then the formatted price in bold
        // large text and the success color; without one, only the plain name is shown.
        val insuranceName = if (insurance.price != null) {
            buildSpannedString {
                append(insurance.name)
                append(" für ")

                inSpans(
                    TextAppearanceSpan(
                        textView.context,
                        com.brivono.common.ui.R.style.TextAppearance_Brivono_Text_L_Bold
                    ),
                    ForegroundColorSpan(
                        ContextCompat.getColor(textView.context, com.brivono.common.ui.R.color.font_color_success)
                    )
                ) {
                    append(price)
                }
            }
        } else {
            insurance.name
        }

        textView.text = insuranceName
        textView.setOnClickListener { selectButton(addedRadioButtons[insuranceIndex]!!) }

        // Split features into common and additional ones
        val (commonFeatures, additionalFeatures) = insurance.features
            .partition { commonInsurancesFeatures.contains(it) }
        // Features shared across offers are added first with the tick, then the offer's extra
        // features with the plus.
        addFeatures(featuresContainer, insurance, commonFeatures, tickDrawable)
        addFeatures(featuresContainer, insurance, additionalFeatures, plusDrawable)

        addView(view)
    }

    override fun selectInsurance(uuid: UUID?) {
        // Matching uses equals on the id, so a null uuid selects the first offer whose id is null.
        val position = addedInsurances.indexOfFirst { it.id == uuid }
        if (position >= 0) {
            // Checking the button here fires radioButtonListener when its state changes, so the
            // listener is told about the new selection just as if the user had tapped it.
            val radioButton = addedRadioButtons[position]!!
            selectButton(radioButton)
        } else {
            Log.w(TAG, "Unable to find insurance with given id $uuid")
        }
    }

    private fun addFeatures(
        featuresContainer: ViewGroup,
        insurance: InsuranceOffer,
        features: List<String>,
        icon: Drawable
    ) {
        features.forEach { feature ->
            val featureView = getFeatureView(feature, icon)
            featuresContainer.addView(featureView)

            // store needed data into the tag
            featureView.tag = insurance.detailUrl
        }
    }

    private fun getFeatureView(
        name: String,
        drawable: Drawable
    ): View {
        val featureView = LayoutInflater.from(context).inflate(R.layout.insurance_selection_feature_view_row, this,
            false)
        val featureTextView = featureView.findViewById<TextView>(R.id.insurance_selection_feature_view_row_text)
        featureTextView.text = name

        val size = featureTextView.resources.getDimensionPixelSize(com.brivono.common.ui.R.dimen.icon_size_small)
        // setCompoundDrawables uses the drawable's current bounds, so they are set first; one
        // drawable instance is shared by every feature row of the same kind.
        drawable.setBounds(0, 0, size, size)
        featureTextView.setCompoundDrawables(drawable, null, null, null)
        featureTextView.compoundDrawablePadding = featureTextView.resources.getDimensionPixelSize(
            com.brivono.common.ui.R.dimen.hc_border_small_padding)

        return featureView
    }

    /**
     * This also runs for checks made in code; uncheck events, such as those selectButton causes on
     * the other buttons, are ignored. The row is found by comparing buttons in the array.
     */
    private val radioButtonListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        if (isChecked) {
            selectButton(buttonView)
            val position = addedRadioButtons.indexOf(buttonView as? RadioButton)
            if (position >= 0) {
                listener?.onInsuranceSelectionChanged(addedInsurances[position])
            } else {
                Log.w(TAG, "Unable to find RadioButton on position $position")
            }
        }
    }

    /**
     * The tag set in addInsuranceOfferView is an Int and is turned back into the row index through
     * its string form. The listener is notified even when the offer has no detail URL.
     */
    private val onFeaturesClickListener = OnClickListener { view ->
        val insuranceOffer = addedInsurances[view.tag.toString().toInt()]

        // open details
        insuranceOffer.detailUrl
            ?.let {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
            }

        // track
        listener?.onInsuranceDetailOpened(insuranceOffer)
    }

    /**
     * The selected button is made non-clickable and all others clickable again, so at most one row
     * is checked and tapping the current row does nothing.
     */
    private fun selectButton(buttonView: CompoundButton) {
        buttonView.isChecked = true
        buttonView.isClickable = false
        // deselect the other buttons
        addedRadioButtons
            .filter { it != buttonView }
            .forEach { otherRadioButton ->
                otherRadioButton!!.isClickable = true
                otherRadioButton.isChecked = false
            }
    }
}
