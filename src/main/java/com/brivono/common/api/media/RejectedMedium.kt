/*
 * Records how many media were rejected for one parent and travel date.
 */
package com.brivono.common.api.media

import java.io.Serializable

data class RejectedMedium(val travelDate: Long, val parent: MediumParent, val countRejected: Int) :
    Serializable
