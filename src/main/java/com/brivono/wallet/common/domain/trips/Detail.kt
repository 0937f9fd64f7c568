/*
 * Models each kind of booked trip item as its own subclass of a sealed hierarchy, so a `when` over
 * Detail can be checked for exhaustiveness and must be updated whenever a subtype is added. Hotel,
 * Flight, PackageTransfer and VoucherCode carry their own fields, while the other subtypes only
 * wrap a nullable AdditionalServices and are told apart by their type alone.
 */
package com.brivono.wallet.common.domain.trips

sealed class Detail {
    /**
     * A plain class rather than a data class, so two Hotels with equal fields are still unequal
     * and there is no copy(); the dates stay strings and are not parsed here, and every field may
     * be null.
     */
    class Hotel(
        val id: String?,
        val name: String?,
        val checkInDate: String?,
        val checkOutDate: String?,
        val overnightStays: Int?,
        val cityName: String?,
        val regionName: String?,
        val countryName: String?,
        val roomDescription: String?,
        val mealDescription: String?,
        val roomCount: Int?,
        val address: String?
    ) : Detail()

    /**
     * The only subtype with var properties, so holders can replace either leg list after
     * construction; a null list and an empty list are distinct states.
     */
    class Flight(
        var outBound: List<FlightLeg>?,
        var inBound: List<FlightLeg>?
    ) : Detail()

    /**
     * Unlike the wrapper subtypes below, its transfer type is non-null and must always be
     * supplied.
     */
    class PackageTransfer(val type: TransferServiceType) : Detail()
    class RailAndFly(val additionalServices: AdditionalServices?) : Detail()
    class Parking(val additionalServices: AdditionalServices?) : Detail()

    class AdditionalBaggage(val additionalServices: AdditionalServices?) : Detail()

    class CheapCancellation(val additionalServices: AdditionalServices?) : Detail()

    class WheelchairBaggage(val additionalServices: AdditionalServices?) : Detail()

    class Pets(val additionalServices: AdditionalServices?) : Detail()

    class WheelchairAirportService(val additionalServices: AdditionalServices?) : Detail()

    class SportsBaggageFlight(val additionalServices: AdditionalServices?) : Detail()

    class OtherService(val additionalServices: AdditionalServices?) : Detail()

    class TravelGuide(val additionalServices: AdditionalServices?) : Detail()

    class SeatReservation(val additionalServices: AdditionalServices?) : Detail()

    class AdditionalTransfer(
        val additionalServices: AdditionalServices?
    ) : Detail()

    class BusinessClass(val additionalServices: AdditionalServices?) : Detail()

    class OnBoardCatering(val additionalServices: AdditionalServices?) : Detail()

    class PremiumEconomy(val additionalServices: AdditionalServices?) : Detail()

    class PremiumDiscount(val additionalServices: AdditionalServices?) : Detail()

    class SpecialReservation(val additionalServices: AdditionalServices?) : Detail()

    class BarrierFreeOverall(val additionalServices: AdditionalServices?) : Detail()

    class BarrierFreeRoom(val additionalServices: AdditionalServices?) : Detail()

    class BarrierFreeTransfer(val additionalServices: AdditionalServices?) : Detail()

    class Golf(val additionalServices: AdditionalServices?) : Detail()

    class SportsBaggageTransfer(val additionalServices: AdditionalServices?) : Detail()

    class FreeCancellation(val additionalServices: AdditionalServices?) : Detail()

    class TouristCard(val additionalServices: AdditionalServices?) : Detail()

    class FlexOption(val additionalServices: AdditionalServices?) : Detail()

    /**
     * Status is required, while actionId and code may be null.
     */
    class VoucherCode(
        val actionId: String?,
        val code: String?,
        val status: Status
    ) : Detail()
}
