/*
 * Holds a composable content slot for one calendar day that ignores the day and draws nothing.
 */
package com.brivono.search.presentation.component

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.kizitonwose.calendar.core.CalendarDay

internal val HCCustomDateRangePickerLambda1: @Composable (BoxScope.(CalendarDay) -> Unit) = { _ ->  }
