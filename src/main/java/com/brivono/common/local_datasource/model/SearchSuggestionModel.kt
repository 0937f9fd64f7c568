/*
 * Holds one stored search suggestion. Every field is nullable and defaults to null, so any subset
 * of them can be supplied.
 */
package com.brivono.common.local_datasource.model

import java.util.Date

data class SearchSuggestionModel(
    val id: Long? = null,
    val timestamp: Date? = null,
    val text: String? = null,
    val textLowerCase: String? = null,
    val textExtra: String? = null,
    val itemUuid: String? = null,
    val itemType: String? = null,
    val visible: Boolean? = null,
    val filterSettingsId: Long? = null
)
