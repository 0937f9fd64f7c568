/*
 * Defines a contract for merging a remote favorites list with local pending state into
 * synchronized, to-add and to-remove sets.
 */
package com.brivono.favorites.reducer

interface FavoritesStateResolver<T> {
    fun resolve(
        remoteFavorites: List<T>,
        localFavorites: LocalState<T>
    ): Result<T>

    /**
     * Defaults give an uninitialized state with every set empty.
     */
    data class LocalState<T>(
        val initialized: Boolean = false,
        val synchronizedItems: Set<T> = setOf(),
        val itemsToAdd: Set<T> = setOf(),
        val itemsToRemove: Set<T> = setOf()
    )

    data class Result<T>(
        val itemsSynchronized: Set<T> = setOf(),
        val itemsToAdd: Set<T> = setOf(),
        val itemsToRemove: Set<T> = setOf()
    )
}
