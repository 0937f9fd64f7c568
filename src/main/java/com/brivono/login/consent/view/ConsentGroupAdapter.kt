/*
 * Feeds ConsentGroupState items into a RecyclerView, letting ConsentGroupStateDiff work out
 * changes when a new list is submitted. Each view holder inflates the consent group item layout
 * and receives the three callbacks, which it ties to a specific group on bind.
 */
package com.brivono.login.consent.view

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.brivono.common.consent.ConsentGroup
import com.brivono.common.ui.extensions.inflate
import com.brivono.login.R

internal class ConsentGroupAdapter(
    private val onConsentToggleChanged: (ConsentGroup, Boolean) -> Unit,
    private val onDetailsToggleClick: (ConsentGroup) -> Unit,
    private val onDetailsLinkClick: (ConsentGroup) -> Unit,
) : ListAdapter<ConsentGroupState, ConsentGroupViewHolder>(ConsentGroupStateDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsentGroupViewHolder {
        return ConsentGroupViewHolder(
            view = parent.inflate(R.layout.tracking_consent_group_item, false),
            onConsentToggleChange = onConsentToggleChanged,
            onDetailsToggleClick = onDetailsToggleClick,
            onDetailsLinkClick = onDetailsLinkClick
        )
    }

    override fun onBindViewHolder(holder: ConsentGroupViewHolder, position: Int) {
        // getItem reads from the list last submitted through ListAdapter.
        holder.bind(getItem(position))
    }

}
