/*
 * Callback that receives the hotel a user selected.
 */
package com.brivono.common.search.tools

import com.brivono.common.api.search.model.Hotel

interface HotelClickListener {
    fun onHotelSelected(item: Hotel)
}
