/*
 * Shows a list of facility categories passed in through the fragment arguments, with one inflated
 * row per category holding a title and an expandable text body. A caller creates the fragment
 * through instantiate, which stores the array as a serializable argument. onCreateView reads it
 * back in inflateFacilities and adds each row to the container. It then pads the top by the status
 * bar height when the window uses a translucent status bar.
 */
package com.brivono.hoteldetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.brivono.R
import com.brivono.common.tools.ArraysTools
import com.brivono.common.ui.tool.UITools
import com.brivono.common.ui.view.ExpandableTextView
import com.brivono.hoteldetails.api.model.FacilityCategory

class HotelFacilityFragment : Fragment() {

    private val formatter = FacilityFormatter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.hotel_facility_fragment, container, false)
        val facilityContainer = view.findViewById<ViewGroup>(R.id.hotel_facility_container)
        inflateFacilities(inflater, facilityContainer)
        // Stays 0 unless the status bar is translucent, so content is only pushed down when it
        // would otherwise draw under the bar.
        var statusBarHeight = 0
        if (UITools.windowHasFlag(requireActivity().window, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)) {
            statusBarHeight = UITools.getStatusBarHeight(requireContext())
        }
        view.setPadding(0, statusBarHeight, 0, 0)
        return view
    }

    private fun inflateFacilities(inflater: LayoutInflater, facilityContainer: ViewGroup) {
        // requireArguments throws if no arguments were set, so the fragment must be created
        // through instantiate; the serialized array is cast back to FacilityCategory elements
        // before the loop.
        val facilities = ArraysTools.castSerializedArray(requireArguments().getSerializable(ARG_FACILITIES), FacilityCategory::class.java)
        for (facility in facilities) {
            // attachToRoot is false so the row gets the container's layout params but is only
            // added by the explicit addView below.
            val categoryView = inflater.inflate(R.layout.hotel_facility_category, facilityContainer, false)
            val categoryTitle = categoryView.findViewById<TextView>(R.id.hotel_facility_category_title)
            val categoryText = categoryView.findViewById<ExpandableTextView>(R.id.hotel_facility_category_text)
            val expandIndicator = categoryView.findViewById<ImageView>(R.id.hotel_facility_category_toggle)
            categoryTitle.text = facility.name
            categoryText.text = formatter.formatCategory(facility)
            categoryText.setIndicatorView(expandIndicator)
            // Tapping the body text toggles its expanded state, and the indicator bound above
            // belongs to the same view.
            categoryText.setOnClickListener { categoryText.toggleExpand(null) }
            facilityContainer.addView(categoryView)
        }
    }

    companion object {
        private const val ARG_FACILITIES = "facilities"

        fun instantiate(facilities: Array<FacilityCategory>): HotelFacilityFragment {
            val arguments = Bundle()
            arguments.putSerializable(ARG_FACILITIES, facilities)

            val fragment = HotelFacilityFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
