/*
 * Builds a DataTrans API request from a price, the selected payment form group and the redirect
 * URL config. The card number read from the form feeds two paths: it is copied into CreditCardData
 * and passed to CreditCardTypeRecognizer, whose result is mapped to an API payment-type code. Each
 * call also gets a fresh reference ID.
 */
package com.brivono.booking.payment

import com.brivono.booking.component.CreditCardTypeRecognizer
import com.brivono.booking.domain.entity.CreditCardType
import com.brivono.booking.payment.api.CreditCardData
import com.brivono.booking.payment.api.DataTransApiRequest
import com.brivono.booking.payment.api.RedirectUrls
import com.brivono.mobile.mpgproxy.model.data.Price
import com.brivono.mobile.mpgproxy.model.data.booking.FormFieldGroup
import kotlin.math.roundToInt

/**
 * The random-string generator can be passed in, so a caller can supply a fixed function for
 * predictable reference IDs.
 */
class PaymentRequestBuilder(val generateRandomString: (Int) -> String = RandomStringGenerator()::generateString) {

    companion object {
        private const val REFERENCE_ID_LENGTH = 20
        private const val REFERENCE_ID_PREFIX = "And_"
        /**
         * 20 minus the 4-character prefix gives 16 random characters, so every reference ID is
         * exactly 20 characters long.
         */
        private const val REFERENCE_ID_RANDOM_LENGTH =
            REFERENCE_ID_LENGTH - REFERENCE_ID_PREFIX.length
    }

    private val cardTypeRecognizer: CreditCardTypeRecognizer = CreditCardTypeRecognizer()
    /**
     * Only these four card types have a code; any other type the recognizer returns maps to null.
     */
    private val cardTypeApiCodes: Map<CreditCardType, String> = mapOf(
        CreditCardType.AmericanExpress to "AMX",
        CreditCardType.DinersClub to "DIN",
        CreditCardType.MasterCard to "ECA",
        CreditCardType.Visa to "VIS",
    )

    fun createRequest(
        fullPrice: Price,
        selectedPaymentGroup: FormFieldGroup,
        urlConfig: PaymentUrlConfig,
    ): DataTransApiRequest {
        val paymentTypeCodes = selectedPaymentGroup.getPaymentTypeCodes()
        // The price amount is a Double, so it is converted to whole cents before being sent.
        val amountInCentsRounded = fullPrice.amount.toCents()
        val currencyCode = fullPrice.currencyCode
        val creditCardData = selectedPaymentGroup.getCreditCardData()
        val referenceId = createReferenceId()
        val urls = urlConfig.toRedirectUrls()

        // The third parameter keeps its default value
        return DataTransApiRequest(
            amountInCentsRounded,
            paymentTypeCodes,
            redirectUrls = urls,
            creditCardData = creditCardData,
            referenceId = referenceId,
            currencyCode = currencyCode,
        )
    }

    private fun createReferenceId(): String {
        return REFERENCE_ID_PREFIX + generateRandomString(REFERENCE_ID_RANDOM_LENGTH)
    }

    /**
     * Card fields are taken from the form as they stand, and the alias-CVV flag is always set to
     * true.
     */
    private fun FormFieldGroup.getCreditCardData() = CreditCardData(
        number = cardNumber(),
        cvv = cvvNumber(),
        expiryMonth = expiryMonth(),
        expiryYear = expiryYearOfCentury(),
        createAliasCVV = true,
    )

    /**
     * Rounds rather than truncates: 19.99 * 100 may come out slightly below 1999 as a Double, and
     * roundToInt still yields 1999 where toInt would give 1998.
     */
    private fun Double.toCents(): Int = (this * 100).roundToInt()

    private fun PaymentUrlConfig.toRedirectUrls() = RedirectUrls(
        successUrl = successUrl,
        cancelUrl = cancelUrl,
        errorUrl = errorUrl,
    )

    /**
     * Produces a one-element list for a mapped card type and an empty list when the type has no
     * code, so null never reaches the request.
     */
    private fun FormFieldGroup.getPaymentTypeCodes(): List<String> {
        return listOfNotNull(paymentTypeForPayment())
    }

    private fun FormFieldGroup.paymentTypeForPayment(): String? {
        return paymentTypeForCard(cardTypeForPayment())
    }

    private fun FormFieldGroup.cardTypeForPayment(): CreditCardType {
        return cardNumber().cardType()
    }

    private fun String.cardType(): CreditCardType {
        return cardTypeRecognizer.getCreditCardType(this)
    }

    private fun paymentTypeForCard(cardType: CreditCardType): String? {
        return cardTypeApiCodes[cardType]
    }

}
