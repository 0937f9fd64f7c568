/*
 * Takes a copy of a ConstraintLayout scope's current constraints. The first copy fills both start
 * and end. Each later copy goes to the channel for a consumer to take.
 */
package com.brivono.search.presentation.component

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetSnapshot(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
): () -> Unit {

    override fun invoke() {
        // Cloning the container object keeps later edits to the scope from changing this snapshot.
        val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
        if (start.value == null || end.value == null) {
            start.value = rawConstraintSet
            end.value = rawConstraintSet
        } else {
            // trySend does not suspend; if the channel is full or closed, this snapshot is
            // dropped.
            channel.trySend(rawConstraintSet)
        }
    }
}
