package com.brivono.common.db_room.entity

import java.util.Date

/**
 * One row of the SearchSuggestion table: a search the user picked (hotel or destination), with the
 * time it was picked. Every property is nullable and defaults to null.
 */
data class SearchSuggestionEntity(
        val id: Long? = null,
        val timestamp: Date? = null,
        val text: String? = null,
        val textLowerCase: String? = null,
        val textExtra: String? = null,
        val itemUuid: String? = null,
        val itemType: String? = null,
        val visible: Boolean? = null,
        val filterSettingsId: Long? = null,
        val itemLegacyId: Long? = null,
)
