/*
 * Pairs a new state with a stream of follow-up events, which is empty by default.
 */
package com.brivono.common.reducer

import io.reactivex.Observable

data class ReducerResult<S, A>(
        val newState: S,
        val sideEffects: Observable<A> = Observable.empty())
