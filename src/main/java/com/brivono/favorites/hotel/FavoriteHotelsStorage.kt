/*
 * Persists a SyncItemsState of favorite hotels in shared preferences as one boolean flag and three
 * text fields, one each for synchronized, pending-add and pending-remove items. write flattens
 * each item collection into a delimited string, read splits those strings back into sets, and
 * clear resets every key to its default, so read after clear gives an uninitialized state with
 * three empty sets.
 */
package com.brivono.favorites.hotel

import com.brivono.common.cache.SharedPreferencesManager
import com.brivono.common.cache.SingleItemStorage
import com.brivono.common.util.isNotNullOrEmpty
import com.brivono.favorites.reducer.SyncItemsState
import org.joda.time.DateTime

class FavoriteHotelsStorage(sharedPreferencesManager: SharedPreferencesManager) :
    SingleItemStorage<SyncItemsState<FavoriteHotelItem>> {

    /**
     * Each property is delegated to a preference key, so every assignment writes through to
     * storage, and every read loads from storage.
     */
    private var initialized: Boolean by sharedPreferencesManager.bool(STATE_INITIALIZED, false)
    private var inSync: String by sharedPreferencesManager.string(STATE_IN_SYNC, "")
    private var adding: String by sharedPreferencesManager.string(STATE_ADDING, "")
    private var removing: String by sharedPreferencesManager.string(STATE_REMOVING, "")

    override fun read(): SyncItemsState<FavoriteHotelItem> =
        SyncItemsState(
            initialized = initialized,
            itemsSynchronized = inSync.toFavorites(),
            itemsToAdd = adding.toFavorites(),
            itemsToRemove = removing.toFavorites()
        )

    /**
     * The four keys are written one after another, not as one unit.
     */
    override fun write(value: SyncItemsState<FavoriteHotelItem>) {
        initialized = value.initialized
        inSync = value.itemsSynchronized.toStoreString()
        adding = value.itemsToAdd.toStoreString()
        removing = value.itemsToRemove.toStoreString()
    }

    override fun clear() {
        initialized = false
        inSync = ""
        adding = ""
        removing = ""
    }

    // Items are stored as "uuid@createdAt" entries joined by ';'
    private fun Collection<FavoriteHotelItem>.toStoreString() =
        joinToString(ITEM_SEPARATOR) { "${it.hotelUuid}@${it.createdAt}" }

    /**
     * An empty string splits into one blank entry, which the filter drops, so a cleared field
     * reads back as an empty set; toSet collapses entries that are equal as FavoriteHotelItem.
     */
    private fun String.toFavorites(): Set<FavoriteHotelItem> =
        split(ITEM_SEPARATOR)
            .filter { it.isNotNullOrEmpty() }
            .map { it.toFavorite() }
            .toSet()

    /**
     * Every entry needs an '@' followed by text that DateTime.parse accepts; without a second
     * part, parts[1] throws, and read fails for the whole state.
     */
    private fun String.toFavorite(): FavoriteHotelItem =
        split(PROPERTIES_SEPARATOR).let { parts ->
            FavoriteHotelItem(
                hotelUuid = parts[0],
                createdAt = DateTime.parse(parts[1])
            )
        }

    companion object {
        private const val ITEM_SEPARATOR = ";"
        private const val PROPERTIES_SEPARATOR = "@"
        private const val STATE_INITIALIZED = "state.Initialized"
        private const val STATE_IN_SYNC = "state.InSync"
        private const val STATE_ADDING = "state.Adding"
        private const val STATE_REMOVING = "state.Removing"
    }
}
