/*
 * Serializable loyalty point counts: active, prebooked and total.
 */
package com.brivono.common.cache.profile

import java.io.Serializable

data class LoyaltyPoints(val active: Int,
                            val prebooked: Int,
                            val total: Int) : Serializable
