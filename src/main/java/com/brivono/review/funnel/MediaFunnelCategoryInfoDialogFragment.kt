/*
 * Shows a full-screen help dialog for category selection, built from a layout whose close button
 * dismisses it. The companion show() creates the dialog, shows it under a fixed TAG and returns
 * the instance to the caller.
 */
package com.brivono.review.funnel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.brivono.R
import com.brivono.common.ui.dialog.FullScreenDialogFragment

class MediaFunnelCategoryInfoDialogFragment : FullScreenDialogFragment("picturefunnel/categoryinfodialog") {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.media_funnel_validation_help_view, container, false)
        view.findViewById<View>(R.id.button_close).setOnClickListener { dismiss() }
        return view
    }

    companion object {

        const val TAG = "MediaFunnelCategoryInfoDialog"

        fun show(fragmentManager: FragmentManager): MediaFunnelCategoryInfoDialogFragment {
            val dialogFragment = MediaFunnelCategoryInfoDialogFragment()
            // The TAG lets the fragment manager find this dialog by name later.
            dialogFragment.show(fragmentManager, TAG)
            return dialogFragment
        }
    }

}
