/*
 * Presenter contract supplying comment and checked-checkbox lists, and receiving hint clicks and
 * saved checkbox selections.
 */
package com.brivono.booking.ui.builder.control.module

class CustomerCommentModuleControlContract {

    interface Presenter {
        val commentList: List<String>

        val selectedCheckbox: List<String>

        fun onHintDetailClicked()

        fun saveSelectedCheckbox(checkboxList: ArrayList<String>)
    }
}
