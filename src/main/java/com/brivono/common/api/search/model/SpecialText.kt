/*
 * Pairs a text with a key naming what the text is for.
 */
package com.brivono.common.api.search.model

data class SpecialText(
        val key: String,
        val text: String
)
