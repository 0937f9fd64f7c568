/*
 * Callback an adapter calls to request loading an item's data.
 */
package com.brivono.destination.ui.topdestination

interface LazyLoadingUpdater<T> {
    fun fetchData(data: T, position: Int)
}
