/*
 * Compound view that inflates its own layout, shows a consent title, description and switch, and
 * expands or collapses a details frame while turning a state indicator. Child views are found
 * lazily on first use, after init has inflated them. Callers set content through the setters and
 * attach behavior through the on-methods, which forward taps and switch changes to plain lambdas.
 */
package com.brivono.login.consent.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivono.common.ui.extensions.getStyledAttributes
import com.brivono.common.ui.extensions.rotateTo
import com.brivono.common.ui.tools.onClick
import com.brivono.common.ui.view.ExpandableFrame
import com.brivono.login.R

internal class ConsentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val titleView: TextView by lazy {
        findViewById<TextView>(R.id.consent_title)
    }

    private val descriptionView: TextView by lazy {
        findViewById<TextView>(R.id.consent_description)
    }

    private val detailsLinkView: View by lazy {
        findViewById<TextView>(R.id.consent_details_link)
    }

    private val consentSwitch by lazy {
        findViewById<SwitchCompat>(R.id.consent_switch)
    }

    private val stateIndicator by lazy {
        findViewById<ImageView>(R.id.state_indicator)
    }

    private val expandableDetails by lazy {
        findViewById<ExpandableFrame>(R.id.consent_expandable_details)
    }

    init {
        // Inflation has to come before the styled attributes block, because that block touches
        // titleView and descriptionView, whose lookups need the inflated children.
        inflate(context, R.layout.consent_view, this)

        // read the styleable arguments
        context.getStyledAttributes(attrs, R.styleable.ConsentView, defStyleAttr) {
            // Values from XML attributes; setTitle and setDescription replace them when the view
            // is bound from code.
            titleView.text = getString(R.styleable.ConsentView_groupTitle)
            descriptionView.text = getString(R.styleable.ConsentView_groupDescription)
        }
    }

    fun setTitle(@StringRes titleId: Int) {
        titleView.setText(titleId)
    }

    fun setDescription(@StringRes descriptionId: Int) {
        descriptionView.setText(descriptionId)
    }

    fun setIsSelected(isSelected: Boolean) {
        consentSwitch.isChecked = isSelected
    }

    fun openDetails() {
        stateIndicator.rotateTo(INDICATOR_ROTATION_OPENED)
        expandableDetails.expand()
    }

    fun closeDetails() {
        stateIndicator.rotateTo(INDICATOR_ROTATION_CLOSED)
        expandableDetails.collapse()
    }

    fun onConsentChange(action: (Boolean) -> Unit) {
        // The CompoundButton argument is dropped; setOnCheckedChangeListener holds one listener,
        // so each call replaces the last, and changes made through setIsSelected are reported too.
        consentSwitch.setOnCheckedChangeListener { _, isChecked -> action(isChecked) }
    }

    fun onDetailsLinkClick(action: () -> Unit) {
        detailsLinkView.onClick(action)
    }

    fun onDetailsToggleClick(action: () -> Unit) {
        // The indicator image doubles as the details toggle tap target.
        stateIndicator.onClick(action)
    }

    fun onTitleClick(action: () -> Unit) {
        titleView.onClick(action)
    }

    companion object {
        /**
         * Indicator rotation targets for the collapsed and expanded states, passed to rotateTo.
         */
        private const val INDICATOR_ROTATION_CLOSED = 0f
        private const val INDICATOR_ROTATION_OPENED = 90f
    }

}
