/*
 * Lays out a profile screen as a header slot with a rounded sheet over it that the user can drag
 * between two resting positions. The header reports its bottom edge after layout, and a
 * LaunchedEffect turns that into the sheet's lower anchor. The upper anchor is a fixed theme
 * margin. The sheet's current pixel offset becomes its top padding, so each drag recomposes its
 * position. A nested scroll connection shares the same AnchoredDraggableState, so scrolls and
 * flings inside mainContent move or settle the sheet before or after the content itself moves.
 */
package com.brivono.profile.presentation.ui

import androidx.compose.animation.core.tween
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import kotlin.math.max

/**
 * topAreaContent must apply the Modifier it is given, because that modifier measures the header;
 * without it the anchors are never set and the sheet stays at offset 0.
 */
@Composable
fun ProfileOverviewContainer(
    modifier: Modifier = Modifier,
    topAreaContent: @Composable BoxScope.(Modifier) -> Unit,
    mainContent: @Composable () -> Unit,
) {

    val density: Density = LocalDensity.current
    val decay = rememberSplineBasedDecay<Float>()
    val spaceExpandedTop = BrivoNoTheme.dimens.materialMarginTriple
    // Header bottom in pixels; 0 means it has not been measured yet.
    val headerHeight = remember { mutableFloatStateOf(0f) }
    val defaultMinSheetHeightDp = 500.dp

    // The state starts Collapsed. positionalThreshold receives the distance between anchors, so a
    // release past half of it snaps to the other anchor. velocityThreshold converts 500dp to
    // pixels, e.g. 1500 px/s at density 3; a fling faster than that switches anchors whatever the
    // distance. remember has no keys, so the lambdas keep the density from the first composition.
    val sheetState = remember {
        AnchoredDraggableState(
            initialValue = MySheetValue.Collapsed,
            positionalThreshold = { it * 0.5f },
            velocityThreshold = { with(density) { defaultMinSheetHeightDp.toPx() } },
            snapAnimationSpec = tween(),
            decayAnimationSpec = decay,
            confirmValueChange = { true }
        )
    }

    // Reruns whenever the measured header bottom or the density changes, and the guard skips the
    // pass before measurement. Example: a header bottom at 900px and a 24dp margin at density 3
    // give Expanded at 72px and Collapsed at 900px.
    LaunchedEffect(key1 = headerHeight.floatValue, key2 = density) {

        if (headerHeight.floatValue <= 0) return@LaunchedEffect

        with(density) {
            sheetState.updateAnchors(
                newAnchors = DraggableAnchors {
                    MySheetValue.Expanded at spaceExpandedTop.toPx()
                    MySheetValue.Collapsed at headerHeight.floatValue
                }
            )
        }


    }

    // Until anchors exist the offset has no value and requireOffset would throw, so the sheet is
    // drawn flush with the top until the header is measured.
    val currentPixelsOffset = if(sheetState.anchors.size > 0) sheetState.requireOffset() else 0f

    Box(
        modifier = modifier
            .background(color = BrivoNoTheme.colors.primaryBackground)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {


        topAreaContent(
            Modifier
                .fillMaxWidth()
                .onGloballyPositioned { layoutCoordinates ->
                    headerHeight.floatValue = layoutCoordinates.boundsInParent().bottom
                }
                .padding(
                    top = BrivoNoTheme.dimens.materialMarginQuintuple,
                    bottom = BrivoNoTheme.dimens.materialMarginQuadruple
                )
        )

        val connection = rememberSheetNestedScrollConnection(sheetState = sheetState)

        val shape = RoundedCornerShape(
            topStart = BrivoNoTheme.dimens.profileCardCornerRadius,
            topEnd = BrivoNoTheme.dimens.profileCardCornerRadius
        )

        Surface(
            modifier = Modifier
                .padding(top = with(density) { max(0f, currentPixelsOffset).toDp() })
                .fillMaxSize()
                .anchoredDraggable(sheetState, orientation = Orientation.Vertical)
                .nestedScroll(connection),
            shape = shape,
            color = BrivoNoTheme.colors.primaryBackground,
            tonalElevation = 0.dp,
            shadowElevation = BrivoNoTheme.dimens.profileContentSectionElevation,
            border = null
        ) {
            mainContent()
        }
    }
}

@Composable
private fun <T> rememberSheetNestedScrollConnection(
    sheetState: AnchoredDraggableState<T>,
): NestedScrollConnection {
    return remember(sheetState) {

        // Wraps a vertical delta as an Offset with zero x, the form the callbacks return.
        fun Float.asOffset(): Offset = Offset(0f, this)

        object : NestedScrollConnection {

            // upward drag moves the sheet before the inner content scrolls
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {

                val currentDragOffset = available.y

                // Only upward user drags are taken here. The sheet consumes movement up to the
                // Expanded anchor and returns what it used, so once it is expanded it returns zero
                // and the inner content scrolls the rest.
                return if (currentDragOffset < 0 && source == NestedScrollSource.UserInput) {
                    sheetState.dispatchRawDelta(currentDragOffset).asOffset()
                } else {
                    Offset.Zero
                }
            }

            // scroll left over by the inner content moves the sheet
            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset {

                // Downward drags arrive here only after the content has scrolled what it can, so a
                // list at its top pulls the sheet down. Non-user scrolling, such as fling motion,
                // is left alone.
                return if (source == NestedScrollSource.UserInput) {
                    sheetState.dispatchRawDelta(available.y).asOffset()
                } else {
                    Offset.Zero
                }
            }

            // fling up
            override suspend fun onPreFling(available: Velocity): Velocity {

                // No anchors yet, so there is nothing to settle
                if (sheetState.anchors.size == 0) return Velocity.Zero

                val currentVelocity = available.y

                // If the offset cannot be read, the fling is passed on without being consumed.
                val currentOffset = runCatching { sheetState.requireOffset() }.getOrNull() ?: return Velocity.Zero

                val currentTopOffset = sheetState.anchors.minAnchor()

                // Example: a -3000 px/s fling with the sheet at 600px and the top anchor at 72px
                // settles the sheet and consumes the whole velocity, so the content does not fling
                // while the sheet moves up.
                return if (currentVelocity < 0 && currentOffset > currentTopOffset) {
                    sheetState.settle(currentVelocity)
                    available
                } else {
                    Velocity.Zero
                }
            }

            // fling down/up
            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                // Settles on whatever velocity the content left, even zero, so a slow release
                // still snaps to an anchor. All of it is reported as consumed.
                sheetState.settle(available.y)
                return available
            }

        }
    }
}


@ThemePreview
@Composable
@PreviewScreenSizes
@PreviewFontScale
private fun ProfileOverviewContentPreview() {
    // Renders NotLoggedInUserScreenContent with no-op callbacks at each preview screen size and
    // font scale.
    NotLoggedInUserScreenContent(
        canViewHiddenSettings = false,
        onLoginTextClick = {},
        onSettingsClick = {},
        onHiddenSettingsClick = {},
        onHelpClick = {},
        onDebugSettingsClick = {},
    )
}
