/*
 * Holds a file's id and name, plus an optional tpe that defaults to null.
 */
package com.brivono.wallet.common.data.mwc.network.api

data class MwcFile(
    val id: String,
    val name: String,
    val tpe: String? = null
)
