/*
 * Maps a SyncItemsState to at most one FavoriteOperationResult. A recorded failure takes
 * precedence over stateCheck, and if no case applies the Observable completes without emitting
 * anything.
 */
@file:JvmName("FavoriteOperationResultKt")

package com.brivono.favorites.reducer

import com.brivono.common.util.just
import io.reactivex.Observable

fun <T> SyncItemsState<T>.asOperationResult(stateCheck: (SyncItemsState<T>) -> Boolean): Observable<FavoriteOperationResult> {
    return when {
        lastFailure == FailReason.AuthError -> FavoriteOperationResult.AuthError.just()
        lastFailure == FailReason.ConnectionError -> FavoriteOperationResult.Error.just()
        // This case is reached only when there is no failure or the failure is InternalError.
        stateCheck(this) -> FavoriteOperationResult.Success.just()
        else -> Observable.empty()
    }
}
