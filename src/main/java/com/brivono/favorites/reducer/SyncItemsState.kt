/*
 * Holds an immutable snapshot of favorites sync progress, and every transition returns a copy.
 * Items are queued in itemsToAdd or itemsToRemove, then settled into itemsSynchronized or dropped
 * from all sets.
 */
package com.brivono.favorites.reducer

data class SyncItemsState<V>(
    val initialized: Boolean = false,
    val itemsSynchronized: Set<V> = setOf(),
    val itemsToAdd: Set<V> = setOf(),
    val itemsToRemove: Set<V> = setOf(),
    val lastFailure: FailReason? = null
) {

    val allAddedItems: Set<V>
        get() = itemsSynchronized + itemsToAdd

    /**
     * Queuing an add cancels a pending removal: adding [a] with itemsToRemove={a} puts a in
     * itemsToAdd and leaves itemsToRemove={}.
     */
    fun adding(items: List<V>) = copy(
        itemsToAdd = itemsToAdd + items,
        itemsToRemove = itemsToRemove - items
    )

    fun added(items: List<V>) = copy(
        itemsSynchronized = itemsSynchronized + items,
        itemsToAdd = itemsToAdd - items,
        itemsToRemove = itemsToRemove - items
    )

    /**
     * Removing drops items from both synchronized and pending adds, so allAddedItems no longer
     * includes them.
     */
    fun removing(items: List<V>) = copy(
        itemsSynchronized = itemsSynchronized - items,
        itemsToAdd = itemsToAdd - items,
        itemsToRemove = itemsToRemove + items
    )

    fun removed(items: List<V>) = copy(
        itemsSynchronized = itemsSynchronized - items,
        itemsToAdd = itemsToAdd - items,
        itemsToRemove = itemsToRemove - items
    )

    fun failed(reason: FailReason) = copy(lastFailure = reason)

    fun clearFailure() = copy(lastFailure = null)

    fun clear() = copy(
        initialized = false,
        itemsSynchronized = setOf(),
        itemsToAdd = setOf(),
        itemsToRemove = setOf(),
        lastFailure = null
    )

    fun initialize(inSync: List<V>, adding: List<V>, removing: List<V>) = copy(
        initialized = true,
        itemsSynchronized = inSync.toSet(),
        itemsToAdd = adding.toSet(),
        itemsToRemove = removing.toSet(),
        lastFailure = null
    )

    /**
     * Only an AuthError failure counts as logged out; having no failure or any other reason counts
     * as logged in.
     */
    fun isLoggedIn(): Boolean = lastFailure != FailReason.AuthError
}
