/*
 * Lists choice groups in a RecyclerView, with one ContributionChoicesBinding row per group.
 * Binding a row wraps the group's key and its ChoiceVMAdapter into a ChoiceViewModel, so the
 * layout gets both the label and the adapter for that group's items.
 */
package com.brivono.review.channel.contributions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivono.review.channel.databinding.ContributionChoicesBinding

class ChoicesVMAdapter(
  val items: List<ReviewContributionViewModel.ChoiceListViewModel.ChoiceViewModel>,
) : RecyclerView.Adapter<ChoicesVMAdapter.ChoicesVMViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoicesVMViewHolder {
    val binding = ContributionChoicesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ChoicesVMViewHolder(binding)
  }

  override fun getItemCount(): Int = items.size

  override fun onBindViewHolder(holder: ChoicesVMViewHolder, position: Int) {
    holder.bind(items[position])
  }

  class ChoicesVMViewHolder(val binding: ContributionChoicesBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(choiceViewModel: ReviewContributionViewModel.ChoiceListViewModel.ChoiceViewModel) {
      // A new wrapper is built on every bind, but the inner adapter is the same object held by the
      // model, so rebinding a row does not create new item adapters.
      binding.choiceVM = ChoiceViewModel(
        choiceViewModel.key,
        choiceViewModel.valuesAdapter,
      )
    }
  }

  /**
   * Holds only the values the row layout reads through its choiceVM variable.
   */
  class ChoiceViewModel(
    val key: String,
    val adapter: ChoiceVMAdapter,
  )
}
