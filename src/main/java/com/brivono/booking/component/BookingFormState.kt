/*
 * Carries the selected payment group node and the form field values through a Parcel, so the
 * booking form state can be saved and rebuilt.
 */
package com.brivono.booking.component

import android.os.Parcel
import android.os.Parcelable
import com.brivono.booking.domain.entity.BookingFormNode

data class BookingFormState(val selectedPaymentGroupNode: BookingFormNode?, val formValues: List<FormFieldNodeValueEntity>) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingFormState> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the group node, then the value count, then each value. createFromParcel reads them
     * back in exactly this order, so the two methods must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(selectedPaymentGroupNode)
        out.writeInt(formValues.size)
        formValues.forEach { formValue ->
            out.writeSerializable(formValue)
        }
    }

    class Creator : Parcelable.Creator<BookingFormState> {

        override fun createFromParcel(parcel: Parcel): BookingFormState {
            val selectedPaymentGroupNode = parcel.readSerializable() as BookingFormNode?
            val formValueSize = parcel.readInt()
            val formValues = ArrayList<FormFieldNodeValueEntity>(formValueSize).apply {
                repeat(formValueSize) { add(parcel.readSerializable() as FormFieldNodeValueEntity) }
            }
            return BookingFormState(selectedPaymentGroupNode, formValues)
        }

        override fun newArray(size: Int): Array<BookingFormState?> {
            return arrayOfNulls(size)
        }

    }

}
