package com.brivono.common.cache.profile

/**
 * All counts are non-null. total is stored as given, not computed here.
 */
data class LoyaltyPoints(val active: Int,
                            val prebooked: Int,
                            val total: Int)
