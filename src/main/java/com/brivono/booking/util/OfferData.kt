/*
 * Builds one fully populated sample Offer, with fixed values for every field the booking model
 * exposes, through nested apply blocks on freshly constructed model objects. Several values agree
 * with each other: the total price is the sum of the per-person prices, the travel-date span
 * matches the duration fields, and one label discount reappears as a price breakdown element. Each
 * call builds a new object graph and shares no state. Only the travel dates vary between calls,
 * because they are computed from the current clock.
 */
package com.brivono.booking.util

import com.brivono.mobile.mpgproxy.model.data.Airport
import com.brivono.mobile.mpgproxy.model.data.FlightInfo
import com.brivono.mobile.mpgproxy.model.data.GlobalType
import com.brivono.mobile.mpgproxy.model.data.OfferInfo
import com.brivono.mobile.mpgproxy.model.data.OfferLabel
import com.brivono.mobile.mpgproxy.model.data.OfferType
import com.brivono.mobile.mpgproxy.model.data.PaymentOption
import com.brivono.mobile.mpgproxy.model.data.PersonPriceType
import com.brivono.mobile.mpgproxy.model.data.Price
import com.brivono.mobile.mpgproxy.model.data.PriceBreakdownElement
import com.brivono.mobile.mpgproxy.model.data.PriceInfo
import com.brivono.mobile.mpgproxy.model.data.TourOperator
import com.brivono.mobile.mpgproxy.model.data.TravelDates
import com.brivono.mobile.mpgproxy.model.offer.Offer
import com.brivono.mobile.mpgproxy.model.offer.OfferStatus
import org.joda.time.DateTime
import java.util.UUID

/**
 * Each call constructs a new Offer and new nested objects, so a caller can mutate the result
 * without affecting later calls. The apply block sets properties on the new Offer, and apply
 * returns that same instance.
 */
