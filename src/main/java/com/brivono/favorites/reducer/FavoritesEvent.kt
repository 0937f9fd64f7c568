package com.brivono.favorites.reducer

/**
 * Typed events over favorite items T. The removal use case emits Removed with the confirmed item
 * or Failed with a FailReason. Refresh and Clear carry no payload and, because they are plain
 * classes, compare by identity.
 */
sealed class FavoritesEvent<T> {

    class Refresh<T> : FavoritesEvent<T>()

    class Clear<T> : FavoritesEvent<T>()

    data class Add<T>(val items: List<T>) : FavoritesEvent<T>()

    data class Remove<T>(val items: List<T>) : FavoritesEvent<T>()

    data class Added<T>(val items: List<T>) : FavoritesEvent<T>()

    data class Removed<T>(val items: List<T>) : FavoritesEvent<T>()

    data class Failed<T>(val failReason: FailReason) : FavoritesEvent<T>()

    data class RemotesLoaded<T>(val remoteItems: List<T>) : FavoritesEvent<T>()
}
