/*
 * Declares the step that maps a current state and an event to a ReducerResult.
 */
package com.brivono.common.reducer

interface Reducer<S, E> {
    fun handleEvent(currentState: S, event: E): ReducerResult<S, E>
}