fun getCustomOfferData() : Offer {
  return Offer().apply {
    // These identifiers are parsed from fixed literals, so every call yields equal ids and callers
    // can compare them across calls.
    providerId = UUID.fromString("feb80301-3d19-46e3-9f78-c4032b53eee3")
    offerId = UUID.fromString("6119dd02-8d9a-4888-ad86-bc01af670abd")
    hotelId = UUID.fromString("b103de77-effc-409b-88a2-89d53a6a1e1d")
    tourOperator = TourOperator().apply {
      id = UUID.fromString("ea63bac1-0777-3216-9af1-ad020279db34")
      name = "tour operator"
      contactInformation = "contact"
    }
    title = "title"
    subTitle = "subtitle"
    specialInfo = "specialInfo"
    roomInfo = "roomInfo"
    // Room, board and transfer types each get a separate GlobalType instance with identical
    // values, so changing one on the returned offer leaves the other two untouched.
    roomType = GlobalType().apply {
      globalType = "gloabalType"
      subType = "subType"
      additionalType = "additionalType"
    }
    boardInfo = "boardInfo"
    boardType = GlobalType().apply {
      globalType = "gloabalType"
      subType = "subType"
      additionalType = "additionalType"
    }
    transferInfo = "transferInfo"
    transferType = GlobalType().apply {
      globalType = "gloabalType"
      subType = "subType"
      additionalType = "additionalType"
    }
    // Price and priceChecked hold equal but distinct Price objects, both 100.00 EUR, with amount
    // equal to originalAmount and currency equal to originalCurrencyCode.
    price = Price().apply {
      amount = 100.00
      currencyCode = "EUR"
      originalAmount = 100.00
      originalCurrencyCode = "EUR"
    }
    priceChecked = Price().apply {
      amount = 100.00
      currencyCode = "EUR"
      originalAmount = 100.00
      originalCurrencyCode = "EUR"
    }
    // 253.00 equals the sum of the three priceDetails entries below: 101.00 + 102.00 + 50.00 =
    // 253.00.
    totalPrice = Price().apply {
      amount = 253.00
      currencyCode = "EUR"
      originalAmount = 253.00
      originalCurrencyCode = "EUR"
    }
    priceInfo = "priceInfo"
    totalPriceInfo = "totalPriceInfo"
    offerType = OfferType.PACKAGE
    offerStatus = OfferStatus.AVAILABLE
    offerStatusInfo = "offerStatusInfo"
    // The range starts five days and ends fifteen days after the moment of the call, so the result
    // depends on the clock and should not be compared against fixed dates. DateTime.now() is read
    // twice, so the span can exceed exactly ten days by the few milliseconds between the two
    // reads.
    travelDates = TravelDates().apply {
      from = DateTime.now().plusDays(5)
      to = DateTime.now().plusDays(15)
      // Min and max duration are both 10, matching the 15 − 5 day span above and
      // travelDurationDays at the end.
      minDuration = 10
      maxDuration = 10
    }

    // Origin and destination are separate Airport instances that carry the same values.
    flightInfo = FlightInfo().apply {
      origin = Airport().apply {
        iataCode = "code"
        name = "Airport 1"
      }
      destination = Airport().apply {
        iataCode = "code"
        name = "Airport 1"
      }
      directFlight = true
    }

    // The map has a single "DE" key holding three options. All three share globalType "GT18-CC",
    // and the second and third are told apart by subType. The first option sets no subType and
    // leaves paymentSubTypeText empty.
    paymentOptions = mapOf(
      "DE" to arrayOf(
        PaymentOption().apply {
          paymentType = GlobalType().apply {
            globalType = "GT18-CC"
          }
          paymentTypeText = "Rechnung"
          paymentSubTypeText = ""
          // Every payment option carries a zero service tax, so choosing any of them adds nothing
          // to the price.
          serviceTax = Price().apply {
            amount = 0.00
            currencyCode = "EUR"
            originalAmount = 0.00
            originalCurrencyCode = "EUR"
          }
          cautions = "cautions"
        },
        PaymentOption().apply {
          paymentType = GlobalType().apply {
            globalType = "GT18-CC"
            subType = "ST18-VI"
          }
          paymentTypeText = "Kreditkarte"
          paymentSubTypeText = "VISA"
          serviceTax = Price().apply {
            amount = 0.00
            currencyCode = "EUR"
            originalAmount = 0.00
            originalCurrencyCode = "EUR"
          }
          cautions = "cautions"
        },
        PaymentOption().apply {
          paymentType = GlobalType().apply {
            globalType = "GT18-CC"
            subType = "ST18-MC"
          }
          paymentTypeText = "Kreditkarte"
          paymentSubTypeText = "Mastercard"
          serviceTax = Price().apply {
            amount = 0.00
            currencyCode = "EUR"
            originalAmount = 0.00
            originalCurrencyCode = "EUR"
          }
          cautions = "cautions"
        }
      )
    )
    // These strings are set independently of paymentOptions above. Nothing here derives one from
    // the other, so a change to one list does not update the other.
    availablePayments = arrayOf("CARD_MASTERCARD", "BANK_TRANSFER", "CARD_VISA")

    providerOfferInfo = OfferInfo().apply {
      hotelinformation = "hotelInformation"
      cancellationPolicy = "cancellationPolicy"
      roomInformation = "roomInformation"
    }

    bookingCautions = "bookingCautions"
    availabilityCheckNeeded = false
    // The breakdown below includes an element of type "flex", which sits alongside this flag.
    isFlexOffer = true
    // Two adults aged 30 and one child aged 3 give per-person prices of 101.00, 102.00 and 50.00
    // EUR, which together make the totalPrice of 253.00.
    priceDetails = arrayOf(
      PriceInfo().apply {
        personPriceType = PersonPriceType.ADULT
        title = "Adult 1"
        description = "Adult 1 description"
        setAge(30)
        price = Price().apply {
          amount = 101.00
          currencyCode = "EUR"
          originalAmount = 101.00
          originalCurrencyCode = "EUR"
        }
      },
      PriceInfo().apply {
        personPriceType = PersonPriceType.ADULT
        title = "Adult 2"
        description = "Adult 2 description"
        setAge(30)
        price = Price().apply {
          amount = 102.00
          currencyCode = "EUR"
          originalAmount = 102.00
          originalCurrencyCode = "EUR"
        }
      },
      PriceInfo().apply {
        personPriceType = PersonPriceType.CHILD
        title = "Child 1"
        description = "Child 1 description"
        setAge(3)
        price = Price().apply {
          amount = 50.00
          currencyCode = "EUR"
          originalAmount = 50.00
          originalCurrencyCode = "EUR"
        }
      }
    )

    // Nine labels follow, none of them selectable by the user. Discounts are negative for the
    // deal-style labels (−11 to −16) and positive for the cash-back ones (20, 22, 25).
    offerLabels = arrayOf(
      OfferLabel().apply {
        title = "deal"
        subtitle = "deal subtitle"
        bannerTitle = "deal banner title"
        bannerText = "deal banner text"
        isSelectableByUser = false
        specialType = "DEAL"
        code = "DEAL"
        discount = Price().apply {
          amount = -11.00
          currencyCode = "EUR"
          originalAmount = -11.00
          originalCurrencyCode = "EUR"
        }
      },

      OfferLabel().apply {
        title = "Cash back voucher"
        subtitle = "Cash back voucher subtitle"
        bannerTitle = "Cash back voucher banner title"
        bannerText = "Cash back voucher banner text"
        isSelectableByUser = false
        specialType = "CASH_BACK_VOUCHER"
        // This code repeats the one at the next label, so any lookup keyed by code finds two
        // CASH_BACK_VOUCHER entries, with discounts of 20.00 and 22.00.
        code = "CASH_BACK_VOUCHER"
        discount = Price().apply {
          amount = 20.00
          currencyCode = "EUR"
          originalAmount = 20.00
          originalCurrencyCode = "EUR"
        }
      },

      OfferLabel().apply {
        title = "Cash back voucher 2"
        subtitle = "Cash back voucher subtitle 2"
        bannerTitle = "Cash back voucher banner title 2"
        bannerText = "Cash back voucher banner text 2"
        isSelectableByUser = false
        specialType = "CASH_BACK_VOUCHER"
        code = "CASH_BACK_VOUCHER"
        discount = Price().apply {
          amount = 22.00
          currencyCode = "EUR"
          originalAmount = 22.00
          originalCurrencyCode = "EUR"
        }
      },

      OfferLabel().apply {
        title = "Mobile rates"
        subtitle = "Mobile rates subtitle"
        bannerTitle = "Mobile rates banner title"
        bannerText = "Mobile rates banner text"
        isSelectableByUser = false
        specialType = "MOBILE_RATES"
        code = "MOBILE_RATES"
        discount = Price().apply {
          // This −12.00 matches the MOBILE_RATES element in priceBreakdown.
          amount = -12.00
          currencyCode = "EUR"
          originalAmount = -12.00
          originalCurrencyCode = "EUR"
        }
      },

      OfferLabel().apply {
        title = "Tour operator voucher"
        subtitle = "Tour operator voucher subtitle"
        bannerTitle = "Tour operator voucher banner title"
        bannerText = "Tour operator voucher banner text"
        isSelectableByUser = false
        specialType = "TOUR_OPERATOR_VOUCHER"
        code = "TOUR_OPERATOR_VOUCHER"
        discount = Price().apply {
          amount = -13.00
          currencyCode = "EUR"
          originalAmount = -13.00
          originalCurrencyCode = "EUR"
        }
      },

      OfferLabel().apply {
        title = "ML deal"
        subtitle = "ML deal subtitle"
        bannerTitle = "ML deal banner title"
        bannerText = "ML deal banner text"
        isSelectableByUser = false
        specialType = "ML_DEAL"
        code = "ML_DEAL"
        discount = Price().apply {
          amount = -14.00
          currencyCode = "EUR"
          originalAmount = -14.00
          originalCurrencyCode = "EUR"
        }
      },

      OfferLabel().apply {
        title = "Promo"
        subtitle = "Promo subtitle"
        bannerTitle = "Promo banner title"
        bannerText = "Promo banner text"
        isSelectableByUser = false
        specialType = "PROMO"
        code = "PROMO"
        discount = Price().apply {
          amount = -15.00
          currencyCode = "EUR"
          originalAmount = -15.00
          originalCurrencyCode = "EUR"
        }
      },

      OfferLabel().apply {
        title = "Member only deal special deal"
        subtitle = "Member only deal special subtitle"
        bannerTitle = "Member only deal special banner title"
        bannerText = "Member only deal special banner text"
        isSelectableByUser = false
        specialType = "MEMBER_ONLY_DEAL_SPECIAL"
        code = "MEMBER_ONLY_DEAL_SPECIAL"
        discount = Price().apply {
          amount = -16.00
          currencyCode = "EUR"
          originalAmount = -16.00
          originalCurrencyCode = "EUR"
        }
      },

      OfferLabel().apply {
        title = "Personal cash back deal"
        subtitle = "Personal cash back subtitle"
        bannerTitle = "Personal cash back banner title"
        bannerText = "Personal cash back banner text"
        isSelectableByUser = false
        specialType = "PERSONAL_CASH_BACK"
        // Unlike every other label, this one has a code that differs from its specialType, so code
        // and specialType cannot be used interchangeably to identify it.
        code = "SNO_NOR_85L_STD"
        discount = Price().apply {
          amount = 25.00
          currencyCode = "EUR"
          originalAmount = 25.00
          originalCurrencyCode = "EUR"
        }
      },

      )

    offerShareLink = "shareLink"

    // There are five elements. The included ones sum to 17 − 12 + 50 = 55.00 and the excluded ones
    // to 18 + 19 = 37.00. Neither figure matches totalPrice, which follows priceDetails instead.
    priceBreakdown = arrayOf(
      PriceBreakdownElement().apply {
        type = "tax_and_service_fee"
        included = true
        price = Price().apply {
          amount = 17.00
          currencyCode = "EUR"
          originalAmount = 17.00
          originalCurrencyCode = "EUR"
        }
        label = "Inkl. Steuern & Gebühren"
      },
      PriceBreakdownElement().apply {
        type = "MOBILE_RATES"
        included = true
        price = Price().apply {
          amount = -12.00
          currencyCode = "EUR"
          originalAmount = -12.00
          originalCurrencyCode = "EUR"
        }
      },
      PriceBreakdownElement().apply {
        type = "mandatory_tax"
        // The two mandatory entries are marked not included, while the tax-and-fee and flex
        // entries are marked included.
        included = false
        price = Price().apply {
          amount = 18.00
          currencyCode = "EUR"
          originalAmount = 18.00
          originalCurrencyCode = "EUR"
        }
        label = "Zzgl. Kurtaxe (Vor Ort)"
      },
      PriceBreakdownElement().apply {
        type = "mandatory_fee"
        included = false
        price = Price().apply {
          amount = 19.00
          currencyCode = "EUR"
          originalAmount = 19.00
          originalCurrencyCode = "EUR"
        }
        label = "Zzgl. Kurtaxe (Vor Ort) 2"
      },
      PriceBreakdownElement().apply {
        type = "flex"
        included = true
        price = Price().apply {
          amount = 50.00
          currencyCode = "EUR"
          originalAmount = 50.00
          originalCurrencyCode = "EUR"
        }
        label = "Cancellation fee"
      },
      )

    // The value 10 repeats the ten-day span of travelDates and its min and max durations, so a
    // change to the dates should keep all three in step.
    travelDurationDays = 10
  }
}
