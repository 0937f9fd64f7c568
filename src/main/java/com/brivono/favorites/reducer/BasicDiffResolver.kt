/*
 * Reconciles the server's favorites with local state into a three-part Result, and picks the rule
 * by whether local state is initialized.
 */
package com.brivono.favorites.reducer

class BasicDiffResolver<T> : FavoritesStateResolver<T> {

    override fun resolve(
        remoteFavorites: List<T>,
        localFavorites: FavoritesStateResolver.LocalState<T>
    ): FavoritesStateResolver.Result<T> {
        return when (localFavorites.initialized) {
            true -> resolveForInitializedState(remoteFavorites, localFavorites)
            false -> resolveForNotInitializedState(remoteFavorites, localFavorites)
        }
    }

    private fun resolveForNotInitializedState(
        remoteFavorites: List<T>,
        localFavorites: FavoritesStateResolver.LocalState<T>
    ): FavoritesStateResolver.Result<T> {
        val localState = localFavorites.synchronizedItems + localFavorites.itemsToAdd
        // Local items that are missing on the server count as removed, and the remaining local
        // items are merged with the server list.
        val removedItems = localState - remoteFavorites
        val addedItems = localState + remoteFavorites - removedItems
        // The third part of the Result is always empty in this branch.
        return FavoritesStateResolver.Result(addedItems, removedItems, emptySet())
    }

    private fun resolveForInitializedState(
        remoteFavorites: List<T>,
        localFavorites: FavoritesStateResolver.LocalState<T>
    ): FavoritesStateResolver.Result<T> {
        // Example: toAdd [B], remote [A, C] and toRemove [C] give added [B], removed {C} and
        // retained {A}.
        val addedItems = localFavorites.itemsToAdd - remoteFavorites
        val removedItems = remoteFavorites intersect localFavorites.itemsToRemove
        val retainedItems = remoteFavorites.toSet() - removedItems
        return FavoritesStateResolver.Result(retainedItems, addedItems, removedItems)
    }

}
