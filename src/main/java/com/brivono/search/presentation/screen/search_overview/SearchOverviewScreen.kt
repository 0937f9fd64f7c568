package com.brivono.search.presentation.screen.search_overview

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.search.R

val searchDriverAgeTitle: @Composable () -> Unit = {
    Text(
        stringResource(R.string.search_car_rental_driver_age_title),
        style = BrivoNoTheme.typography.textLPlaceholder
    )
}
