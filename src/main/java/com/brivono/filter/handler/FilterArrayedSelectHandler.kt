/*
 * Base class for filter rows whose options come from one string-array resource. The row text is
 * the array entry at the index the subclass gives for the value. The nested editor shows the same
 * array in a single-choice dialog, preselects the given index, and turns the picked position back
 * into a value through getValue before reporting it with valueSelected.
 */
package com.brivono.filter.handler

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.brivono.common.ui.dialog.SingleChoiceDialogFragment
import com.brivono.filter.tracking.FilterAction
import com.brivono.filter.utils.FilterFormatter

abstract class FilterArrayedSelectHandler<V : Any>(
        filterAction: FilterAction,
        private val arrayId: Int
) :
        FilterTextualRowHandler<V>(filterAction) {

    /**
     * For example, if getValueIndex returns 2, the row shows the third string of the array.
     */
    override fun getTextValue(selected: V, formatter: FilterFormatter): String =
            formatter.res.getStringArray(arrayId)[getValueIndex(selected)]

    protected abstract fun getValueIndex(selected: V): Int

    protected abstract class FilterArrayEditor<EV> protected constructor(
            private val arrayId: Int,
            private val titleId: Int,
            private val selectedIndex: Int
    ) : EditorTask<EV>(), SingleChoiceDialogFragment.SingleChoiceListener {

        override fun startEdit(context: Context, fragmentManager: FragmentManager) {
            SingleChoiceDialogFragment.show(fragmentManager,
                    context.getString(titleId),
                    arrayId,
                    selectedIndex,
                    this
            )
        }

        /**
         * The dialog reports a position, and the subclass's getValue maps it to the typed value
         * passed on to the listener.
         */
        override fun onOptionSelected(selected: Int) = valueSelected(getValue(selected))

        protected abstract fun getValue(index: Int): EV

    }

}
