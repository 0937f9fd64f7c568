/*
 * A bottom sheet drawn with Compose: a picture, a title, a description and one button. The button
 * builds a store link from the app's own package name and starts it. onCreate makes the sheet
 * uncancellable before its dialog exists. If the sheet is dismissed anyway, onDismiss tells
 * AppUpdateManager that the pop-up is no longer visible, keeping the status that AppUpdateManager
 * holds in step with the screen.
 */
package com.brivono.common.ui.dialog

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brivono.common.ui.R
import com.brivono.common.ui.compose.component.PrimaryButton
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.common.ui.dialog.forceappupdate.AppUpdateManager

/**
 * The bottom sheet that asks the user to update the app, shown by AppUpdateManager while the app
 * is older than the minimum version. It cannot be cancelled; its button leads to the app's store
 * page.
 */
class ForceAppUpdateBottomSheetDialog : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the dialog takes it on. A back press or
        // a tap outside then does not close the sheet.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // fragment's view is destroyed rather than when the view merely detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BrivoNoTheme {
                    Column(
                        modifier = Modifier.padding(
                            horizontal = BrivoNoTheme.dimens.materialMarginSmall,
                            vertical = dimensionResource(R.dimen.forced_update_vertical_padding)
                        ),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(BrivoNoTheme.dimens.materialMarginSmall)
                    ) {
                        // A null contentDescription makes accessibility services skip the picture;
                        // the title and description carry the message.
                        Image(
                            painter = painterResource(R.drawable.force_app_update_image),
                            contentDescription = null,
                            modifier = Modifier.size(dimensionResource(R.dimen.forced_update_image_size))
                        )
                        Text(
                            text = stringResource(R.string.force_update_title),
                            style = BrivoNoTheme.typography.headlineS,
                            color = BrivoNoTheme.colors.fontColorPrimary,
                            textAlign = TextAlign.Center
                        )
                        Text(
                            text = stringResource(R.string.force_update_description),
                            style = BrivoNoTheme.typography.textM,
                            color = BrivoNoTheme.colors.fontColorSecondary,
                            textAlign = TextAlign.Center
                        )
                        // openStore never dismisses the sheet, so a user who comes back from the
                        // store without updating still sees it.
                        PrimaryButton(onClick = ::openStore) {
                            Text(
                                text = stringResource(R.string.force_update_confirm_message),
                                style = BrivoNoTheme.typography.textMButton,
                                color = BrivoNoTheme.colors.fontColorOnDark
                            )
                        }
                    }
                }
            }
        }

    /** The Play Store app where there is one, else the store's web page. */
    private fun openStore() {
        val context = requireContext()
        val packageName = context.packageName
        // The market link is used only when AppUpdateManager reports the Play Store present.
        // Otherwise the https page opens in whatever app handles web links.
        val uri = if (AppUpdateManager.isPlayStoreAvailable(context.packageManager)) {
            Uri.parse("market://details?id=$packageName")
        } else {
            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
        }
        // startActivity throws ActivityNotFoundException when no installed app handles the chosen
        // link.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            // Nothing can open the store; the sheet stays.
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clears the visibility status held by AppUpdateManager, which would otherwise still
        // report the sheet as shown.
        AppUpdateManager.updatePopUpVisibilityStatus(false)
    }
}
