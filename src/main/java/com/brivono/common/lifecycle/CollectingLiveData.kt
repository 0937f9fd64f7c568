package com.brivono.common.lifecycle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * A [MediatorLiveData] which combines two [LiveData]s [A] and [B] as a [Pair]<A, B>
 *
 * The contained [LiveData]s can be of different types.
 */
class CollectingLiveData<A, B> constructor(liveDataA: LiveData<A>, liveDataB: LiveData<B>) :
    MediatorLiveData<Pair<A, B>>() {

    private var valueA: A? = null
    private var valueB: B? = null

    init {
        addSource(liveDataA) {
            valueA = it
            update()
        }
        addSource(liveDataB) {
            valueB = it
            update()
        }
    }

    private fun update() {
        val localA = valueA
        val localB = valueB
        // Emits only once both sources have delivered a non-null value; a later null from either
        // source blocks emission and leaves the last pair in place.
        if (localA != null && localB != null) value = localA to localB
    }
}
