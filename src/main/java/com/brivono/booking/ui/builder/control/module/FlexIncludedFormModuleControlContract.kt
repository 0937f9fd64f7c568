/*
 * Presenter contract receiving the link behind a flex offer's more-info click.
 */
package com.brivono.booking.ui.builder.control.module

class FlexIncludedFormModuleControlContract {

    interface Presenter {

        fun onMoreInfoClicked(link: String)
    }
}
