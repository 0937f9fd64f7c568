/*
 * Callback a traveler group control uses when its info view is tapped.
 */
package com.brivono.booking.ui.builder.control.group

import com.brivono.booking.domain.entity.BookingFormNode

class TravelerFormGroupControlContract {

    interface Presenter {

        fun onHintDetailClicked(groupNode: BookingFormNode)
    }
}
