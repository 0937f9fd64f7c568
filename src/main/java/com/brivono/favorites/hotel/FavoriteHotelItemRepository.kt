package com.brivono.favorites.hotel

import com.brivono.favorites.reducer.FavoriteOperationResult
import com.brivono.favorites.reducer.FavoritesRepositoryBase
import com.brivono.favorites.reducer.SyncItemsState
import com.brivono.favorites.reducer.asOperationResult

import io.reactivex.Observable

import org.joda.time.DateTime

/**
 * Chooses remove or add from the favorite status at call time.
 */
fun FavoritesRepositoryBase<FavoriteHotelItem>.toggleFavoriteByUuid(hotelUuid: String): Observable<FavoriteOperationResult> = if (isFavoriteByUuid(hotelUuid)) {
    removeByUuid(hotelUuid)
} else {
    addByUuid(hotelUuid)
}

fun FavoritesRepositoryBase<FavoriteHotelItem>.isFavoriteByUuid(hotelUuid: String): Boolean = isCurrentlyFavorite { it.hotelUuid == hotelUuid }

/**
 * Remove an item from the repository and observe
 * whether it is gone from both the synchronized items
 * and the items still waiting to be removed.
 */
fun FavoritesRepositoryBase<FavoriteHotelItem>.removeByUuid(hotelUuid: String):  Observable<FavoriteOperationResult> {
    // The timestamp does not matter here because equality uses only the uuid.
    remove(FavoriteHotelItem(hotelUuid, DateTime.now()))
    return observeRemoving(hotelUuid)
}

/**
 * Add an item to the repository and observe
 * whether it shows up among the synchronized items.
 */
fun FavoritesRepositoryBase<FavoriteHotelItem>.addByUuid(hotelUuid: String): Observable<FavoriteOperationResult> {
    // The new favorite is stamped with the current time.
    add(FavoriteHotelItem(hotelUuid, DateTime.now()))
    return observeAdding(hotelUuid)
}

fun FavoritesRepositoryBase<FavoriteHotelItem>.observeAdding(hotelUuid: String): Observable<FavoriteOperationResult> = observeAction { state -> state.itemsSynchronized.any { it.hotelUuid == hotelUuid } }

/**
 * Both lists are checked so a removal still queued does not count as done.
 */
fun FavoritesRepositoryBase<FavoriteHotelItem>.observeRemoving(hotelUuid: String): Observable<FavoriteOperationResult> = observeAction { state -> !state.itemsSynchronized.any { it.hotelUuid == hotelUuid } && !state.itemsToRemove.any { it.hotelUuid == hotelUuid } }

/**
 * Each emitted state is mapped through stateCheck, so the result stream keeps following state
 * changes.
 */
fun FavoritesRepositoryBase<FavoriteHotelItem>.observeAction(stateCheck: (state: SyncItemsState<FavoriteHotelItem>) -> Boolean): Observable<FavoriteOperationResult> = state
    .flatMap { state -> state.asOperationResult(stateCheck) }
