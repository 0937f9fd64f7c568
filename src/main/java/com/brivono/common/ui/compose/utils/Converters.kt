/*
 * Composable helpers that convert between pixels and dp with the current composition's
 * LocalDensity, so each result follows the density where it is called.
 */
package com.brivono.common.ui.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
fun pxToDp(px: Int): Dp = LocalDensity.current.run { px.toDp() }

@Composable
fun dpToPx(dp: Dp): Float = LocalDensity.current.run { dp.toPx() }

@Composable
@JvmName("dpToPxOf")
fun Dp.dpToPx(): Float = dpToPx(this)

@Composable
fun pxToDp(px: Float): Dp = LocalDensity.current.run { px.toDp() }
