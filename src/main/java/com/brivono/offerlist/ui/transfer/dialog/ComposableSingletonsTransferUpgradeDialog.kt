package com.brivono.offerlist.ui.transfer.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.offerlist.R

import java.util.Locale

/**
 * Composable content blocks used by the transfer upgrade dialog.
 */
internal object ComposableSingletonsTransferUpgradeDialogKt {

  /** Transfer description shown as a list item. */
  internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
    Text(
      text = stringResource(R.string.offer_list_transfer_description),
      color = BrivoNoTheme.colors.fontColorTertiary,
      style = BrivoNoTheme.typography.textS,
    )
  }

  /** Centered hint shown when no transfer upgrades are available. */
  internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
    Text(
      text = stringResource(R.string.offer_list_transfer_upgrades_not_available),
      modifier = Modifier.padding(vertical = BrivoNoTheme.dimens.materialMarginDouble),
      textAlign = TextAlign.Center,
      style = BrivoNoTheme.typography.textL,
    )
  }

  /** Upper-cased label of the booking button. */
  internal val lambda_3: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.offer_list_button_booking).uppercase(Locale.ROOT),
      style = BrivoNoTheme.typography.textLButton,
    )
  }
}
