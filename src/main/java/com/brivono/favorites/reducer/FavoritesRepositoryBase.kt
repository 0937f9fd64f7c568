/*
 * Runs FavoritesReducer in a reduction system. It starts from the stored state, or from an empty
 * SyncItemsState if nothing is stored, and writes each emitted state back to storage. Its public
 * methods turn calls into events, and its queries read the streamed or current state.
 */
package com.brivono.favorites.reducer

import com.brivono.common.cache.SingleItemStorage
import com.brivono.common.reducer.BasicReductionSystem
import io.reactivex.Observable

class FavoritesRepositoryBase<FT>(
    stateStorage: SingleItemStorage<SyncItemsState<FT>>,
    reducer: FavoritesReducer<FT>
) : BasicReductionSystem<SyncItemsState<FT>, FavoritesEvent<FT>>(
    reducer,
    { stateStorage.read() ?: SyncItemsState() },
    { FavoritesEvent.Failed(FailReason.InternalError)} ) {

    private val storageDisposable = state.subscribe { stateStorage.write(it) }

    fun add(item: FT) {
        add(listOf(item))
    }

    fun remove(item: FT) {
        remove(listOf(item))
    }

    fun add(items: List<FT>) {
        nextEvent(FavoritesEvent.Add(items))
    }

    fun remove(items: List<FT>) {
        nextEvent(FavoritesEvent.Remove(items))
    }

    fun refresh() {
        nextEvent(FavoritesEvent.Refresh())
    }

    fun clear() {
        nextEvent(FavoritesEvent.Clear())
    }

    fun itemFavoriteState(itemSelector: (FT) -> Boolean): Observable<Boolean> {
        return state.map {
            // An auth failure reports every item as not favorite, whatever the lists hold.
            if (it.hasAuthError()) false else it.allAddedItems.any(itemSelector)
        }
    }

    fun isCurrentlyFavorite(itemSelector: (FT) -> Boolean): Boolean {
        // If no state has been emitted yet, the result is false.
        return state.value?.let {
            if (it.hasAuthError()) {
                false
            } else {
                it.allAddedItems?.any(itemSelector)
            }
        } ?: false
    }

    // This is true while any add or remove is still pending.
    fun hasNotSyncedFavorites(): Boolean {
        return state.value?.let {
            it.itemsToAdd.isNotEmpty() || it.itemsToRemove.isNotEmpty()
        } ?: false
    }
}

private fun SyncItemsState<*>.hasAuthError() = lastFailure == FailReason.AuthError
