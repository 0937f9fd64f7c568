/*
 * Marks whether something is fake, with an optional reason.
 */
package com.brivono.common.api.search.model

import java.io.Serializable

data class FakeStatus(
    val isFake: Boolean,
    val reason: String?
) : Serializable
