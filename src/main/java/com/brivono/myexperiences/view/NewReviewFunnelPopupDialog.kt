package com.brivono.myexperiences.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.brivono.common.ui.databinding.ComposeViewFragmentBinding
import com.brivono.common.util.TAG

class NewReviewFunnelPopupDialog : DialogFragment() {
    private var binding: ComposeViewFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ComposeViewFragmentBinding.inflate(inflater, container, false)
        val view = binding?.root

        binding?.composeView?.apply {
            // The composition is disposed with the fragment's view lifecycle, in step with the
            // binding being cleared in onDestroyView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NewReviewFunnelPopup(
                    onCtaClick = {
                        notifyCtaClick()
                        dismiss()
                    },
                    onDismiss = { dismiss() }
                )
            }
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /**
         * Shared by every instance, and holds one callback at a time: a new registration replaces
         * the old one, which stays held until unregistered.
         */
        private var onCtaClick: (() -> Unit)? = null

        fun registerCtaClick(callback: () -> Unit) {
            onCtaClick = callback
        }

        fun unregisterCtaClickCallback() {
            onCtaClick = null
        }

        fun notifyCtaClick() {
            onCtaClick?.invoke()
        }

        // Shows the dialog only if it is not already present in the fragment manager
        fun show(fragmentManager: FragmentManager) {
            // A fragment under this tag that is not this dialog type counts as absent, so a new
            // dialog is still shown.
            val existingDialog = fragmentManager.findFragmentByTag(TAG) as? NewReviewFunnelPopupDialog
            if (existingDialog == null) {
                val newDialog = NewReviewFunnelPopupDialog()
                newDialog.show(fragmentManager, TAG)
            }
        }
    }
}
