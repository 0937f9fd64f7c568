/*
 * Holds one favourite entry: its reference id and creation time.
 */
package com.brivono.common.api.favorites.model

import org.joda.time.DateTime

data class FavoriteItem(val referenceId: String, val createdAt: DateTime)
