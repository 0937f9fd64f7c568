package com.brivono.common.config

/**
 * Collection of config values that depend on the build type (or flavor).
 */
object BuildTypeDependentConfig {

    /**
     * Value added as default tenant to search related API calls.
     */
    const val SEARCH_TENANT_VALUE: String = "mobile_android"
}
