/*
 * Abstraction that yields a RecyclerView configurator for the reviews list.
 */
package com.brivono.myreviews.common

import com.brivono.common.ui.tools.RecyclerViewConfigurator

interface ListConfiguratorFactory {
    fun createConfigurator(): RecyclerViewConfigurator
}
