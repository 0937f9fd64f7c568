/*
 * Lets callers replace an adapter's whole item list.
 */
package com.brivono.common.ui.adapter

interface SingleTypeAdapter<in T> {
    fun changeItems(newItems : List<T>)
}
