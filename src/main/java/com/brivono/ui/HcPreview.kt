package com.brivono.ui

import androidx.compose.ui.tooling.preview.Preview

/**
 * The app's standard preview of a composable: a phone-sized frame on the theme background.
 */
@Preview(showBackground = true, device = "id:pixel_5")
annotation class HcPreview
