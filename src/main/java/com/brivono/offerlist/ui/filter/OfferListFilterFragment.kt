/*
 * Shows a tappable bar that summarizes the offer list's current filter settings. Each view-state
 * update that carries filter settings is turned into a FilterSummary. That summary chooses one of
 * two text builders, hotel-only or package. The builder's parts are joined, and a bold,
 * link-coloured, uppercase filter label is appended after them. A tap anywhere on the fragment's
 * view is forwarded to the shared view model.
 */
package com.brivono.offerlist.ui.filter

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.brivono.common.ui.extensions.append
import com.brivono.common.ui.extensions.bold
import com.brivono.common.ui.extensions.color
import com.brivono.common.ui.tools.observeNotNull
import com.brivono.filter.utils.FilterSummary
import com.brivono.offerlist.R
import com.brivono.offerlist.databinding.FragmentOfferListFilterBinding
import com.brivono.offerlist.ui.OfferListViewModel
import com.brivono.offerlist.util.extensions.getOfferListViewModel
import java.util.Locale

class OfferListFilterFragment : Fragment() {

    private var _binding: FragmentOfferListFilterBinding? = null
    /**
     * This non-null accessor only works between onCreateView and onDestroyView, and it throws
     * outside that window.
     */
    private val binding get() = _binding!!
    private val viewModel: OfferListViewModel by getOfferListViewModel()

    /**
     * This is built once on first use, which needs an attached context, and is then reused for
     * every layout update.
     */
    private val filtersSearchText: SpannableStringBuilder by lazy {
        getString(R.string.offer_list_filter_button).uppercase(Locale.US)
            .color(
                ContextCompat.getColor(
                    requireContext(),
                    com.brivono.common.ui.R.color.font_color_link,
                ),
            )
            .bold()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentOfferListFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.setOnClickListener {
            viewModel.onFilterBarClicked()
        }

        // Observing with the view lifecycle stops updates once the view is destroyed, and states
        // without filter settings leave the bar unchanged.
        viewModel.viewState.observeNotNull(viewLifecycleOwner) { viewState ->
            viewState.filterSettings?.let { filterSettings ->
                updateLayout(FilterSummary.fromSettings(filterSettings))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    private fun updateLayout(filterSummary: FilterSummary) {
        val filterText =
            if (filterSummary.isHotelOnly) getHotelOnlyFilterText(filterSummary) else getPackageFilterText(
                filterSummary,
            )

        with(binding) {
            offerFilterTitle.text = filterSummary.getTravelTypeText(requireContext())
            // Two spaces separate the summary text from the filter label.
            offerFilterText.text = filterText.append("  ").append(filtersSearchText)
        }
    }

    private fun getPackageFilterText(filterSummary: FilterSummary): String {
        // Empty parts are dropped before joining, so an empty airport text with three filled parts
        // gives "a | b | c" with no trailing separator.
        return listOf(
            filterSummary.getTimeRangeText(),
            filterSummary.getTravelDurationText(requireContext()),
            filterSummary.getTravellersText(requireContext()),
            filterSummary.getAirportText(requireContext()),
        ).filter { it.isNotEmpty() }.joinToString(separator = " | ")
    }

    private fun getHotelOnlyFilterText(filterSummary: FilterSummary): String {
        // Unlike the package summary, this leaves out duration and airport and adds the board
        // type.
        return listOf(
            filterSummary.getTimeRangeText(),
            filterSummary.getTravellersText(requireContext()),
            filterSummary.getBoardTypeText(requireContext()),
        ).filter { it.isNotEmpty() }.joinToString(separator = " | ")
    }
}
