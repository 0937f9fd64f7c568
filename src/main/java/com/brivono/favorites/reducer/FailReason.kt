package com.brivono.favorites.reducer

/**
 * Failure causes carried by FavoritesEvent.Failed and read back through lastFailure.
 */
sealed class FailReason {

    object AuthError : FailReason()
    object ConnectionError : FailReason()
    object InternalError : FailReason()
}
