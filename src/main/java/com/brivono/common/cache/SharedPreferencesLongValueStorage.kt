/*
 * Keeps one Long under a preference key through the manager's long_ delegate. clear writes the
 * default back instead of removing the key, so read then returns that default.
 */
package com.brivono.common.cache

class SharedPreferencesLongValueStorage(
    sharedPreferencesManager: SharedPreferencesManager,
    key: String,
    defaultValue: Long
) : SingleItemStorage<Long> {
    var backingProperty by sharedPreferencesManager.long_(key, defaultValue)
    private val defaultValue = defaultValue

    override fun write(value: Long) {
        backingProperty = value
    }

    override fun read(): Long {
        return backingProperty
    }

    override fun clear() {
        backingProperty = defaultValue
    }
}
