/*
 * Turns a hotel's free-text address into either a multi-line block for display or a URI-encoded
 * single line for navigation. Both methods trim the address, split it on ", " or line breaks and,
 * when it has one to three parts, fill the missing lines from the hotel's city and country names.
 * Longer addresses pass through unchanged.
 */
package com.brivono.hoteldetails

import android.net.Uri
import android.text.TextUtils
import com.brivono.common.api.search.model.Destination
import com.brivono.common.api.search.model.Hotel

object AddressFormatter {

    fun formatAddress(hotel: Hotel): String {
        return if (hotel.address != null) {
            val address = hotel.address!!.trim().replace("\\r\\n", "\n")
            // Trailing empty pieces are dropped, so a final separator does not count as a part.
            // Example: "Main St 1, 10115 Berlin" gives two parts, so the result is those two lines
            // followed by the country name.
            val splitAddress = address.split("(, |\n)".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            when (splitAddress.size) {
                1 -> TextUtils.join("\n", arrayOf(splitAddress[0], getDestinationName(hotel.city), getDestinationName(hotel.country)))
                2 -> TextUtils.join("\n", arrayOf(splitAddress[0], splitAddress[1], getDestinationName(hotel.country)))
                3 -> TextUtils.join("\n", arrayOf(splitAddress[0], splitAddress[1], splitAddress[2]))
                else -> address
            }
        } else ""
    }

    private fun getDestinationName(destination: Destination?): String? {
        return destination?.name
    }

    fun formatNavigation(hotel: Hotel): String {
        if (hotel.address != null) {
            var address = hotel.address!!.trim()

            address = address.replace("\\r\\n".toRegex(), "\n")
            val splitAddress = address.split("(, |\n)".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            when (splitAddress.size) {
                1 -> address = TextUtils.join(", ", arrayOf(splitAddress[0], getDestinationName(hotel.city), getDestinationName(hotel.country)))
                2 -> address = TextUtils.join(", ", arrayOf(splitAddress[0], splitAddress[1], getDestinationName(hotel.country)))
                3 -> address = TextUtils.join(", ", arrayOf(splitAddress[0], splitAddress[1], splitAddress[2]))
            }

            // Unlike formatAddress, which returns an empty string for a missing address, this
            // method treats a missing address as an error.
            return Uri.encode(address) ?: throw IllegalArgumentException("No address.")
        }
        throw IllegalArgumentException("No address.")
    }
}
