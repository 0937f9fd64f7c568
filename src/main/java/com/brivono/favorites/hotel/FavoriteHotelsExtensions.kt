/*
 * Converts between API favorites and hotel items, reading referenceId as the hotel uuid.
 */
package com.brivono.favorites.hotel

import com.brivono.common.api.favorites.model.FavoriteItem

fun FavoriteItem.toFavoriteHotel() = FavoriteHotelItem(referenceId, createdAt)

fun FavoriteHotelItem.toFavoriteItem() = FavoriteItem(hotelUuid, createdAt)

/**
 * The matches call needs the whole string to fit the pattern, and only lowercase hex passes, so an
 * uppercase UUID returns false.
 */
private val UUID_PATTERN_COMPILED = """[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}""".toRegex()

fun String.isUuid(): Boolean = UUID_PATTERN_COMPILED.matches(this)
