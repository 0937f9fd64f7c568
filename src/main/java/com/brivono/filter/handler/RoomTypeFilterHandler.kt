/*
 * Defines the room-type filter row as a fixed list of fifteen room types, each paired with its
 * display string. The list and the ROOM_TYPE action are passed to CombinedFilterHandler, which
 * owns the selection behaviour. Only the choices and the title are set here.
 */
package com.brivono.filter.handler

import com.brivono.common.api.params.RoomTypeKey
import com.brivono.common.ui.R
import com.brivono.filter.tracking.FilterAction

class RoomTypeFilterHandler() : CombinedFilterHandler(SUITABLE_VALUES, FilterAction.ROOM_TYPE) {
    companion object {
        /**
         * Entries are passed in this array order. Key and label names do not always match, e.g.
         * MULTI_SHARE_ROOM is shown with the shared-room string and HOLIDAY_HOUSE with the
         * holiday-home string.
         */
        private val SUITABLE_VALUES = arrayOf(
            wrapRoomType(RoomTypeKey.SINGLE_BED_ROOM, R.string.review_info_room_type_single_room),
            wrapRoomType(RoomTypeKey.DOUBLE_BED_ROOM, R.string.review_info_room_type_double_room),
            wrapRoomType(RoomTypeKey.FAMILY_ROOM, R.string.review_info_room_type_family_room),
            wrapRoomType(RoomTypeKey.TRIPLE_BED_ROOM, R.string.review_info_room_type_triple_room),
            wrapRoomType(RoomTypeKey.MULTI_SHARE_ROOM, R.string.review_info_room_type_shared_room),
            wrapRoomType(RoomTypeKey.DELUXE_BED_ROOM, R.string.review_info_room_type_deluxe_room),
            wrapRoomType(RoomTypeKey.SUPERIOR, R.string.review_info_room_type_superior),
            wrapRoomType(RoomTypeKey.STUDIO, R.string.review_info_room_type_studio),
            wrapRoomType(RoomTypeKey.DUPLEX_BED_ROOM, R.string.review_info_room_type_duplex_room),
            wrapRoomType(RoomTypeKey.BUNGALOW, R.string.review_info_room_type_bungalow),
            wrapRoomType(RoomTypeKey.SUITE, R.string.review_info_room_type_suite),
            wrapRoomType(RoomTypeKey.VILLA, R.string.review_info_room_type_villa),
            wrapRoomType(RoomTypeKey.HOLIDAY_FLAT, R.string.review_info_room_type_holiday_flat),
            wrapRoomType(RoomTypeKey.HOLIDAY_HOUSE, R.string.review_info_room_type_holiday_home),
            wrapRoomType(RoomTypeKey.APARTMENT, R.string.review_info_room_type_apartment)
        )
    }

    /**
     * The caption resource comes from the common UI R imported above, like the room-type labels.
     */
    override val titleId = R.string.review_info_room_type_caption
}
