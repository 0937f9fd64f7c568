/*
 * Sizes a dialog window and adds fragments without the saved-state check.
 */
package com.brivono.common.ui.extensions

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.brivono.common.ui.tools.getScreenWidth

fun DialogFragment.setOfferDialogLayout() {
    val screenWidth = requireContext().getScreenWidth()
    val screenHeight = dialog?.window?.attributes?.height ?: (resources.displayMetrics.heightPixels * 0.9).toInt()
    dialog?.window?.setLayout(screenWidth, screenHeight)
}

fun Fragment.showAllowingStateLoss(manager: FragmentManager, tag: String) {
    // Unlike commit, this does not throw after state is saved, but the add may be lost on restore.
    manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
}
