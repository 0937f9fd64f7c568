/*
 * Holds a place's optional id, name and parent type.
 */
package com.brivono.destination.domain.model

import com.brivono.common.api.ParentType

data class Destination(
    val id: String?,
    val name: String?,
    val type: ParentType?,
)
