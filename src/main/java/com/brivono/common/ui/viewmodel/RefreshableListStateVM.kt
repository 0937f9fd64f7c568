package com.brivono.common.ui.viewmodel

import androidx.lifecycle.LiveData

interface RefreshableListStateVM<T> {

    /**
     * Declared as LiveData<*>, so observers must cast values to the expected type.
     */
    val listState: LiveData<*>

    fun refresh()
}
