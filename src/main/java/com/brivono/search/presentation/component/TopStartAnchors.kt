/*
 * Constraint lambda that pins an element to its parent's top-start corner. The top edge uses the
 * base margin and the start edge uses the greater one. Bottom and end are left unconstrained.
 */
package com.brivono.search.presentation.component

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

internal class TopStartAnchors(
    private val materialMargin: Dp,
    private val materialMarginGreater: Dp
): (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(
            anchor = constrainAs.parent.top,
            margin = materialMargin
        )
        constrainAs.start.linkTo(
            anchor = constrainAs.parent.start,
            margin = materialMarginGreater
        )
    }
}
