package com.brivono.common.ui.compose.component

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * The previews of a component: on a background, in the light and the dark theme.
 */
@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class DefaultPreviews

/**
 * The preview of a single HC component, on a background.
 */
@Preview(name = "Component", showBackground = true)
annotation class HCComponentPreview
