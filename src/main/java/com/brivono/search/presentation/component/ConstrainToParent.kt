/*
 * Constraint lambda that links all four edges of a reference to its parent with no margins,
 * centering it both ways.
 */
package com.brivono.search.presentation.component

import androidx.constraintlayout.compose.ConstrainScope

internal val ConstrainToParent = { constrainScope: ConstrainScope ->
    with(constrainScope) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
    }
}
