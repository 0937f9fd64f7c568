/*
 * Maps destinations from the domain layer and from the API model to the single UI model shown in
 * the destination list. Locally stored recent or saved entries get a translated type label, with
 * their detail inserted when there is one. Remote results show their detail text unchanged. API
 * destinations get empty defaults for missing fields and are never marked as history.
 */
package com.brivono.search.utils

import com.brivono.common.api.search.model.Destination
import com.brivono.common.local_datasource.model.SearchSuggestionType
import com.brivono.common.ui.compose.utils.UiText
import com.brivono.search.R
import com.brivono.search.domain.model.SearchDestination
import com.brivono.search.domain.utils.toSearchSuggestionType
import com.brivono.search.presentation.model.SearchDestinationUiModel

fun SearchDestination.toDestinationUiModel(): SearchDestinationUiModel {
    // Only local-data-source entries count as history, and the when below covers exactly these two
    // subtypes.
    val isRecentOrSavedDestination = this is SearchDestination.LocalDataSourceSearchDestination
    val description = when (this) {
        is SearchDestination.LocalDataSourceSearchDestination -> {
            // Picks a label resource by suggestion type. Types not listed get no label and end up
            // with an empty description.
            val descriptionResId = when (type) {
                SearchSuggestionType.HOTEL -> {
                    // A blank detail picks the plain label. For example, HOTEL with detail "Rome"
                    // uses hotel_in, while HOTEL with detail null or " " uses hotel.
                    if (!detail.isNullOrBlank()) {
                        R.string.hotel_in
                    } else {
                        R.string.hotel
                    }
                }

                SearchSuggestionType.CITY -> {
                    if (!detail.isNullOrBlank()) {
                        R.string.city_in
                    } else {
                        R.string.city
                    }
                }

                SearchSuggestionType.REGION -> {
                    if (!detail.isNullOrBlank()) {
                        R.string.region_in
                    } else {
                        R.string.region
                    }
                }

                // Countries always use the plain label, whatever the detail is.
                SearchSuggestionType.COUNTRY -> R.string.country
                else -> null
            }

            if (descriptionResId != null) {
                // Copied to a local val so the null check below can smart-cast it.
                val detailText = detail
                // Any non-null detail is passed, even a blank one. So the plain labels chosen for
                // blank details, and COUNTRY, also receive it as an argument.
                if (detailText != null) {
                    // the detail is passed as format argument of the resource
                    UiText.StringResource(
                        descriptionResId,
                        detailText
                    )
                } else {
                    UiText.StringResource(descriptionResId)
                }
            } else {
                // Types without a label get empty text rather than a null description.
                UiText.StringValue(value = "")
            }
        }

        is SearchDestination.RemoteDataSourceSearchDestination -> {
            // Remote details are shown as they are, and a null detail becomes empty text.
            UiText.StringValue(value = detail ?: "")
        }
    }

    return SearchDestinationUiModel(
        id = id,
        type = type,
        name = name,
        detail = description,
        isFromHistory = isRecentOrSavedDestination
    )
}

/**
 * A null id or name becomes an empty string, and a null type becomes UNKNOWN. The detail is always
 * empty and isFromHistory is always false.
 */
fun Destination.toDestinationUiModel(): SearchDestinationUiModel {
    return SearchDestinationUiModel(
        id = id ?: "",
        type = type?.toSearchSuggestionType() ?: SearchSuggestionType.UNKNOWN,
        name = name ?: "",
        detail = UiText.StringValue(value = ""),
        isFromHistory = false
    )
}
