/*
 * Holds the kind, display text, icon and launch target of one search suggestion as an immutable
 * value. The target is stored as intent data and action strings.
 */
package com.brivono.common.suggestions

import android.content.Intent
import androidx.annotation.DrawableRes

/**
 * Everything needed to create a search suggestion in one object.
 */
data class AppSearchSuggestion(
    val type: SuggestionType,
    val title: String,
    val subtitle: String,
    @DrawableRes val iconResourceId: Int,
    val intentDescription: IntentDescription,
    val isFromLocalSource: Boolean,
    val refinementText: String? = null
) {
    enum class SuggestionType {
        DESTINATION,
        HOTEL,
        LEGACY_DESTINATION,
        LEGACY_HOTEL,
        NEARBY,
        LOCATION,
        TEXT,
        PASSION,
        PASSION_DEST,
        UNKNOWN
    }

    /**
     * Only the data is required, because the action defaults to ACTION_VIEW.
     */
    data class IntentDescription(
        val intentData: String,
        val intentAction: String = Intent.ACTION_VIEW
    )
}
