/*
 * Server reply giving a user id and a max age for it.
 */
package com.brivono.tracking.ubt

internal data class UbtApiResponse(
    val userId: String,
    val userIdMaxAge: Long,
)
