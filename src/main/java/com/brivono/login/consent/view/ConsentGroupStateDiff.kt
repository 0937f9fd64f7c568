/*
 * Rows match by their underlying ConsentGroup; contents compare only isOpen and isAllowed, so a
 * row whose flags stay equal is not rebound even if its config differs.
 */
package com.brivono.login.consent.view

import androidx.recyclerview.widget.DiffUtil

internal object ConsentGroupStateDiff : DiffUtil.ItemCallback<ConsentGroupState>() {

    override fun areItemsTheSame(oldItem: ConsentGroupState, newItem: ConsentGroupState): Boolean {
        return oldItem.consentGroup.consentGroup == newItem.consentGroup.consentGroup
    }

    override fun areContentsTheSame(
        oldItem: ConsentGroupState,
        newItem: ConsentGroupState,
    ): Boolean {
        return oldItem.isOpen == newItem.isOpen
            && oldItem.isAllowed == newItem.isAllowed
    }

}
