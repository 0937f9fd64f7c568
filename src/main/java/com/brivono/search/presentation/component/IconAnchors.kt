/*
 * Constraint lambda for an element placed after an icon. Its start follows the icon's end with the
 * base margin. Top and bottom link to the parent with the same greater margin, so the element
 * stays vertically centered in the space between them.
 */
package com.brivono.search.presentation.component

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class IconAnchors(
    private val iconRef: ConstrainedLayoutReference,
    private val materialMargin: Dp,
    private val materialMarginGreater: Dp
): (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(
            anchor = iconRef.end,
            margin = materialMargin
        )
        constrainAs.top.linkTo(
            anchor = constrainAs.parent.top,
            margin = materialMarginGreater
        )
        constrainAs.bottom.linkTo(
            anchor = constrainAs.parent.bottom,
            margin = materialMarginGreater
        )
    }
}
