package com.brivono.favorites.reducer

/**
 * Outcome that asOperationResult produces from a FailReason or from a state check.
 */
sealed class FavoriteOperationResult {

    object Success : FavoriteOperationResult()
    object AuthError : FavoriteOperationResult()
    object Error : FavoriteOperationResult()

}
