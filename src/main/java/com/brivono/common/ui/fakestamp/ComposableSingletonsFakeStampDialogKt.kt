package com.brivono.common.ui.fakestamp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brivono.common.ui.R

/**
 * Each lambda is stored once as an object property, so the same instance is reused wherever it is
 * referenced.
 */
object ComposableSingletonsFakeStampDialogKt {
  // Label of the dialog's confirm button
  val `lambda-1`: @Composable RowScope.() -> Unit = f@{ ->
    Text(
      text = stringResource(R.string.fake_stamp_understand),
    )
  }

  // Dialog filled with sample text and a no-op dismiss action
  val `lambda-2`: @Composable () -> Unit = {
    FakeStampDialog(
      stringResource(R.string.example_long_text),
      {},
    )
  }
}
