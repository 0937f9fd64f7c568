/*
 * Renders each flight segment of a booking as one RecyclerView row, reading the flight list and
 * the stop-over count from the view model's prepared data every time it binds. onCreateViewHolder
 * inflates a row, and onBindViewHolder passes the flight at that position, together with the
 * position, to the holder's bind. bind fills each text with a no-data fallback, shows the
 * stop-over section on every row except the last, and, only for active trips, passes the check-in
 * info to the two init helpers. Taps open a baggage dialog through the child fragment manager,
 * copy the file key to the clipboard, open a web view, or send text to the bottom-sheet callback.
 */
package com.brivono.wallet.tripBookingDetails.flight.ui

import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.ui.extensions.context
import com.brivono.common.ui.extensions.setTextSpan
import com.brivono.common.ui.tools.onClick
import com.brivono.common.ui.tools.setGone
import com.brivono.common.ui.tools.setVisible
import com.brivono.common.ui.view.WebViewActivity
import com.brivono.common.util.getTAG
import com.brivono.common.util.isNotNullOrEmpty
import com.brivono.wallet.R
import com.brivono.wallet.common.util.TripType
import com.brivono.wallet.databinding.FlightItemBinding
import com.brivono.wallet.tripBookingDetails.flight.viewmodel.CheckInInfo
import com.brivono.wallet.tripBookingDetails.flight.viewmodel.FlightInfo
import com.brivono.wallet.tripBookingDetails.flight.viewmodel.FlightViewModel
import com.brivono.common.ui.R as UiR

