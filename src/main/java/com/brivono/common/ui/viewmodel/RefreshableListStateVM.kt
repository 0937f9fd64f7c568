package com.brivono.common.ui.viewmodel

import androidx.lifecycle.LiveData
import com.brivono.common.model.LoadingState

interface RefreshableListStateVM<T> {

    /**
     * The loading state of the list, with its data once ready.
     */
    val listState: LiveData<LoadingState<T>>

    fun refresh()
}
