/*
 * Supplies the description and action text for undoing a draft deletion.
 */
package com.brivono.myreviews.drafts.text

interface DraftTexts {

  fun undoDescription(): String

  fun undoActionText(): String

}
