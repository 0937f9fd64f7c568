/*
 * Presenter callbacks a coupon module control uses to get its field controls, report added fields
 * and open details.
 */
package com.brivono.booking.ui.builder.control.module

import com.brivono.booking.ui.builder.control.BaseControlContract

class CouponFormModuleControlContract {

    interface Presenter {
        fun createCouponFields(): List<BaseControlContract<*, *>>
        fun notifyNewCouponFieldAdded()
        fun onCouponDetailClicked()
    }
}
