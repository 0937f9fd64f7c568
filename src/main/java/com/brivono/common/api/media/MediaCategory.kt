/*
 * Fixed set of picture categories, each linking a UUID, a numeric legacy id, a string resource for
 * its display name and a legacy text name.
 */
package com.brivono.common.api.media

import androidx.annotation.StringRes
import com.brivono.common.R

/**
 * The legacyId values are all distinct, from 43 (MISC) to 53 (GARDEN), so uuid or legacyId picks
 * out one constant; legacyName does not, since values can repeat.
 */
enum class MediaCategory constructor(
    val uuid: String,
    val legacyId: Int,
    @param:StringRes val nameId: Int,
    val legacyName: String
) {
    ROOM(
        "cf0b7149-3853-3262-b77e-f48871acec75",
        51, R.string.media_picture_category_rooms,
        "ROOM"
    ),
    GARDEN(
        "daf15d00-5530-3b07-8d42-3af265fba546", 53,
        R.string.media_picture_category_garden,
        "GARDEN"
    ),
    EXTERIOR(
        "4b931169-d193-38f3-8691-a2e6ee52e6cd",
        44, R.string.media_picture_category_exterior,
        "EXTERIOR"
    ),
    VIEW(
        "bcb8501a-b6c1-316d-9b54-d255603ed7f6",
        52, R.string.media_picture_category_view,
        "VIEW"
    ),
    POOL(
        "df54dfbe-aaa3-3e17-961c-e810b579ec9e",
        48, R.string.media_picture_category_pool,
        "POOL"
    ),
    LOBBY(
        "cd3b82ee-6b74-32bf-8581-eadf3d1dbc44",
        46, R.string.media_picture_category_lobby,
        "LOBBY"
    ),
    SPORT(
        "3505ab54-84f6-3b1c-9350-1bc1dab64260",
        50, R.string.media_picture_category_sport,
        "SPORT"
    ),
    RESTAURANT(
        "271b8130-2bea-35b8-a71d-d519c2a2299c",
        49, R.string.media_picture_category_restaurant,
        "RESTAURANT"
    ),
    BAR(
        "f8822977-e768-39db-8711-00df2d8167ff",
        45, R.string.media_picture_category_bar,
        "RESTAURANT"
    ),  /* shares its legacy name with RESTAURANT */
    BEACH(
        "3cc4dbfd-9ff7-381a-b746-a19a30171ddc",
        47, R.string.media_picture_category_beach,
        "BEACH"
    ),
    /**
     * MISC's legacyName is OTHERS, not its constant name, so matching on name() and matching on
     * legacyName give different results.
     */
    MISC(
        "1984fcf5-d9d1-3c5b-88b8-e934ce398ede",
        43, R.string.media_picture_category_misc,
        "OTHERS"
    )
}
