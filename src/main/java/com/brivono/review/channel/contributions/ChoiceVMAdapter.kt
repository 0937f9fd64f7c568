/*
 * Shows a flat list of choice items in a RecyclerView. Each row inflates a
 * ContributionChoiceBinding and receives its item through data binding. The adapter only reads the
 * list it was given, so the row count is the size of that list.
 */
package com.brivono.review.channel.contributions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivono.review.channel.databinding.ContributionChoiceBinding

class ChoiceVMAdapter(
  val items: List<ReviewContributionViewModel.ChoiceListViewModel.ChoiceViewModel.ChoiceItemViewModel>,
) :
  RecyclerView.Adapter<ChoiceVMAdapter.ChoicesViewHolder>() {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoicesViewHolder {
    // attachToRoot is false because the RecyclerView attaches the row itself. The parent is passed
    // only so the row's layout params resolve against it.
    val binding = ContributionChoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ChoicesViewHolder(binding)
  }

  override fun getItemCount(): Int = items.size

  override fun onBindViewHolder(holder: ChoicesViewHolder, position: Int) {
    holder.bind(items[position])
  }

  class ChoicesViewHolder(val binding: ContributionChoiceBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(choiceItemViewModel: ReviewContributionViewModel.ChoiceListViewModel.ChoiceViewModel.ChoiceItemViewModel) {
      binding.choiceItemVM = choiceItemViewModel
    }
  }
}
