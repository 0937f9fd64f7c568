/*
 * Serializable loyalty summary grouping points, level and the registration date string.
 */
package com.brivono.common.cache.profile

import java.io.Serializable

data class Loyalty(val points: LoyaltyPoints?,
                   val level: LoyaltyLevel?,
                   val loyaltyRegistrationDate: String?) : Serializable
