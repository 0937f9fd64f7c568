/*
 * Binds one category button, holding its text and icon, and forwards clicks together with the
 * clicked view and its category.
 */
package com.brivono.review.funnel.viewmodel

import android.graphics.drawable.Drawable
import android.view.View
import com.brivono.common.api.media.MediaCategory

class MediaCategoryButtonViewModel(
    val category: MediaCategory,
    val categoryText: String,
    val categoryDrawable: Drawable,
    userActions: UserActions
) {
    interface UserActions {
        fun categoryClicked(view: View, mediaCategory: MediaCategory)
    }

    val onClick = View.OnClickListener { view -> userActions.categoryClicked(view, category) }
}
