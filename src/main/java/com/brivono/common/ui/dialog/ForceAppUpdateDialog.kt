/*
 * Holds a composable RowScope lambda that shows the text of the fake_stamp_understand string
 * resource.
 */
package com.brivono.common.ui.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brivono.common.ui.R

/**
 * stringResource is read during composition, so the text follows the current configuration.
 */
private val lambda1: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.fake_stamp_understand)) }
