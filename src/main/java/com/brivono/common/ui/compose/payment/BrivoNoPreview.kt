package com.brivono.common.ui.compose.payment

import androidx.compose.ui.tooling.preview.Preview

/**
 * The preview of a BrivoNo screen: drawn on a background, in the light and the dark theme.
 */
@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES)
annotation class BrivoNoPreview
