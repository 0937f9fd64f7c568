/*
 * A grid of single-choice category buttons. On construction it inflates one data-bound button per
 * entry of a fixed category list and records each button's root view by category. Clicks arrive
 * through a view-model callback and go to changeSelection, which unchecks the previous view and
 * checks the new one; only a real change reaches the listener. Setting initialSelection takes the
 * same path but skips notification.
 */
package com.brivono.review.funnel.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.CheckedTextView

import androidx.core.content.ContextCompat
import androidx.gridlayout.widget.GridLayout

import com.brivono.R
import com.brivono.common.api.media.MediaCategory
import com.brivono.databinding.MediaFunnelCategoryButtonBinding
import com.brivono.review.funnel.viewmodel.MediaCategoryButtonViewModel

import java.util.EnumMap

class CategorySelectionView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0) : GridLayout(context, attrs, defStyleAttr) {

  /**
   * Keyed by category; a category missing from Categories finds no view, so selectedCategory still
   * changes but nothing is checked.
   */
  private val categoryToViewMap = EnumMap<MediaCategory, View>(MediaCategory::class.java)
  private var selectedCategory: MediaCategory? = null
  private var selectedView: Checkable? = null

  private val categoryClickedListener: MediaCategoryButtonViewModel.UserActions = object :
    MediaCategoryButtonViewModel.UserActions {
    override fun categoryClicked(view: View, mediaCategory: MediaCategory) {
      // Clicks from any other view type are ignored.
      if (view is CheckedTextView) {
        updateSelection(mediaCategory)
      }
    }
  }
  var categorySelectionListener: CategorySelectionListener? = null
  // Applies the selection without notifying the listener
  var initialSelection: MediaCategory? = null
    set(value) {
      changeSelection(value)
    }

  init {
    createViews()
  }

  /**
   * A null category means the selection was cleared; if no listener is set, nothing happens.
   */
  private fun notifyChange(category: MediaCategory?) {
    if (null != category) {
      categorySelectionListener?.categorySelected(category)
    } else {
      categorySelectionListener?.categoryCleared()
    }
  }

  private fun createViews() {
    val inflater = LayoutInflater.from(context)
    val itemViewModels = Categories.map {
      val localizedName = context.getString(it.mediumCategory.nameId)
      // The !! throws if the icon resource cannot be loaded.
      val drawable: Drawable = ContextCompat.getDrawable(context, it.iconDrawable)!!
      MediaCategoryButtonViewModel(it.mediumCategory, localizedName, drawable, categoryClickedListener)
    }
    itemViewModels.forEach {
      // attachToParent is true, so buttons are added to this grid in list order.
      val binding: MediaFunnelCategoryButtonBinding = MediaFunnelCategoryButtonBinding.inflate(inflater, this, true)
      binding.categoryButtonVM = it
      categoryToViewMap[it.category] = binding.root
    }
    initialSelection = selectedCategory
  }

  private fun updateSelection(newMediaCategory: MediaCategory?) {
    // Example: clicking ROOM twice sends categorySelected(ROOM) once; the second click returns
    // false, so a click never deselects.
    if (changeSelection(newMediaCategory)) {
      notifyChange(newMediaCategory)
    }
  }

  /**
   * Returns true whenever the requested value differs from the current one, including null, which
   * clears the selection.
   */
  private fun changeSelection(mediumCategory: MediaCategory?): Boolean {
    return if (selectedCategory != mediumCategory) {
      selectedView?.isChecked = false
      selectedView = null
      if (mediumCategory != null) {
        val newSelectionView = categoryToViewMap[mediumCategory]
        if (newSelectionView != null) {
          // The button layout's root must implement Checkable, or this cast throws.
          selectedView = (categoryToViewMap[mediumCategory] as Checkable?).also {
            it?.isChecked = true
          }
        }
      }
      selectedCategory = mediumCategory
      true
    } else {
      false
    }
  }

  /**
   * Only user clicks trigger these callbacks; initialSelection does not.
   */
  interface CategorySelectionListener {
    fun categorySelected(mediumCategory: MediaCategory)
    fun categoryCleared()
  }

  data class Category(
    val mediumCategory: MediaCategory,
    val iconDrawable: Int
  )

  companion object {
    /**
     * This order sets the buttons' order in the grid.
     */
    private val Categories = listOf(
      Category(
        MediaCategory.ROOM,
        R.drawable.ic_media_category_room
      ),
      Category(
        MediaCategory.EXTERIOR,
        R.drawable.ic_media_category_hotel
      ),
      Category(
        MediaCategory.BEACH,
        R.drawable.ic_media_category_beach
      ),
      Category(
        MediaCategory.GARDEN,
        R.drawable.ic_media_category_garden
      ),
      Category(
        MediaCategory.SPORT,
        R.drawable.ic_media_category_sport
      ),
      Category(
        MediaCategory.RESTAURANT,
        R.drawable.ic_media_category_restaurant
      ),
      Category(
        MediaCategory.POOL,
        R.drawable.ic_media_category_pool
      ),
      Category(
        MediaCategory.VIEW,
        R.drawable.ic_media_category_view
      ),
      Category(
        MediaCategory.LOBBY,
        R.drawable.ic_media_category_lobby
      ),
      Category(
        MediaCategory.MISC,
        R.drawable.ic_media_category_other
      )
    )
  }
}
