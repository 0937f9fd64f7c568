/*
 * Translates the app's filter keys and locales into the codes and UUIDs the offers API expects,
 * using fixed read-only lookup tables. Board and room keys map to GlobalType code triples,
 * transfer keys to a single code or null, and sea view keys to attribute UUID lists. Board codes
 * can also be mapped back to a key. Site ids are chosen from the device locale. The object holds
 * no mutable state, so the call order does not matter.
 */
package com.brivono.common.api.mpg

import com.brivono.common.api.params.BoardTypeKey
import com.brivono.common.api.params.RoomTypeKey
import com.brivono.common.api.params.SeaViewKey
import com.brivono.common.api.params.TransferTypeKey
import com.brivono.mobile.mpgproxy.model.data.GlobalType
import java.util.Locale
import java.util.UUID

object OffersApiValueMapper {

    /**
     * ANY maps to a GlobalType with every code null, so mapValue(ANY) returns a non-null object
     * that carries no code. Only the other entries can be matched by the reverse lookup.
     */
    private val BOARD_TYPES = mapOf(
        BoardTypeKey.ROOM_ONLY to GlobalType("GT06-AO", null, null),
        BoardTypeKey.BED_AND_BREAKFAST to GlobalType("GT06-BR", null, null),
        BoardTypeKey.HALF_BOARD to GlobalType("GT06-HB", null, null),
        BoardTypeKey.FULL_BOARD to GlobalType("GT06-FB", null, null),
        BoardTypeKey.ALL_INCLUSIVE to GlobalType("GT06-AI", null, null),
        BoardTypeKey.ANY to GlobalType(null, null, null)
    )

    /**
     * DELUXE_BED_ROOM and SUPERIOR carry the same three codes, so the API cannot tell them apart.
     * Any key missing from this table maps to null.
     */
    private val ROOM_TYPES = mapOf(
        RoomTypeKey.SINGLE_BED_ROOM to GlobalType(
            "GT04-RO",
            "ST04-SI",
            null
        ),
        RoomTypeKey.DOUBLE_BED_ROOM to GlobalType(
            "GT04-RO",
            "ST04-DO",
            null
        ),
        RoomTypeKey.TRIPLE_BED_ROOM to GlobalType(
            "GT04-RO",
            "ST04-3B",
            null
        ),
        RoomTypeKey.MULTI_SHARE_ROOM to GlobalType(
            "GT04-RO",
            "ST04-SH",
            null
        ),
        RoomTypeKey.FAMILY_ROOM to GlobalType(
            "GT04-RO",
            "ST04-FA",
            null
        ),
        RoomTypeKey.DELUXE_BED_ROOM to GlobalType(
            "GT04-RO",
            "ST04",
            "AT04-DPSU"
        ),
        RoomTypeKey.DUPLEX_BED_ROOM to GlobalType(
            "GT04-RO",
            "ST04",
            "AT04-DUPL"
        ),
        RoomTypeKey.APARTMENT to GlobalType(
            "GT04-FH",
            "ST04-AP",
            null
        ),
        RoomTypeKey.BUNGALOW to GlobalType(
            "GT04-FH",
            "ST04-BU",
            null
        ),
        RoomTypeKey.HOLIDAY_FLAT to GlobalType(
            "GT04-FH",
            "ST04-HF",
            null
        ),
        RoomTypeKey.HOLIDAY_HOUSE to GlobalType(
            "GT04-FH",
            "ST04-HO",
            null
        ),
        RoomTypeKey.STUDIO to GlobalType(
            "GT04-RO",
            "ST04-ST",
            null
        ),
        RoomTypeKey.SUITE to GlobalType(
            "GT04-RO",
            "ST04-SU",
            null
        ),
        RoomTypeKey.SUPERIOR to GlobalType(
            "GT04-RO",
            "ST04",
            "AT04-DPSU"
        ),
        RoomTypeKey.VILLA to GlobalType(
            "GT04-FH",
            "ST04-VI",
            null
        )
    )

