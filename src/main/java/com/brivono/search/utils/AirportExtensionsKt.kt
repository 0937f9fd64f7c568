/*
 * Turns a list of airport codes into one short label for a Compose screen. Known codes show their
 * localized airport name, and unknown codes show the raw code.
 */
package com.brivono.search.utils

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.brivono.common.R
import com.brivono.common.api.search.model.AirportSet

@Composable
fun List<String>.toAirportDisplayableFormat(): String {
    val context = LocalContext.current
    return when {
        this.isEmpty() -> stringResource(R.string.filter_airport_all)
        // Fewer than four codes are all listed. Four or more show only the last one's name plus a
        // count of the rest, so ["A","B","C","D"] gives D's name + 3.
        this.size < 4 -> {
            // join the airport names in reverse order
            this.asReversed().joinToString(", ") { getAirportName(it, context) }
        }
        else -> "${getAirportName(this.last(), context)} + ${this.size - 1}"
    }
}

private fun getAirportName(airportCode: String, context: Context): String {
    val airport = AirportSet.getAirportByCode(airportCode)
    // An unknown code falls back to the code itself, so every code in the list still appears in
    // the label.
    return if (airport != null) {
        context.getString(airport.nameId)
    } else {
        airportCode
    }

}
