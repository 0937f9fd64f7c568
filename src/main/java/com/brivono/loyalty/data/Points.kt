/*
 * Pairs a base and a total point count, each of which may be absent.
 */
package com.brivono.loyalty.data

data class Points(
    val base: Int?,
    val total: Int?
)
