/*
 * Builds a new Float LiveData on each call with a value already set; this direct value assignment
 * must run on the main thread.
 */
package com.brivono.review.funnel.fragment

import androidx.lifecycle.MutableLiveData

internal object ReviewProgressInitializer : () -> MutableLiveData<Float> {

    override fun invoke(): MutableLiveData<Float> {
        val reviewProgressLiveData = MutableLiveData<Float>()
        // Progress starts at zero
        reviewProgressLiveData.value = 0f
        return reviewProgressLiveData
    }
}
