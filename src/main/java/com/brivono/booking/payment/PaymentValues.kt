package com.brivono.booking.payment

import android.content.Context
import com.brivono.booking.R
import com.brivono.booking.coding.AndroidSource
import com.brivono.booking.coding.BasicDecode
import com.brivono.booking.coding.EncodedProperty

/**
 * Exposes the merchant ID and three authorization header values, each read through its own
 * EncodedProperty delegate that pairs BasicDecode with a string-array resource from the given
 * Context.
 */
class PaymentValues(context: Context) {

    /**
     * The delegates are kept as fields so each public property below can forward to one.
     */
    private val merchantIdDelegate = EncodedProperty(
        BasicDecode(),
        AndroidSource(
            context = context,
            resId = R.array.merchant_id_data
        )
    )
    /**
     * With `by`, every read of this property goes through the delegate's getValue; the other three
     * properties work the same way.
     */
    val merchantId by merchantIdDelegate

    private val aliasAuthHeaderDelegate = EncodedProperty(
        BasicDecode(),
        AndroidSource(
            context = context,
            resId = R.array.alias_header_data
        )
    )
    val aliasAuthHeader by aliasAuthHeaderDelegate

    private val psd2ProductionAuthHeaderDelegate = EncodedProperty(
        BasicDecode(),
        AndroidSource(
            context = context,
            resId = R.array.psd2_prod_header_data
        )
    )
    val psd2ProductionAuthHeader by psd2ProductionAuthHeaderDelegate

    private val psd2SandboxAuthHeaderDelegate = EncodedProperty(
        BasicDecode(),
        AndroidSource(
            context = context,
            resId = R.array.psd2_sandbox_header_data
        )
    )
    val psd2SandboxAuthHeader by psd2SandboxAuthHeaderDelegate
}
