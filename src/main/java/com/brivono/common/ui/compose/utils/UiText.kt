/*
 * Holds UI text as a literal string or as a string or plural resource with format arguments;
 * asString resolves it during composition.
 */
package com.brivono.common.ui.compose.utils

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

sealed interface UiText {

    data class StringValue(val value: String) : UiText

    data class StringResource(
        @StringRes val resId: Int,
        val args: List<Any>,
    ) : UiText {
        /**
         * The vararg arguments are stored as a List, so data-class equality compares their
         * contents.
         */
        constructor(@StringRes resId: Int, vararg args: Any) : this(
            resId,
            args.toList()
        )
    }

    data class PluralStringResource(
        @PluralsRes val resId: Int,
        val count: Int,
        val args: List<Any>,
    ) : UiText {
        constructor(@PluralsRes resId: Int, count: Int, vararg args: Any) : this(
            resId,
            count,
            args.toList()
        )
    }

    /**
     * The arguments are spread back into varargs; count only chooses the plural form and is not
     * itself a format argument.
     */
    @Composable
    fun asString(): String = when (this) {
        is StringValue -> value
        is StringResource -> stringResource(resId, *args.toTypedArray())
        is PluralStringResource -> pluralStringResource(resId, count, *args.toTypedArray())
    }
}
