/*
 * Treats only the Empty object as empty, compared by equality.
 */
@file:JvmName("DraftListStateKt")

package com.brivono.myreviews.drafts

fun DraftListState.isEmpty() = DraftListState.Empty == this
