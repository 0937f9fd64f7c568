/*
 * Describes one unpublished medium with its parent, status and type, and only title and
 * description may be null.
 */
package com.brivono.common.api.media

import com.brivono.common.api.UnpublishStatus
import java.io.Serializable

data class UnpublishedMedium(
    val id: String,
    val travelDate: Long,
    val parent: MediumParent,
    val title: String?,
    val description: String?,
    val status: UnpublishStatus,
    val type: MediumType
) : Serializable
