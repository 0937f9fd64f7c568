/*
 * Contract for a title and description pair whose alignment is updated from an ExperiencesState.
 */
package com.brivono.myexperiences.common

import android.widget.TextView
import com.brivono.myexperiences.model.ExperiencesState

interface CenteredEmptyViews {
    val titleView: TextView
    val descriptionView: TextView

    fun updateEmptyContentGravity(state: ExperiencesState)
}
