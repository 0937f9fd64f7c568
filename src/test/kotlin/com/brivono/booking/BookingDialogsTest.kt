/*
 * Drives two dialogs of the booking form that BookingBase's openBooking opens: the date picker
 * behind the applicant's birth date field, and the reservation card's info dialog, whose button
 * starts a dial. Both tests act through the form's helper calls and idle the looper after each
 * click, so its result shows by the next check.
 */
package com.brivono.booking

import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import com.brivono.booking.service.ConstBookingFormNode.Companion.GROUP_APPLICANT
import com.brivono.booking.service.ConstBookingFormNode.Companion.MODULE_BOOKING_RESERVATION
import com.brivono.common.di.CommonAppComponentHolder
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BookingDatePickerTest : BookingBase() {

    @Test
    fun theDateChosenInThePickerIsWrittenToTheFieldAndAnUnderAgeApplicantGetsTheError() {
        val (activity, form) = openBooking()
        val birthDate = GROUP_APPLICANT.withFieldName("mpgproxy_birth_date")
        // The picker keeps to the field's earliest date; cancelling it writes nothing.
        form.openPicker(birthDate).run {
            // LocalDate(datePicker.minDate) turns the picker's millisecond bound into a date to
            // compare.
            assertEquals(LocalDate(1900, 1, 1), LocalDate(datePicker.minDate))
            getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        }
        idle()
        assertEquals("", form.text(birthDate).text.toString())

        // Ten years back from today is under age; the month is lowered by one because the picker
        // counts months from zero, as the later pick of month 4, shown as 05, bears out.
        val child = LocalDate().minusYears(10)
        form.pickDate(birthDate, child.year, child.monthOfYear - 1, child.dayOfMonth)
        assertEquals(activity.getString(R.string.contractor_under_age_message), form.error(birthDate))

        form.pickDate(birthDate, 1980, 4, 17)
        assertEquals("17/05/1980", form.text(birthDate).text.toString())
        assertNull(form.error(birthDate))
    }
}

@RunWith(RobolectricTestRunner::class)
class BookingReservationInfoTest : BookingBase() {

    @Test
    fun theReservationCardsMoreInfoOpensTheConfiguredBannerWhoseButtonDialsItsNumber() {
        val (activity, form) = openBooking()
        // The web config, with the booking screen's banner, is fetched when first read.
        await("the web config") { CommonAppComponentHolder.get().webConfigManager.webConfig.ota.banners.isNotEmpty() }
        // findViewByNode returns the view the form built for the reservation module; the show-more
        // text sits inside it.
        form.form.findViewByNode(MODULE_BOOKING_RESERVATION)!!.findViewById<TextView>(R.id.reservation_card_view_show_more).performClick()
        idle()
        val dialog = form.childFragmentManager.fragments.filterIsInstance<ReservationInfoDialog>().single()
        val button = dialog.requireView().findViewById<TextView>(R.id.reservation_main_button)
        assertEquals("+49 30 1234567", button.text.toString())
        assertEquals("Mon-Fri 9:00-18:00", dialog.requireView().findViewById<TextView>(R.id.reservation_hours_info).text.toString())

        button.performClick()
        idle()
        // The dial intent carries the button's number with its spaces removed, and after the tap
        // the dialog is gone from the child fragment manager.
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:+49301234567", dial.action to dial.dataString)
        assertNull(form.childFragmentManager.findFragmentByTag("ReservationInfoDialog"))
    }
}
