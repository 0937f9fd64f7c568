/*
 * Implements DraftTexts by reading both undo strings from Android string resources through the
 * application context, taking the action label from the shared UI module.
 */
package com.brivono.myreviews.drafts.text

import android.app.Application
import com.brivono.myreviews.R
import com.brivono.common.ui.R as CommonUiR

internal class DraftTextSource(private val context: Application) : DraftTexts {

  override fun undoDescription(): String = context.getString(R.string.draft_delete_undo_description)

  override fun undoActionText(): String = context.getString(CommonUiR.string.undo)

}
