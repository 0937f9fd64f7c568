/*
 * Registers a callback that runs on any change to a selectable adapter.
 */
@file:JvmName("AdapterDataChangedObserverKt")

package com.brivono.common.ui.tools

fun SelectableRecyclerAdapter<*, *>.onAnythingChanged(block: () -> Unit) =
    registerAdapterDataObserver(AdapterDataChangedObserver(block))
