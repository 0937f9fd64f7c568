/*
 * Outcomes of a review deletion: one success and three distinct failure kinds.
 */
package com.brivono.myreviews.model

enum class ReviewDeletionState {
  CREDENTIALS_ERROR,
  DELETION_SUCCESS,
  DELETION_ERROR,
  CONNECTION_ERROR,
}
