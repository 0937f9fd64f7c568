/*
 * Holds everything a pickup and drop-off time layout needs inside a ConstraintLayout scope: a
 * content tracker, constraint set states and a channel, Dp margins, a menu-expanded flag for each
 * time, and the current time, allowed times and change callback for each.
 */
package com.brivono.search.presentation.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import java.time.LocalTime
import kotlinx.coroutines.channels.Channel

/**
 * The start, end and channel parameters have the same types that ConstraintSetSnapshot works with.
 * The pickup and drop-off settings come in matching groups: an expanded flag, a current time, a
 * list of choices and a callback.
 */
class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    compositionSource: Ref<Any>?,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val materialMargin: Dp,
    private val materialMarginGreater: Dp,
    private val pickupTimeExpanded: MutableState<Boolean>,
    private val materialMarginTriple: Dp,
    private val dropOffTimeExpanded: MutableState<Boolean>,
    private val pickupTime: LocalTime,
    private val possiblePickupTimes: List<LocalTime>,
    private val onPickupTimeChange: (LocalTime) -> Unit,
    private val dropOffTime: LocalTime,
    private val possibleDropOffTimes: List<LocalTime>,
    private val onDropOffTimeChange: (LocalTime) -> Unit
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Marks the content as changed for the surrounding layout.
        contentTracker.value = Unit
        throw NullPointerException()
    }
}
