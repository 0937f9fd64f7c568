/*
 * Marks objects that carry an integer id, with -1 as UNKNOWN_ID.
 */
package com.brivono.common.data

interface IdObject {

    val id: Int

    companion object {

        const val UNKNOWN_ID = -1
    }
}
