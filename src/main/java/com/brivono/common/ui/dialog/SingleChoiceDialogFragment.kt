/*
 * Shows a single-choice list dialog whose title, string-array resource and preselected index are
 * stored in the fragment arguments and read back in onCreateDialog. The listener is held only in a
 * field set before showing, and each tap closes the dialog and reports the tapped row's index.
 */
package com.brivono.common.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.ArrayRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager

class SingleChoiceDialogFragment:
    RetainSupportDialogFragment("singlechoicedialog"),
    DialogInterface.OnClickListener {

    companion object {
        /**
         * Passing -1 as selected shows no row checked, while arrayId must name a string array
         * because onCreateDialog loads it with getStringArray.
         */
        fun show(fragmentManager: FragmentManager, title: String?, @ArrayRes arrayId: Int, selected: Int, listener: SingleChoiceListener?) {

            val dialogData = Bundle().apply {

                putInt("key.selected", selected)
                putInt("key.arrayId", arrayId)
                putString("key.title", title)
            }

            val dialog = SingleChoiceDialogFragment()
            dialog.arguments = dialogData
            dialog.setListener(listener)

            dialog.show(fragmentManager, "SingleChoiceDialogFragment")
        }
    }

    interface SingleChoiceListener {
        fun onOptionSelected(selected: Int)
    }

    private var listener: SingleChoiceListener? = null

    fun setListener(listener: SingleChoiceListener?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val data = requireArguments()

        // The default 0 is used only when the key is absent, which show never allows.
        val selected = data.getInt("key.selected", 0)
        val arrayId = data.getInt("key.arrayId")
        val title = data.getString("key.title")
        val items = resources.getStringArray(arrayId)

        return AlertDialog.Builder(requireActivity())
            .setTitle(title)
            .setSingleChoiceItems(items, selected, this)
            .create()
    }

    /**
     * which is the tapped row's position in items, for example 2 for the third string.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        dismiss()
        listener?.onOptionSelected(which)
    }
}
