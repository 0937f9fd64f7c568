package com.brivono.common.lifecycle

import android.os.Looper
import androidx.lifecycle.MutableLiveData

class MutableMapLiveData<K, V> : MutableLiveData<MutableMap<K, V>?>(), MutableMap<K, V> {

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = internalMap.entries

    override val keys: MutableSet<K>
        get() = internalMap.keys

    override val size: Int
        get() = internalMap.size

    override val values: MutableCollection<V>
        get() = internalMap.values

    /**
     * The map last set or posted, so writes made off the main thread build on the ones whose post
     * is not applied yet.
     */
    @Volatile
    private var latestMap: MutableMap<K, V>? = null

    /**
     * While latestMap is null, each read returns a fresh empty map, so writes made through entries,
     * keys or values views are lost.
     */
    private val internalMap: MutableMap<K, V>
        get() = latestMap ?: mutableMapOf()

    override fun containsKey(key: K): Boolean = internalMap.containsKey(key)

    override fun containsValue(value: V): Boolean = internalMap.containsValue(value)

    override fun get(key: K): V? = internalMap[key]

    override fun isEmpty(): Boolean = internalMap.isEmpty()

    @Synchronized
    override fun clear() {
        // Clearing stores null rather than an empty map; reads still see an empty map through
        // internalMap.
        setOrPostValue(null)
    }

    @Synchronized
    override fun put(key: K, value: V): V? {
        val map = internalMap
        val previous = map.put(key, value)
        // The same map instance is set again, so observers receive the mutated map itself rather
        // than a copy.
        setOrPostValue(map)
        return previous
    }

    @Synchronized
    override fun remove(key: K): V? {
        val map = internalMap
        val removed = map.remove(key)
        setOrPostValue(map)
        return removed
    }

    @Synchronized
    override fun putAll(from: Map<out K, V>) {
        val map = internalMap
        map.putAll(from)
        setOrPostValue(map)
    }

    override fun setValue(value: MutableMap<K, V>?) {
        latestMap = value
        super.setValue(value)
    }

    override fun postValue(value: MutableMap<K, V>?) {
        latestMap = value
        super.postValue(value)
    }

    /**
     * Off the main thread postValue applies later, and several quick posts may reach observers as
     * only the last one.
     */
    private fun setOrPostValue(value:MutableMap<K, V>?) {
        if (isMainThread()) {
            this.value = value
        } else {
            postValue(value)
        }
    }

    private fun updateMap(action: (MutableMap<K, V>) -> V): V {
        val map = internalMap
        val result = action(map)
        setOrPostValue(map)
        return result
    }

    /**
     * Returns `true` if called on the main thread - else `false`
     */
    private fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()
}
