/*
 * Holds one special: type, code, optional flags and deadline, keyed texts defaulting to empty, and
 * a nullable discount that every caller must pass.
 */
package com.brivono.common.api.search.model

data class Special(
        val specialType: String,
        val code: String,
        val duplicateOfferWithSpecialIncluded: Boolean? = null,
        val actionDateUntil: String? = null,
        val actionRequiredOTA: Boolean? = null,
        val specialTexts: List<SpecialText> = emptyList(),
        val discount: Discount?
) {
    companion object {
        const val SPECIAL_TEXT_KEY_LABEL = "label"
    }
}
