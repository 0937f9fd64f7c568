/*
 * Shows a dialog fragment that hosts a Compose popup for the new review funnel, with a close icon
 * and one call-to-action button. The fragment inflates a binding that holds a ComposeView and sets
 * the popup as its content. A button tap runs a callback before the dialog is dismissed. That
 * callback lives in a static companion field, so it outlives any single dialog and is shared by
 * every instance until it is cleared or replaced. The companion's show adds a dialog only when its
 * tag lookup finds none.
 */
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
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.brivono.common.ui.compose.component.PrimaryButton
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.myexperiences.R

class NewReviewFunnelPopupDialog : DialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the
     * fragment's view exists.
     */
    private var binding: ComposeViewFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ComposeViewFragmentBinding.inflate(inflater, container, false)
        val view = binding?.root

        binding?.composeView?.apply {
            // Ties disposal of the composition to the destruction of the view tree's lifecycle
            // owner, so the popup is torn down together with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The call-to-action runs the registered callback first and then dismisses; the
                // close and back paths only dismiss and never invoke it.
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
        // Dropping the reference after the view is destroyed stops the fragment from keeping the
        // old view hierarchy alive.
        binding = null
    }

    companion object {
        /**
         * There is a single slot, so a second registration overwrites the first. When nothing is
         * registered, notifyCtaClick does nothing.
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
            // The safe cast means a fragment under the same tag that is not this dialog counts as
            // absent.
            val existingDialog = fragmentManager.findFragmentByTag(TAG) as? NewReviewFunnelPopupDialog
            if (existingDialog == null) {
                val newDialog = NewReviewFunnelPopupDialog()
                newDialog.show(fragmentManager, TAG)
            }
        }
    }
}

@Composable
fun NewReviewFunnelPopup(
    modifier: Modifier = Modifier,
    onCtaClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // Tapping outside is ignored, but a back press still reaches onDismissRequest because
    // dismissOnBackPress keeps its default.
    Dialog(onDismissRequest = { onDismiss() },
        properties = DialogProperties(dismissOnClickOutside = false)
    ) {
        // Modifier order matters here: the rounded background is drawn first, padding insets the
        // content, and the scroll applies inside that padding.
        Column(
            modifier = modifier.background(
                color = BrivoNoTheme.colors.primaryBackground,
                shape = RoundedCornerShape(BrivoNoTheme.dimens.roundedCornerSize
                )
            )
                .padding(BrivoNoTheme.dimens.materialMarginDouble)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image sets the box's size, and the close icon is aligned TopEnd so that it
            // overlays the image's top-right corner.
            Box(contentAlignment = Alignment.TopStart) {
                Image(painter = painterResource(R.drawable.new_review_funnel_image), contentDescription = null)
                Icon(painter = painterResource(id = com.brivono.common.ui.R.drawable.ic_close_tertiary),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.TopEnd).clickable { onDismiss() })
            }
            Text(text = stringResource(R.string.new_review_funnel_popup_title),
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(vertical = BrivoNoTheme.dimens.materialMarginDouble),
                style = BrivoNoTheme.typography.headlineS
            )
            Text(text = stringResource(R.string.new_review_funnel_popup_first_sentence),
                textAlign = TextAlign.Center,
                style = BrivoNoTheme.typography.textL
            )
            Text(text = stringResource(R.string.new_review_funnel_second_sentence),
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(vertical = BrivoNoTheme.dimens.materialMarginTriple),
                style = BrivoNoTheme.typography.textL
            )
            PrimaryButton(onClick = onCtaClick) {
                Text(stringResource(R.string.new_review_funnel_popup_cta_label))
            }
        }
    }
}

@Composable
private fun NewReviewFunnelPopupPreview() {
    // No-op callbacks let the popup render without a fragment or any registered callback.
    NewReviewFunnelPopup(onCtaClick = {}, onDismiss = {})
}
