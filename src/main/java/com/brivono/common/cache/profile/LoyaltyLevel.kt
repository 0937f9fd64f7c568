/*
 * Serializable loyalty level holding the current and next level names with their point thresholds.
 */
package com.brivono.common.cache.profile

import java.io.Serializable

data class LoyaltyLevel(val current: String?,
                        val next: String?,
                        val currentMinPoints: Int,
                        val nextMinPoints: Int) : Serializable