class FlightsAdapter(
    val viewModel: FlightViewModel,
    val childFragmentManager: FragmentManager,
    val clipboardManager: ClipboardManager,
    val openBottomSheetDialog: (String) -> Unit
) : RecyclerView.Adapter<FlightsAdapter.FlightViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlightViewHolder {
        val viewBinding = FlightItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FlightViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: FlightViewHolder, position: Int) {
        // This and getItemCount both read preparedData.flightInfo live, so replacing that list
        // without notifying the adapter can make a bound position fall out of range.
        holder.bind(viewModel.preparedData.flightInfo[position], position)
    }

    override fun getItemCount(): Int {
        return viewModel.preparedData.flightInfo.size
    }

    inner class FlightViewHolder(private val binding: FlightItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(flight: FlightInfo, position: Int) {
            // The fallback applies only when the whole formatted string is blank, so whether empty
            // name and number parts trigger it depends on the literal text in the pattern.
            binding.airlineFlight.text = context.getString(R.string.airline_flight_pattern)
                .format(flight.flightName, flight.flightNumber)
                .ifBlank { context.getString(R.string.flight_no_airline_data) }

            binding.flightLength.text = flight.flightDuration ?: context.getString(R.string.no_data)

            // The pattern receives the adult free-baggage value first and the adult hand-baggage
            // value second.
            binding.baggageC2a.text = context.getString(R.string.baggage_allowance_title).format(
                flight.baggageAllowanceInfo.freeBaggage.adult,
                flight.baggageAllowanceInfo.handBaggage.adult)

            // The button is hidden only when all three values are exactly "-". For example, hand
            // "-", free "-" and additional "1" keeps it visible and clickable.
            if (flight.baggageAllowanceInfo.handBaggage.adult == "-"
                && flight.baggageAllowanceInfo.freeBaggage.adult == "-"
                && flight.baggageAllowanceInfo.additionalBaggage == "-") {
                binding.baggageC2a.setGone()
            } else {
                binding.baggageC2a.setVisible()
                // The listener is set again on every bind, so a recycled holder opens the dialog
                // for the flight it currently shows.
                binding.baggageC2a.onClick {
                    FlightBaggageInfoDialog(flight.baggageAllowanceInfo)
                        .show(childFragmentManager, binding.getTAG())
                }
            }

            // The stop-over count is shared by all rows, so each row shows the same icon: 0 gives
            // direct, 1 gives one stop, and any other value gives multi.
            binding.iconAirplane.setImageResource(
                when (viewModel.preparedData.stopOverCount) {
                    0 -> R.drawable.ic_airplane_circled_gray_direct
                    1 -> R.drawable.ic_airplane_circled_gray_one
                    else -> R.drawable.ic_airplane_circled_gray_multi
                }
            )

            // Missing parts become empty strings. If both are null the result is " ", which is
            // blank, so no_data is shown. If only the date is present, the text keeps a leading
            // space.
            binding.departureDate.text = String.format("%s %s", flight.departureDayOfWeek ?: "", flight.departureDate ?: "")
                .ifBlank { context.getString(R.string.no_data) }
            binding.departureTime.text = flight.departureTime ?: context.getString(R.string.no_data)
            binding.departureAirportCity.text = flight.departureCity ?: context.getString(R.string.no_data)
            binding.departureAirportCode.text = flight.departureAirportCode ?: context.getString(R.string.no_data)

            binding.arrivalDate.text = String.format("%s %s", flight.arrivalDayOfWeek ?: "", flight.arrivalDate ?: "")
                .ifBlank { context.getString(R.string.no_data) }
            binding.arrivalTime.text = flight.arrivalTime ?: context.getString(R.string.no_data)
            binding.arrivalAirportCity.text = flight.arrivalCity ?: context.getString(R.string.no_data)
            binding.arrivalAirportCode.text = flight.arrivalAirportCode ?: context.getString(R.string.no_data)

            //no Stopps in last row
            if (position+1 == itemCount) { binding.stopSection.visibility = View.GONE } else {
                // This branch runs for every row except the last. With 3 items, position 2 gives
                // 2+1 == 3, so the stop section is hidden on that row.
                binding.stopSection.visibility = View.VISIBLE
                binding.stop.text = String.format(
                    context.getString(R.string.stop_over_duration),
                    flight.stopOverDuration ?: context.getString(R.string.no_data))
            }

            // Both blocks are hidden explicitly so a recycled row doesn't keep them. For active
            // trips, airportCheckIn is always shown, while initOnlineCheckIn decides whether
            // onlineCheckIn is visible.
            if (flight.tripType != TripType.ACTIVE) {
                binding.onlineCheckIn.setGone()
                binding.airportCheckIn.setGone()
            } else {
                initOnlineCheckIn(flight.checkinInfo, binding, context)
                initAirportCheckIn(flight.checkinInfo, binding, context)
                binding.airportCheckIn.setVisible()
            }
        }
    }

    /**
     * A null or empty URL hides the whole online block. Otherwise the method fills the title, file
     * key, airline text and click handlers, and shows the block last.
     */
    private fun initOnlineCheckIn(checkinInfo: CheckInInfo, binding: FlightItemBinding, context: Context) {
        val onlineCheckinUrl = checkinInfo.onlineCheckinUrl
        if (onlineCheckinUrl.isNullOrEmpty()) {
            binding.onlineCheckIn.setGone()
        } else {
            val airlineName = checkinInfo.airlineName
            // The same title text is reused as the web view's title.
            val titleText = if (airlineName.isNotNullOrEmpty()) {
                context.getString(R.string.online_checkin_title).format(airlineName)
            } else {
                context.getString(R.string.online_checkin_title_default)
            }
            binding.onlineCheckinTitle.text = titleText

            // Set fileKey and description
            val fileKey = checkinInfo.fileKey
            // Without a key, the copy group is hidden and the fallback description is shown. With
            // a key, tapping the group replaces the clipboard contents with it.
            if (fileKey.isNullOrEmpty()) {
                binding.fileKeyDescription.text = context.getString(R.string.online_checkin_filekey_description_fallback_text)
                binding.fileKeyGroup.setGone()
            } else {
                binding.fileKeyValue.text = fileKey
                binding.fileKeyDescription.text = context.getString(R.string.online_checkin_filekey_description_text)
                binding.fileKeyGroup.setVisible()
                binding.fileKeyGroup.onClick {
                    clipboardManager.text = fileKey
                }
            }

            // airline information
            checkinInfo.airlineInformationText?.let {
                // A null text hides the view. An empty string still shows the view.
                binding.airlineInformationText.text = it
                binding.airlineInformationText.setVisible()
            } ?: binding.airlineInformationText.setGone()

            binding.onlineCheckinC2a.setVisible()
            binding.onlineCheckinC2a.onClick {
                // The stored URL string is parsed at tap time and opened in WebViewActivity under
                // the check-in title.
                WebViewActivity.showUri(context, Uri.parse(onlineCheckinUrl), titleText, true)
            }

            binding.fileKeyAdditionalInfo.onClick {
                openBottomSheetDialog(context.getString(R.string.filekey_additional_info_text))
            }

            binding.onlineCheckIn.setVisible()
        }
    }

    /**
     * Builds a spannable description from the start text, followed by either the fee sentence or
     * the fallback text. A click handler opens the longer description in the bottom sheet.
     */
    private fun initAirportCheckIn(checkinInfo: CheckInInfo, binding: FlightItemBinding, context: Context) {

        val fee = checkinInfo.fee
        val checkInDescription = SpannableStringBuilder()
        checkInDescription.append(context.getString(R.string.airport_checkin_start_text))
        if (fee != null) {
            checkInDescription.append(context.getString(R.string.airport_checkin_fee_pattern).format(fee))
            // These offsets assume the formatted fee pattern ends with the fee. For example, with
            // a length of 40 after the append and a 7-character fee, the span covers 33 to 40.
            val startPosition = checkInDescription.length - fee.length
            val endPosition = checkInDescription.length
            checkInDescription.append(context.getString(R.string.airport_checkin_per_person_text))
            checkInDescription.setTextSpan(ForegroundColorSpan(ContextCompat.getColor(context, UiR.color.font_color_error)), startPosition, endPosition)
        } else {
            checkInDescription.append(context.getString(R.string.airport_checkin_fallback_text))
        }
        // The image span draws the arrow in place of the final character of the per-person or
        // fallback text. It needs a non-empty builder, or the start offset would be -1.
        ImageSpan(context, UiR.drawable.arrow_right_blue_20dp).apply {
            drawable.setTint(ContextCompat.getColor(context, UiR.color.font_color_link))
            checkInDescription.setSpan(this, checkInDescription.length -1, checkInDescription.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.airportCheckIn.text = checkInDescription

        binding.airportCheckIn.onClick {
            openBottomSheetDialog(context.getString(R.string.airport_checkin_description_text))
        }
    }
}
