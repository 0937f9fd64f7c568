/*
 * Car rental location with numeric id, suggestion type, name and a date-time.
 */
package com.brivono.search.domain.model

import com.brivono.common.local_datasource.model.SearchSuggestionType
import java.time.LocalDateTime

class CarRentalLocation(
    val id: Int,
    val type: SearchSuggestionType,
    val name: String,
    val date: LocalDateTime
)
