/*
 * Describes a document by its title and description, with a link that may be null.
 */
package com.brivono.wallet.tripBookingDetails.overview.viewmodel

data class DocumentInfo(
    val title: String,
    val description: String,
    val documentLink: String?,
)
