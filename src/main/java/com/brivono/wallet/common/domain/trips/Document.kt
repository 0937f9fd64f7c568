/*
 * Pairs booking files with instruction text; both are nullable and reassignable.
 */
package com.brivono.wallet.common.domain.trips

data class Document(
    var files: List<BookingFile>?,
    var instruction: String?
)
