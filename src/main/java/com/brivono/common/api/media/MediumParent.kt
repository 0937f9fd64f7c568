/*
 * Serializable reference to a medium's parent, given by id and ParentType.
 */
package com.brivono.common.api.media

import com.brivono.common.api.ParentType
import java.io.Serializable

data class MediumParent constructor(
    val id: String,
    val name: String?,
    val type: ParentType
) : Serializable
