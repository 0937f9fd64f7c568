/*
 * Shows the summary's named slider values in a RecyclerView, with one ContributionSliderBinding
 * row per item. On bind, the item's value goes with the slider_aspect_bar drawable to
 * HotelResources.getClippedSliderDrawable. The returned drawable is then paired with the item's
 * name in a SliderViewModel and set on the binding.
 */
package com.brivono.review.channel.contributions

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivono.common.ui.R
import com.brivono.common.ui.extensions.getContext
import com.brivono.common.ui.tool.hotel.HotelResources
import com.brivono.review.channel.databinding.ContributionSliderBinding

class SummaryVMAdapter(
  val items: List<ReviewContributionViewModel.SummaryViewModel.SliderItemViewModel>,
) : RecyclerView.Adapter<SummaryVMAdapter.SummaryItemViewHolder>() {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SummaryItemViewHolder {
    val binding = ContributionSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return SummaryItemViewHolder(binding)
  }

  override fun getItemCount(): Int = items.size

  override fun onBindViewHolder(holder: SummaryItemViewHolder, position: Int) {
    holder.bind(items[position])
  }

  class SummaryItemViewHolder(val binding: ContributionSliderBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(sliderItemViewModel: ReviewContributionViewModel.SummaryViewModel.SliderItemViewModel) {
      // If the helper returns null, nothing is assigned, so a recycled row keeps the sliderVM of
      // the item it showed before.
      HotelResources.getClippedSliderDrawable(getContext(), R.drawable.slider_aspect_bar, sliderItemViewModel.value)?.let {
        binding.sliderVM = SliderViewModel(
          name = sliderItemViewModel.name,
          drawable = it,
        )
      }
    }
  }

  /**
   * It is only built once a drawable exists, so the layout never receives a null drawable from
   * this adapter.
   */
  class SliderViewModel(
    val name: String,
    val drawable: Drawable,
  )
}
