/*
 * The load states that MediaListDataSource posts to its status observers.
 */
package com.brivono.media.repository

sealed class LoadStatus {
    object Loading: LoadStatus()
    object Success: LoadStatus()
    object Error: LoadStatus()
}
