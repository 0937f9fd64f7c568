/*
 * Acts as a ConstraintLayout constrain block: the constrained element's start follows the
 * divider's end, offset by the given margin, and its top aligns with the pickup column's top.
 */
package com.brivono.search.presentation.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.Dp

internal class SelectedTimeOverviewDividerConstraints(
    private val dividerRef: ConstrainedLayoutReference,
    private val materialMarginTriple: Dp,
    private val pickupColumnRef: ConstrainedLayoutReference,
) : ((ConstrainScope) -> Unit) {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(dividerRef.end, margin = materialMarginTriple)
        constrainAs.top.linkTo(pickupColumnRef.top)
    }
}
