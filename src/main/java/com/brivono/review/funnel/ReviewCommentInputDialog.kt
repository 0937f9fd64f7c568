/*
 * A full-screen dialog for editing the comment of one review group. The text, title, hint and
 * rating line all come from an InputConfig passed as a Parcelable argument. On state save, a copy
 * of that config carrying the current edit text is stored. onViewCreated prefers that saved copy
 * over the arguments, so a recreated dialog shows the edited text. Both the close and continue
 * buttons hand the text to the target fragment, or else to the activity, and then dismiss the
 * dialog.
 */
package com.brivono.review.funnel

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.brivono.common.ui.R
import com.brivono.common.ui.dialog.FullScreenDialogFragment
import com.brivono.common.ui.tools.afterTextChanged
import com.brivono.common.ui.tools.setVisibleOrInvisible
import com.brivono.common.util.SoftKeyboardUtil
import com.brivono.databinding.ReviewCommentInputDialogBinding
import kotlinx.parcelize.Parcelize

class ReviewCommentInputDialog : FullScreenDialogFragment("reviewfunnel/categorycomment") {
    private var _binding: ReviewCommentInputDialogBinding? = null
    /**
     * Throws outside the span between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var config: InputConfig

    @Parcelize
    data class InputConfig(
        val reviewGroup: String,
        val groupTitle: String,
        val groupDescription: String,
        val groupHint: String,
        val ratingString: String,
        val initialComment: String
    ) : Parcelable

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Always starts from the arguments and changes only initialComment; for example, arguments
        // holding "Good" and an edit field holding "Great" save a config with "Great".
        val argsInputConfig = requireArguments().getParcelable<InputConfig>(ARG_CONFIG)!!
        outState.putParcelable(ARG_CONFIG, argsInputConfig.copy(initialComment = binding.inputDescription.text.toString()))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.attributes?.windowAnimations = R.style.FromBottomDialogAnimation
        // Asks for the keyboard as soon as the window appears.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ReviewCommentInputDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Saved state wins over the arguments, so the restored dialog keeps unsaved edits.
        config = (savedInstanceState ?: arguments)?.getParcelable(ARG_CONFIG)!!
        val hasTextOnStart = config.initialComment.isNotBlank()
        // When the dialog opens with a non-blank comment, the continue button stays visible even
        // after the text is cleared, so an existing comment can be emptied; when it opens blank,
        // the button appears only once non-blank text is typed.
        binding.buttonContinue.setVisibleOrInvisible(hasTextOnStart)

        binding.categoryTitle.setText(config.groupTitle)
        binding.categoryRating.setText(config.ratingString)
        binding.descriptionTitle.setText(config.groupDescription)
        binding.inputDescription.setHint(config.groupHint)
        binding.inputDescription.setText(config.initialComment)
        binding.inputDescription.afterTextChanged { newText ->
            binding.buttonContinue.setVisibleOrInvisible(hasTextOnStart || newText.isNotBlank())
        }
        // Closing saves the text just like continuing; it does not discard edits.
        binding.buttonClose.setOnClickListener { applyText() }
        binding.buttonContinue.setOnClickListener { applyText() }

        binding.inputDescription.requestFocus()
        with(SoftKeyboardUtil) { forceOpenKeyboard() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun applyText() {
        val comment = binding.inputDescription.text.toString()
        // If neither the target fragment nor the activity implements the listener, the text is
        // dropped but the dialog still dismisses.
        findListener()?.textChanged(config.reviewGroup, comment)
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, whichever button caused it.
        with(SoftKeyboardUtil) { hideKeyboard(view) }
        super.onDismiss(dialog)
    }

    private fun findListener(): ReviewGroupTextListener? {
        return targetFragment as? ReviewGroupTextListener
            ?: activity as? ReviewGroupTextListener
    }

    interface ReviewGroupTextListener {
        fun textChanged(reviewGroup: String, newText: String)
    }

    companion object {
        private const val TAG = "ReviewCommentInputDialog"
        private const val ARG_CONFIG = "ARG_CONFIG"

        fun <T> showDialog(listenerFragment: T, config: InputConfig): ReviewCommentInputDialog
            where T : Fragment, T : ReviewGroupTextListener {
            return ReviewCommentInputDialog().apply {
                arguments = bundleOf(
                    ARG_CONFIG to config
                )
                setTargetFragment(listenerFragment, 0)
            }.apply {
                // Shown in the target's parent fragment manager, beside the fragment that receives
                // the text.
                show(listenerFragment.parentFragmentManager, TAG)
            }
        }
    }
}
