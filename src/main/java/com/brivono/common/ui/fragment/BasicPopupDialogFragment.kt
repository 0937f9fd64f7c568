/*
 * Shows BasicPopupDialog inside a DialogFragment through a view-bound ComposeView, and subclasses
 * supply the title and the text. The binding exists only between onCreateView and onDestroyView.
 * The Compose content is set in onViewCreated and disposed when the view tree's lifecycle is
 * destroyed. Callers take a subclass instance and show it through showPopupDialog, which first
 * runs a setup block on it.
 */
package com.brivono.common.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.brivono.common.ui.databinding.ComposeViewFragmentBinding
import com.brivono.common.ui.extensions.setOfferDialogLayout
import com.brivono.common.ui.extensions.showAllowingStateLoss
import com.brivono.common.util.TAG

abstract class BasicPopupDialogFragment : DialogFragment() {

    private var _binding: ComposeViewFragmentBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView, so only view-lifecycle
     * callbacks may use it.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ComposeViewFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Both subclass hooks are called when this content composes. Closing uses
            // dismissAllowingStateLoss, so it still works after the host state has been saved.
            setContent {
                BasicPopupDialog(
                    bannerTitle(),
                    bannerText(),
                ) { dismissAllowingStateLoss() }
            }
        }
    }

    /**
     * Returning null or an empty string hides the description.
     */
    protected abstract fun bannerText(): AnnotatedString?

    protected abstract fun bannerTitle(): AnnotatedString?

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setOfferDialogLayout()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view be collected while the fragment instance
        // can outlive it.
        _binding = null
    }

    companion object {
        /**
         * prepareDialog runs before the show call, so the state it sets on the instance is already
         * there when the view is created. The overload below, which takes the dialog first, needs
         * its JvmName because it would otherwise compile to the same JVM signature as this
         * extension.
         */
        inline fun <reified DT : BasicPopupDialogFragment> DT.showPopupDialog(
            fragmentManager: FragmentManager,
            prepareDialog: DT.() -> Unit
        ) {
            apply {
                prepareDialog()
                showAllowingStateLoss(fragmentManager, TAG)
            }
        }

        /** The same, with the dialog passed first. */
        @JvmName("showPopupDialogOf")
        inline fun <reified DT : BasicPopupDialogFragment> showPopupDialog(
            dialog: DT,
            fragmentManager: FragmentManager,
            prepareDialog: DT.() -> Unit
        ) = dialog.showPopupDialog(fragmentManager, prepareDialog)
    }
}
