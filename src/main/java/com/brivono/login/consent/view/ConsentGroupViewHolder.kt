/*
 * Renders one ConsentGroupState into a ConsentView and routes switch, link, indicator and title
 * taps back to the adapter callbacks, keyed by the group. Title taps and indicator taps both go to
 * the details toggle callback.
 */
package com.brivono.login.consent.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.consent.ConsentGroup
import com.brivono.login.R

internal class ConsentGroupViewHolder(
    view: View,
    private val onConsentToggleChange: (ConsentGroup, Boolean) -> Unit,
    private val onDetailsToggleClick: (ConsentGroup) -> Unit,
    private val onDetailsLinkClick: (ConsentGroup) -> Unit,
) : RecyclerView.ViewHolder(view) {

    private val consentView: ConsentView = view.findViewById(R.id.consent_view)

    fun bind(consentGroupState: ConsentGroupState) {
        val consentGroup: ConsentGroup = consentGroupState.consentGroup.consentGroup

        consentView.setTitle(consentGroupState.consentGroup.titleId)
        consentView.setDescription(consentGroupState.consentGroup.descriptionId)
        // Clears the switch listener before setting the checked state, so rebinding a recycled
        // view does not report the new value as a user toggle.
        consentView.onConsentChange { }
        consentView.setIsSelected(consentGroupState.isAllowed)

        if (consentGroupState.isOpen) consentView.openDetails() else consentView.closeDetails()

        consentView.onConsentChange { onConsentToggleChange(consentGroup, it) }
        consentView.onDetailsLinkClick { onDetailsLinkClick(consentGroup) }
        consentView.onDetailsToggleClick { onDetailsToggleClick(consentGroup) }
        consentView.onTitleClick { onDetailsToggleClick(consentGroup) }
    }

}