    /**
     * Keys are upper-case two-letter codes because siteIdForLocale upper-cases both the locale
     * country and the locale language before looking them up.
     */
    private val SITE_IDS = mapOf(
        "DE" to UUID.fromString("2c763ac7-1e4c-3317-86f8-6164f91d95c2"),
        "AT" to UUID.fromString("087aeb4d-49d8-393f-87cb-22d906bdf577"),
        "CH" to UUID.fromString("357d5805-8f38-3f17-b6cb-ac3096037f7a"),
        "CZ" to UUID.fromString("519cc13a-b278-3067-8877-dc54e3a32f97"),
        "ES" to UUID.fromString("f6953f25-b02f-3e3b-81ab-6c8fe8209d36"),
        "IT" to UUID.fromString("102eaf49-b4fc-3a5c-9a25-82575cd7ad99"),
        "FR" to UUID.fromString("cbdaf16e-2118-3803-a273-dc41bf5bcd85"),
        "PL" to UUID.fromString("e46407d8-1cf7-3ca4-a50a-e78438bcf85e"),
        "RU" to UUID.fromString("f71fdded-b661-362a-a478-494c2088a682")
    )
    /**
     * Fallback site id, used when neither the country nor the language of the locale is in
     * SITE_IDS.
     */
    private val INTERNATIONAL_UUID: UUID = UUID.fromString("59f1dc11-3bc6-37b9-8161-f75442242910")

    private val ATTRIBUTE_SEA_VIEW: UUID = UUID.fromString("6eff2a65-128c-4d73-9a1e-8529bd784f10")

    private val ATTRIBUTE_SEA_VIEW_PARTIAL: UUID = UUID.fromString("7cbd1968-16a7-49b0-9c08-7ff92a04073a")

    /**
     * This is the only public attribute UUID, so code outside this object can read it directly.
     */
    val ATTRIBUTE_RAIL_AND_FLY: UUID = UUID.fromString("aee96b00-f396-4637-a7b5-e8a5b73044de")

    /**
     * Returned as one list, so any sea view choice other than ANY asks for both the full and the
     * partial attribute.
     */
    private val ATTRIBUTES_SEA_VIEW = listOf(ATTRIBUTE_SEA_VIEW, ATTRIBUTE_SEA_VIEW_PARTIAL)

    /**
     * The when covers every constant, so adding a TransferTypeKey forces this mapping to be
     * updated. A null result means no transfer code is sent.
     */
    fun mapValue(transferTypeKey: TransferTypeKey): String? {
        return when (transferTypeKey) {
            TransferTypeKey.WITHOUT_TRANSFER,
            TransferTypeKey.ANY -> null
            TransferTypeKey.WITH_TRANSFER,
            TransferTypeKey.WITH_RENTAL -> "GT14-TR"
        }
    }

    /**
     * Null input gives null. Keys without a table entry are dropped, so the array can be shorter
     * than the list, and an empty list gives an empty array.
     */
    fun mapValues(roomTypeKeys: List<RoomTypeKey>?) = roomTypeKeys
        ?.mapNotNull { ROOM_TYPES[it] }
        ?.toTypedArray()

    fun mapValue(roomTypeKey: RoomTypeKey) = ROOM_TYPES[roomTypeKey]

    fun mapValue(boardTypeKey: BoardTypeKey): GlobalType? {
        return BOARD_TYPES[boardTypeKey]
    }

    /**
     * Returns the first board entry whose code equals key, for example "GT06-HB" gives HALF_BOARD.
     * ANY's code is null and never equals a non-null string, so any unmatched string falls back to
     * ANY.
     */
    fun mapValue(key: String): BoardTypeKey {
        return BOARD_TYPES.entries.find { it.value.globalType == key }?.key ?: BoardTypeKey.ANY
    }

    /**
     * ANY means no sea view filter and gives an empty list. Every other key gives both sea view
     * attributes.
     */
    fun mapValue(seaViewKey: SeaViewKey): List<UUID> = when {
        SeaViewKey.ANY == seaViewKey -> emptyList()
        else -> ATTRIBUTES_SEA_VIEW
    }

    /**
     * The country is tried first, then the language, then the international id. Locale("de","AT")
     * gives the AT id. Locale("fr") has an empty country and so falls through to FR.
     * Locale("en","US") matches neither and gives INTERNATIONAL_UUID. Upper-casing with Locale.US
     * keeps results independent of the device's locale-specific casing rules.
     */
    fun siteIdForLocale(locale: Locale): UUID =
        SITE_IDS[locale.country.uppercase(Locale.US)] ?: SITE_IDS[locale.language.uppercase(
            Locale.US
        )] ?: INTERNATIONAL_UUID
}
