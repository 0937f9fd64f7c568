/*
 * Builds a customer comment module in which presenter-supplied titles become toggleable checkboxes
 * and the selected titles form the module's comment value. Each toggle saves the selection through
 * the presenter and pushes the titles, joined by newlines, as the customer_comment value. The
 * details area (child placeholder, checkboxes, information) starts collapsed behind an info
 * button. It opens on that button, on any child value change, or on an error while collapsed. The
 * binding exists only once createView has run, so every view access depends on that.
 */
package com.brivono.booking.ui.builder.control.module

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.FrameLayout

import com.brivono.booking.databinding.CustomerCommentFormModuleControlBinding
import com.brivono.booking.databinding.FormCheckboxRowBinding
import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.booking.ui.builder.control.BaseControlGroup
import com.brivono.mobile.mpgproxy.model.data.booking.FormModule

internal class CustomerCommentFormModuleControl(
    val context: Context,
    formData: FormModule,
    moduleNode: BookingFormNode,
    val presenter: CustomerCommentModuleControlContract.Presenter,
) : BaseControlGroup<FormModule>(formData, moduleNode) {

    private var _binding: CustomerCommentFormModuleControlBinding? = null
    /**
     * Throws if read before createView has set _binding.
     */
    private val binding get() = _binding!!
    /**
     * Titles currently ticked, in the order they were ticked; joined, it becomes the comment
     * value.
     */
    private var checkboxList: ArrayList<String> = arrayListOf()

    override fun createView(parent: ViewGroup?) {
        _binding = CustomerCommentFormModuleControlBinding
            .inflate(LayoutInflater.from(context), parent, false)
        internalView = binding.root
        // Details start collapsed; areDetailsVisible reads only this placeholder's visibility.
        binding.customerCommentFormModuleControlChildPlaceholder.visibility = View.GONE
        initCheckboxes()
        initListeners()
    }

    private fun initCheckboxes() {
        val managedCheckbox = presenter.selectedCheckbox
        // Starts empty so a second createView does not keep titles from an earlier view.
        checkboxList = arrayListOf()
        presenter.commentList?.forEach { checkboxTitle ->
            val checkboxBinding = FormCheckboxRowBinding
                .inflate(
                    LayoutInflater.from(context),
                    binding.customerCommentCheckboxes,
                    false)
            checkboxBinding.formCheckboxText.text = checkboxTitle

            // Titles the presenter already holds as selected start ticked and are counted in the
            // list.
            if (managedCheckbox != null && managedCheckbox.contains(checkboxTitle)) {
                checkboxBinding.formCheckboxIcon.isSelected = true
                checkboxList.add(checkboxTitle)
            }

            checkboxBinding.formCheckboxClickableContainer.setOnClickListener {
                // The icon's selected state is the source of truth: a tick adds the title, an
                // untick removes it.
                val selectedCheckbox = checkboxBinding.formCheckboxIcon.isSelected
                checkboxBinding.formCheckboxIcon.isSelected = !selectedCheckbox
                if (!selectedCheckbox) {
                    // Guard keeps a title from appearing twice in the joined comment.
                    if (!checkboxList.contains(checkboxTitle)) {
                        checkboxList.add(checkboxTitle)
                    }
                } else {
                    checkboxList.remove(checkboxTitle)
                }
                presenter.saveSelectedCheckbox(checkboxList)
                updateChangeInCustomerCommentValue()
            }

            binding.customerCommentCheckboxes.addView(checkboxBinding.root)
        }
        // Pushes the initial state even with nothing ticked, which gives an empty comment value.
        presenter.saveSelectedCheckbox(checkboxList)
        updateChangeInCustomerCommentValue()
    }

    private fun initListeners() {
        binding.customerCommentFormModuleControlInfo.setOnClickListener {
            presenter.onHintDetailClicked()
            setDetailsVisibility(true)
        }
    }

    private fun updateChangeInCustomerCommentValue() {
        // Calls the base method directly, so this push skips the override below and does not open
        // the details. For example, ticking "A" then "B" sends "A\nB".
        super.onFieldUnderlyingValueChanged(
            BookingFormNode(
                "customer_comment",
                "customer_comment",
                0,
                "customer_comment",
            ),
            checkboxList.joinToString(separator = "\n"))
    }

    override fun onFieldErrorUnderlyingValueChanged(
        fieldNode: BookingFormNode,
        error: String?,
    ) {
        super.onFieldErrorUnderlyingValueChanged(fieldNode, error)
        // An error expands collapsed details so the problem is visible; a null error changes
        // nothing.
        if (error != null && !areDetailsVisible()) {
            setDetailsVisibility(visible = true)
        }
    }

    override fun onFieldUnderlyingValueChanged(fieldNode: BookingFormNode, value: Any) {
        super.onFieldUnderlyingValueChanged(fieldNode, value)
        // Any value reported by a child control opens the details; checkbox pushes bypass this.
        if (!areDetailsVisible()) {
            setDetailsVisibility(visible = true)
        }
    }

    override fun getChildrenContainer(): FrameLayout {
        return binding.customerCommentFormModuleControlChildPlaceholder
    }

    /**
     * Placeholder, checkboxes and information always switch together, and the info button takes
     * the opposite state.
     */
    private fun setDetailsVisibility(visible: Boolean) {
        if (visible) {
            binding.customerCommentFormModuleControlChildPlaceholder.visibility = View.VISIBLE
            binding.customerCommentCheckboxes.visibility = View.VISIBLE
            binding.customerCommentInformation.visibility = View.VISIBLE
            binding.customerCommentFormModuleControlInfo.visibility = View.GONE
        } else {
            binding.customerCommentFormModuleControlChildPlaceholder.visibility = View.GONE
            binding.customerCommentCheckboxes.visibility = View.GONE
            binding.customerCommentInformation.visibility = View.GONE
            binding.customerCommentFormModuleControlInfo.visibility = View.VISIBLE
        }
    }

    private fun areDetailsVisible() =
        binding
            .customerCommentFormModuleControlChildPlaceholder
            .visibility == View.VISIBLE
}
