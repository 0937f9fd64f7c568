/*
 * Backs one item in the image categorisation step: it forwards category, description, next and
 * close events to UserActions, each tagged with this image's uri. The categorizationFinished flag
 * drives two observable bindings, the main button label and the close button visibility. Both
 * bindings start from the flag's initial false value and are refreshed together whenever the flag
 * changes.
 */
package com.brivono.review.funnel.viewmodel

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.brivono.R
import com.brivono.common.api.media.MediaCategory
import com.brivono.common.ui.tool.UITools
import com.brivono.review.funnel.view.CategorySelectionView

class ImageCategorySelectionItemViewModel(
        val context: Context,
        val uri: Uri?,
        val selectedCategory: MediaCategory?,
        val description: String? = "",
        val userActions: UserActions
) {
    interface UserActions {
        fun categorySelected(sourceUri: Uri?, category: MediaCategory?)

        fun descriptionUpdated(sourceUri: Uri?, description: String)

        fun buttonNextClicked(sourceUri: Uri?)

        fun buttonCloseClicked(sourceUri: Uri?)
    }

    /**
     * Defaults to false, so the item starts with the "next" label and a visible close button.
     * Setting it to true switches the label to the "close" text and hides the close button.
     */
    var categorizationFinished: Boolean = false

        set(categorizationFinished) {
            // Only a real change updates the bindings, so setting the same value twice does not
            // notify observers again.
            if (field != categorizationFinished) {
                field = categorizationFinished
                nextButtonText.set(selectMainButtonText(categorizationFinished))
                closeButtonVisibility.set(selectCloseButtonVisibility(categorizationFinished))
            }
        }

    /**
     * Adapts the category view's callbacks to UserActions, always passing this item's uri.
     */
    val categorySelectionListener = object : CategorySelectionView.CategorySelectionListener {
        override fun categorySelected(mediumCategory: MediaCategory) = userActions.categorySelected(uri, mediumCategory)

        // A cleared selection is reported as a null category, the same call used for a selection.
        override fun categoryCleared() = userActions.categorySelected(uri, null)
    }

    fun onDescriptionTextChanged(description: CharSequence) {
        userActions.descriptionUpdated(uri, description.toString())
    }

    val onClose = View.OnClickListener { userActions.buttonCloseClicked(uri) }

    val onNext = View.OnClickListener { userActions.buttonNextClicked(uri) }

    /**
     * The property initialiser writes the flag's backing field directly without running the
     * setter, so these two fields are seeded here from the initial value.
     */
    val closeButtonVisibility: ObservableInt = ObservableInt(selectCloseButtonVisibility(categorizationFinished))

    val nextButtonText: ObservableField<String> = ObservableField(selectMainButtonText(categorizationFinished))

    private fun selectMainButtonText(categorizationFinished: Boolean): String {
        return if (categorizationFinished) {
            context.getString(R.string.media_funnel_picture_categorization_close)
        }
        else {
            context.getString(R.string.media_funnel_picture_categorization_next)
        }
    }

    private fun selectCloseButtonVisibility(categorizationFinished: Boolean): Int {
        // The close button is shown only while categorisation is not finished, and is otherwise
        // gone.
        return UITools.visibleOrGone(!categorizationFinished)
    }
}
