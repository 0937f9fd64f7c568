package com.brivono.common.api.params

/**
 * One query parameter of a request, such as sort=entryDate:desc.
 */
data class Parameter(val name: String, val value: String)
