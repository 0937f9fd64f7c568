/*
 * Holds a search suggestion with an id, a name, a classifier, a place detail string and its parent
 * names. It satisfies UuidObject by returning id as uuid, so uuid is null while id is unset. The
 * companion constants name the classifier strings for countries, regions, cities and hotels.
 */
package com.brivono.common.api.search.model

import com.brivono.common.data.UuidObject
import java.io.Serializable

class SearchSuggestion : Serializable, UuidObject {
    var id: String? = null
    var name: String? = null
    var classifier: String? = null
    var placeDetailString: String? = null
    var parents: List<String> = emptyList()

    override val uuid: String? get() = id

    companion object {
        const val CLASSIFIER_COUNTRY: String = "DESTINATION_COUNTRY"
        const val CLASSIFIER_REGION: String = "DESTINATION_REGION"
        const val CLASSIFIER_CITY: String = "DESTINATION_CITY"
        const val CLASSIFIER_HOTEL: String = "HOTEL"
    }
}
