/*
 * Holds an ordered list of airport groups, each of them an ordered list of airports, and builds
 * one shared default set from hard-coded DE, CH, AT, NL and "XX" groups. The companion orders
 * those groups by the user's country, then indexes every airport of defaultSet by IATA code for
 * getAirportByCode. Parceling walks down the tree: AirportSet writes a group count and each group,
 * and each group writes its own airport count and airports. Reading rebuilds the tree in the same
 * order through the nested CREATOR objects.
 */
package com.brivono.common.api.search.model

import android.os.Parcel
import android.os.Parcelable
import com.brivono.common.R
import com.brivono.common.di.CommonAppComponentHolder
import java.util.Collections

/**
 * Equality comes from the data class and compares groups in order, but Airport does not override
 * equals. Two sets are therefore equal only when they hold the same Airport instances, so an
 * unparceled copy of defaultSet is not equal to defaultSet. Each AirportSet() call gets its own
 * new empty list.
 */
data class AirportSet (
    val airportGroups: MutableList<AirportGroup> = mutableListOf()
): Parcelable {

    /**
     * Appends without any duplicate check; createDefaultSet relies on the order of these calls to
     * set the group order.
     */
    fun addAirportGroup(airportGroup: AirportGroup) {
        airportGroups.add(airportGroup)
    }

    /**
     * Writes the group count first so createFromParcel knows how many groups to read. Each group
     * then follows inline through AirportGroup.writeToParcel, with no class name, so the reader
     * must call AirportGroup.CREATOR directly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        airportGroups.let {
            with(dest) {
                writeInt(it.size)
                it.forEach {
                    it.writeToParcel(this, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * Must stay declared before ALL_AIRPORTS: companion properties initialize top to bottom,
         * and initAllAirports reads defaultSet, which would still be null if the two were swapped.
         * Building it calls CommonAppComponentHolder.get(), so that holder has to be ready before
         * the AirportSet class is first used.
         */
        val defaultSet = createDefaultSet()

        /**
         * Built once from defaultSet and wrapped as unmodifiable. defaultSet itself is a single
         * mutable instance shared by every caller, and groups or airports added to it later are
         * not seen by getAirportByCode.
         */
        private val ALL_AIRPORTS = initAllAirports()

        @JvmField val CREATOR = object : Parcelable.Creator<AirportSet> {
            override fun createFromParcel(parcel: Parcel): AirportSet {
                return with(parcel) {
                    AirportSet(
                        airportGroups = ArrayList<AirportGroup>().apply {
                            // Reads the count that writeToParcel wrote. Each AirportGroup.CREATOR
                            // call consumes one group's code, name id, airport count and airports,
                            // which leaves the parcel at the start of the next group.
                            val size = parcel.readInt()
                            for (i in 0 until size) {
                                // Inside apply, this is the ArrayList, so the label this@with is
                                // what names the parcel.
                                add(AirportGroup.CREATOR.createFromParcel(this@with))
                            }
                        }
                    )
                }
            }

            override fun newArray(size: Int): Array<AirportSet?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Flattens every airport of every group in defaultSet into one map keyed by IATA code.
         */
        private fun initAllAirports(): Map<String, Airport> {
            val allAirports = HashMap<String, Airport>()
            defaultSet.airportGroups.forEach {
                it.airports.forEach {
                    // If a code appeared in two groups, put would keep the airport from whichever
                    // group comes later in defaultSet, and that order depends on the user's
                    // country.
                    allAirports.put(it.iataCode, it)
                }
            }
            // No entries can be added or removed through the returned view, but the Airport values
            // are the same instances held in defaultSet.
            return Collections.unmodifiableMap(allAirports)
        }

        /**
         * Builds five groups: 27 airports under DE, 6 under CH, 6 under AT, 4 under NL and 11
         * under "XX", 54 in all. Within a group, airports keep the order of their addAirport
         * calls. Only the order of the groups depends on the user's country, and this runs once,
         * to initialize defaultSet.
         */
        private fun createDefaultSet(): AirportSet {

            // Each group gets its own empty list, which its apply block fills.
            val airportGroupDE =
                AirportGroup(
                    code = "DE",
                    nameId = R.string.filter_airport_group_de,
                    airports = mutableListOf<Airport>()
                ).apply {
                    addAirport(Airport(
                        iataCode = "BER",
                        nameId = R.string.filter_airport_de_ber
                    ))
                    addAirport(Airport(
                        iataCode = "BRE",
                        nameId = R.string.filter_airport_de_bre
                    ))
                    addAirport(Airport(
                        iataCode = "DTM",
                        nameId = R.string.filter_airport_de_dtm
                    ))
                    addAirport(Airport(
                        iataCode = "DRS",
                        nameId = R.string.filter_airport_de_drs
                    ))
                    addAirport(Airport(
                        iataCode = "DUS",
                        nameId = R.string.filter_airport_de_dus
                    ))
                    addAirport(Airport(
                        iataCode = "ERF",
                        nameId = R.string.filter_airport_de_erf
                    ))
                    addAirport(Airport(
                        iataCode = "FRA",
                        nameId = R.string.filter_airport_de_fra
                    ))
                    addAirport(Airport(
                        iataCode = "HHN",
                        nameId = R.string.filter_airport_de_hhn
                    ))
                    addAirport(Airport(
                        iataCode = "FDH",
                        nameId = R.string.filter_airport_de_fdh
                    ))
                    addAirport(Airport(
                        iataCode = "HAM",
                        nameId = R.string.filter_airport_de_ham
                    ))
                    addAirport(Airport(
                        iataCode = "HAJ",
                        nameId = R.string.filter_airport_de_haj
                    ))
                    addAirport(Airport(
                        iataCode = "HDF",
                        nameId = R.string.filter_airport_de_hdf
                    ))
                    addAirport(Airport(
                        iataCode = "FKB",
                        nameId = R.string.filter_airport_de_fkb
                    ))
                    addAirport(Airport(
                        iataCode = "KSF",
                        nameId = R.string.filter_airport_de_ksf
                    ))
                    addAirport(Airport(
                        iataCode = "CGN",
                        nameId = R.string.filter_airport_de_cgn
                    ))
                    addAirport(Airport(
                        iataCode = "LEJ",
                        nameId = R.string.filter_airport_de_lej
                    ))
                    addAirport(Airport(
                        iataCode = "LBC",
                        nameId = R.string.filter_airport_de_lbc
                    ))
                    addAirport(Airport(
                        iataCode = "FMM",
                        nameId = R.string.filter_airport_de_fmm
                    ))
                    addAirport(Airport(
                        iataCode = "MUC",
                        nameId = R.string.filter_airport_de_muc
                    ))
                    addAirport(Airport(
                        iataCode = "FMO",
                        nameId = R.string.filter_airport_de_fmo
                    ))
                    addAirport(Airport(
                        iataCode = "NUE",
                        nameId = R.string.filter_airport_de_nue
                    ))
                    addAirport(Airport(
                        iataCode = "PAD",
                        nameId = R.string.filter_airport_de_pad
                    ))
                    addAirport(Airport(
                        iataCode = "RLG",
                        nameId = R.string.filter_airport_de_rlg
                    ))
                    addAirport(Airport(
                        iataCode = "SCN",
                        nameId = R.string.filter_airport_de_scn
                    ))
                    addAirport(Airport(
                        iataCode = "STR",
                        nameId = R.string.filter_airport_de_str
                    ))
                    addAirport(Airport(
                        iataCode = "GWT",
                        nameId = R.string.filter_airport_de_gwt
                    ))
                    addAirport(Airport(
                        iataCode = "NRN",
                        nameId = R.string.filter_airport_de_nrn
                    ))
                }

            val airportGroupCH =
                AirportGroup(
                    code = "CH",
                    nameId = R.string.filter_airport_group_ch,
                    airports = mutableListOf<Airport>()
                ).apply {
                    addAirport(Airport(
                        iataCode = "BSL",
                        nameId = R.string.filter_airport_ch_bsl
                    ))
                    addAirport(Airport(
                        iataCode = "BRN",
                        nameId = R.string.filter_airport_ch_brn
                    ))
                    addAirport(Airport(
                        iataCode = "GVA",
                        nameId = R.string.filter_airport_ch_gva
                    ))
                    addAirport(Airport(
                        iataCode = "LUG",
                        nameId = R.string.filter_airport_ch_lug
                    ))
                    addAirport(Airport(
                        iataCode = "ACH",
                        nameId = R.string.filter_airport_ch_ach
                    ))
                    addAirport(Airport(
                        iataCode = "ZRH",
                        nameId = R.string.filter_airport_ch_zrh
                    ))
                }

            val airportGroupAT =
                AirportGroup(
                    code = "AT",
                    nameId = R.string.filter_airport_group_at,
                    airports = mutableListOf<Airport>()
                ).apply {
                    addAirport(Airport(
                        iataCode = "GRZ",
                        nameId = R.string.filter_airport_at_grz
                    ))
                    addAirport(Airport(
                        iataCode = "INN",
                        nameId = R.string.filter_airport_at_inn
                    ))
                    addAirport(Airport(
                        iataCode = "KLU",
                        nameId = R.string.filter_airport_at_klu
                    ))
                    addAirport(Airport(
                        iataCode = "LNZ",
                        nameId = R.string.filter_airport_at_lnz
                    ))
                    addAirport(Airport(
                        iataCode = "SZG",
                        nameId = R.string.filter_airport_at_szg
                    ))
                    addAirport(Airport(
                        iataCode = "VIE",
                        nameId = R.string.filter_airport_at_vie
                    ))
                }

            val airportGroupNL =
                AirportGroup(
                    code = "NL",
                    nameId = R.string.filter_airport_group_nl,
                    airports = mutableListOf<Airport>()
                ).apply {
                    addAirport(Airport(
                        iataCode = "AMS",
                        nameId = R.string.filter_airport_nl_ams
                    ))
                    addAirport(Airport(
                        iataCode = "EIN",
                        nameId = R.string.filter_airport_nl_ein
                    ))
                    addAirport(Airport(
                        iataCode = "GRQ",
                        nameId = R.string.filter_airport_nl_grq
                    ))
                    addAirport(Airport(
                        iataCode = "MST",
                        nameId = R.string.filter_airport_nl_mst
                    ))
                }

            val airportGroupOther =
                AirportGroup(
                    code = "XX",
                    nameId = R.string.filter_airport_group_other,
                    airports = mutableListOf<Airport>()
                ).apply {
                    addAirport(Airport(
                        iataCode = "BLL",
                        nameId = R.string.filter_airport_other_bll
                    ))
                    addAirport(Airport(
                        iataCode = "BTS",
                        nameId = R.string.filter_airport_other_bts
                    ))
                    addAirport(Airport(
                        iataCode = "BRU",
                        nameId = R.string.filter_airport_other_bru
                    ))
                    addAirport(Airport(
                        iataCode = "CRL",
                        nameId = R.string.filter_airport_other_crl
                    ))
                    addAirport(Airport(
                        iataCode = "LJU",
                        nameId = R.string.filter_airport_other_lju
                    ))
                    addAirport(Airport(
                        iataCode = "LGG",
                        nameId = R.string.filter_airport_other_lgg
                    ))
                    addAirport(Airport(
                        iataCode = "LUX",
                        nameId = R.string.filter_airport_other_lux
                    ))
                    addAirport(Airport(
                        iataCode = "MXP",
                        nameId = R.string.filter_airport_other_mxp
                    ))
                    addAirport(Airport(
                        iataCode = "LIN",
                        nameId = R.string.filter_airport_other_lin
                    ))
                    addAirport(Airport(
                        iataCode = "PRG",
                        nameId = R.string.filter_airport_other_prg
                    ))
                    addAirport(Airport(
                        iataCode = "SXB",
                        nameId = R.string.filter_airport_other_sxb
                    ))
                }

            // A new, empty set whose group list is filled below; it becomes defaultSet.
            val airportSet = AirportSet()
            // this should be user's locale country!
            val userCountry = CommonAppComponentHolder.get().appConfig.userLocale.country

            // The user's own country group comes first, then DE, then the rest, and "XX" is always
            // last. For example, "AT" gives AT, DE, CH, NL, XX, and any country other than CH or AT
            // gives DE, AT, CH, NL, XX. The country is read only once, so a later locale change does
            // not reorder defaultSet.
            if ("CH" == userCountry) {
                // Reached only for an exact, case-sensitive "CH". Kotlin's == gives false for a
                // null country, which, like any other value, ends in the else branch. Order here:
                // CH, DE, AT, NL, XX.
                airportSet.addAirportGroup(airportGroupCH)
                airportSet.addAirportGroup(airportGroupDE)
                airportSet.addAirportGroup(airportGroupAT)
                airportSet.addAirportGroup(airportGroupNL)
                airportSet.addAirportGroup(airportGroupOther)
            }
            else if ("AT" == userCountry) {
                airportSet.addAirportGroup(airportGroupAT)
                airportSet.addAirportGroup(airportGroupDE)
                airportSet.addAirportGroup(airportGroupCH)
                airportSet.addAirportGroup(airportGroupNL)
                airportSet.addAirportGroup(airportGroupOther)
            }
            else {
                // Also reached for "NL", so the NL group stays fourth for those users.
                airportSet.addAirportGroup(airportGroupDE)
                airportSet.addAirportGroup(airportGroupAT)
                airportSet.addAirportGroup(airportGroupCH)
                airportSet.addAirportGroup(airportGroupNL)
                airportSet.addAirportGroup(airportGroupOther)
            }

            // The same group and Airport objects end up in defaultSet and, through
            // initAllAirports, in ALL_AIRPORTS.
            return airportSet
        }

        /**
         * An exact, case-sensitive lookup over the default airports only. "MUC" returns the DE
         * group's MUC entry, while "muc" or any code not in defaultSet returns null.
         */
        fun getAirportByCode(code: String): Airport? {
            return ALL_AIRPORTS.get(code)
        }
    }
}
