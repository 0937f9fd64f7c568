/*
 * Custom parameter keys for item board, room and transfer types.
 */
package com.brivono.tracking.firebase.analytics

object FirebaseCustomParams {
    const val ITEM_BOARDTYPE = "item_boardtype"

    const val ITEM_ROOMTYPE = "item_roomtype"

    const val ITEM_TRANSFERTYPE = "item_transfertype"
}
