/*
 * Holds a list of hotels with a separate total count, and can be Java-serialized.
 */
package com.brivono.common.api.search.model

import java.io.Serializable

/**
 * With every parameter defaulted, it can be built with no arguments as an empty result; total is
 * never checked against the size of items.
 */
class ApiHotelsResponse(val items: List<ApiHotel> = emptyList(),
                        val total: Int = 0) : Serializable
