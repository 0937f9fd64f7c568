/*
 * Drives a side-drawer filter menu with two rows whose subtitles show the current category and
 * media type filters held by mediaParamsProxy. Tapping a row logs the current value to
 * mediaTracker and opens a dialog. Confirming the dialog writes the new choice back to the proxy
 * and refreshes both subtitles. Opening the drawer refreshes the subtitles again. Closing the
 * drawer calls applyFilters on the proxy and passes its result to the tracker, so choices made in
 * the dialogs take effect only when the drawer closes.
 */
package com.brivono.media.menu

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.brivono.common.ui.view.MenuItemView
import com.brivono.media.R
import com.brivono.media.repository.MediaTypeFilter
import com.brivono.media.tracking.MediaTracker
import com.brivono.common.ui.R as CommonUiR

class MenuController(
    menuView: View,
    private val mediaTracker: MediaTracker,
    private val mediaParamsProxy: MediaParamsProxy
) : DrawerListenerAdapter() {

    /**
     * Both rows must exist in menuView under these ids, because bindViews and updateMenuButtons
     * use them straight away during construction.
     */
    private val categoriesRow = menuView.findViewById<MenuItemView>(R.id.media_menu_category_row)
    private val mediaTypeRow = menuView.findViewById<MenuItemView>(R.id.media_menu_type_filter_row)
    private val context: Context = menuView.context

    /**
     * This runs after the property initializers above, so the rows and context are already set
     * when the listeners are attached.
     */
    init {
        bindViews()
        updateMenuButtons()
    }

    private fun bindViews() {
        categoriesRow.setOnClickListener {
            // Logs the selection as it was before the dialog opened, with the flag set to true; a
            // confirmed type choice is logged later with false in typeFilterSelected.
            mediaTracker.mediaCategory(mediaParamsProxy.selectedCategories, true)
            showCategoryFilterDialog()
        }
        mediaTypeRow.setOnClickListener {
            mediaTracker.mediaType(mediaParamsProxy.mediaTypeFilter, true)
            showMediaTypeFilter()
        }
    }

    private fun prepareCategoryTexts(all: List<MediaCategoryFilterInfo>): Array<String> =
        all.map {
            // Each label comes from the template filled with the category name and its media
            // count, and keeps the same index as its category in the list.
            context.getString(R.string.media_category_filter_template, it.name, it.mediaCount)
        }.toTypedArray()

    private fun updateMenuButtons() {
        val categoriesFilterString = getCategoriesFilterString(mediaParamsProxy.selectedCategories)
        categoriesRow.setSubtitle(categoriesFilterString)
        mediaTypeRow.setSubtitle(getTypeFilterString(mediaParamsProxy.mediaTypeFilter))
    }

    private fun getTypeFilterString(filter: MediaTypeFilter) = when (filter) {
        MediaTypeFilter.PICTURES -> context.getString(R.string.media_type_picture)
        MediaTypeFilter.VIDEOS -> context.getString(R.string.media_type_video)
    }

    /**
     * An empty list means no category restriction and shows the "all" text. One category shows its
     * name. With three categories, for example, filter_multiselect is formatted with 3.
     */
    private fun getCategoriesFilterString(mediaCategories: List<MediaCategoryFilterInfo>) = when {
        mediaCategories.isEmpty() -> {
            context.getString(R.string.picture_filter_all)
        }
        mediaCategories.size == 1 -> {
            mediaCategories[0].name
        }
        else -> {
            context.getString(CommonUiR.string.filter_multiselect, mediaCategories.size)
        }
    }

    override fun onDrawerOpening(drawerView: View?) {
        mediaTracker.filterOpened(0L)
        // Rebuilds the subtitles from the proxy each time the drawer opens.
        updateMenuButtons()
    }

    override fun onDrawerClosing(drawerView: View?) {
        mediaParamsProxy.applyFilters().let { mediaTracker.filterClosed(it) }
    }

    private fun showMediaTypeFilter() {
        // The dialog's preselected position is the enum ordinal, so media_type_dialog_items must
        // list entries in MediaTypeFilter declaration order. The variable holds the pending
        // choice; only OK commits it, and cancel or dismiss drops it.
        var lastSelectedIndex: Int = mediaTypeFilterSelectionIndex(mediaParamsProxy.mediaTypeFilter)

        AlertDialog.Builder(context)
            .setTitle(R.string.picture_filter_title)
            .setSingleChoiceItems(
                R.array.media_type_dialog_items,
                lastSelectedIndex
            ) { dialog: DialogInterface?, selection: Int -> lastSelectedIndex = selection }
            .setPositiveButton(android.R.string.ok) { dialog: DialogInterface?, which: Int -> typeFilterSelected(lastSelectedIndex) }
            .setNegativeButton(android.R.string.cancel) { dialog: DialogInterface?, which: Int -> } //no action
            .setOnCancelListener { dialog: DialogInterface? -> } //nothing
            .create()
            .show()
    }

    private fun mediaTypeFilterSelectionIndex(typeFilter: MediaTypeFilter) = typeFilter.ordinal

    private fun typeFilterSelected(selectedIndex: Int) {
        val filters = MediaTypeFilter.values()
        // Any index outside the enum's range, such as -1, falls back to PICTURES rather than
        // throwing.
        val filter = if (selectedIndex >= 0 && selectedIndex < filters.size)
            filters[selectedIndex]
        else
            MediaTypeFilter.PICTURES
        typeFilterSelected(filter)
    }

    private fun typeFilterSelected(newFilter: MediaTypeFilter) {
        // Logs the confirmed choice with false, stores it in the proxy, then refreshes the
        // subtitles.
        mediaTracker.mediaType(newFilter, false)
        mediaParamsProxy.mediaTypeFilter = newFilter
        updateMenuButtons()
    }

    private fun showCategoryFilterDialog() {
        val availableCategories = mediaParamsProxy.availableCategories
        // When there are no categories, no dialog is shown, and the click only produces the
        // tracking call.
        if (availableCategories.isEmpty())
            return

        val categoryTexts = prepareCategoryTexts(mediaParamsProxy.availableCategories)
        // Each flag matches the category at the same index, true if it is in the current
        // selection. The multi-choice listener changes this array in place, and OK reads it back.
        val checkedFlags: BooleanArray = prepareCategorySelection(
            mediaParamsProxy.availableCategories,
            mediaParamsProxy.selectedCategories
        )
        val dialog: AlertDialog = AlertDialog.Builder(context)
            .setMultiChoiceItems(categoryTexts, checkedFlags) { dialog: DialogInterface?, which: Int, isChecked: Boolean ->
                checkedFlags[which] = isChecked
                // Keeps OK disabled while nothing is checked; the neutral button is the way to
                // clear the filter.
                updateOkButton(dialog as AlertDialog, checkedFlags)
            }
            .setTitle(R.string.picture_filter_title)
            .setPositiveButton(
                android.R.string.ok
            ) { dialog: DialogInterface?, which: Int -> categoryFiltersSelected(availableCategories, checkedFlags) }
            .setNegativeButton(android.R.string.cancel) { dialog: DialogInterface?, which: Int -> } //no action
            .setNeutralButton(R.string.picture_filter_all) { dialog: DialogInterface?, which: Int -> allCategoriesSelected() }
            .create()
        // getButton returns null until the dialog is shown, so the OK state is first set here;
        // updateOkButton also skips the null case.
        dialog.setOnShowListener { updateOkButton(dialog, checkedFlags) }
        dialog.show()
    }

    private fun updateOkButton(dialog: AlertDialog, selection: BooleanArray) {
        val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        if (button != null) {
            val count = selection.count { it }
            button.isEnabled = count > 0
        }
    }

    private fun allCategoriesSelected() {
        // An empty selection stands for every category, matching the "all" subtitle.
        mediaParamsProxy.selectedCategories = emptyList()
        updateMenuButtons()
    }

    private fun categoryFiltersSelected(
        allCategories: List<MediaCategoryFilterInfo>,
        selection: BooleanArray
    ) {
        // Keeps the checked categories in available-list order; the flags were built from that
        // same list, so the indices line up.
        val list = allCategories.filterIndexed { i, _ -> selection[i] }
        mediaParamsProxy.selectedCategories = list
        updateMenuButtons()
    }

    private fun prepareCategorySelection(
        all: List<MediaCategoryFilterInfo>,
        selected: List<MediaCategoryFilterInfo>
    ): BooleanArray = all.map { selected.contains(it) }.toBooleanArray()

}
