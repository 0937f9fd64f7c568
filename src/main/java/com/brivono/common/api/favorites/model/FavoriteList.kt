/*
 * Holds one list's favourites, from the "favourites" key, and their total.
 */
package com.brivono.common.api.favorites.model

import com.google.gson.annotations.SerializedName

data class FavoriteList(
    @SerializedName("favourites")
    val favorites: List<FavoriteItem>,
    val totalCount: Int
)
