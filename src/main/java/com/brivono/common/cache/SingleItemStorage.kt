package com.brivono.common.cache

/**
 * Keeps one item; read() gives null when nothing is stored.
 */
interface SingleItemStorage<T> {
    fun write(value: T)

    fun read(): T?

    fun clear()
}
