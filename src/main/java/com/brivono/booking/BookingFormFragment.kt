/*
 * Hosts a booking form that is built elsewhere inside a scroll view, below a header, and acts as
 * the passive view a presenter drives through BookingFormContract. The presenter passes in a
 * BaseControlGroup through showForm, then may slide it in, scroll to a node, toggle the progress
 * bar and next button, and open date-picker or confirmation dialogs. User input goes back out
 * through userActionsListener, and lifecycleListener is told once the activity is created. The
 * pending picker node and confirmation tag live in two fields that are saved to the state bundle
 * and restored in onCreate, so dialog results that arrive after recreation can still be routed.
 * Several methods check isAdded first and only log a warning when the fragment is detached.
 */
package com.brivono.booking

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import androidx.core.view.ViewCompat
import com.brivono.booking.databinding.FragmentBookingFormBinding
import com.brivono.booking.databinding.ViewBookingFormHeaderBinding
import com.brivono.booking.domain.entity.BookingFormNode
import com.brivono.booking.ui.builder.control.BaseControlGroup
import com.brivono.booking.ui.fragment.BookingDatePickerFragment
import com.brivono.booking.ui.fragment.BookingDialogFragment
import com.brivono.booking.ui.util.BookingFormHeaderViewHolder
import com.brivono.booking.ui.view.ConfirmationFormCardView
import com.brivono.booking.ui.view.DefaultFormCardView
import com.brivono.common.data.config.WebConfig
import com.brivono.common.ui.dialog.SimpleConfirmationDialog
import com.brivono.mobile.mpgproxy.model.offer.Offer
import java.io.Serializable
import org.joda.time.LocalDate
import androidx.fragment.app.Fragment

/**
 * A wrapping fragment where the user can actually enter field data like email, phone number etc during the booking process.
 */
@SuppressLint("InflateParams")
class BookingFormFragment : Fragment(), BookingFormContract.View, BookingDialogFragment.Callback, SimpleConfirmationDialog.OnConfirmationCallback {

    companion object {
        const val TAG = "BookingFormFragment"
        const val STATE_BUNDLE_TAG = "state"
        const val DATE_PICKER_TAG = "PickerDialog"

        private const val INTERPOLATOR_FACTOR = 2.0F
        /**
         * Each slid-in view animates for DURATION_INITIAL plus DURATION_NEXT_VIEW_FACTOR times its
         * position, so later views settle after earlier ones; e.g. position 2 takes 700 + 300 × 2
         * = 1300 ms.
         */
        private const val DURATION_INITIAL = 700
        private const val DURATION_NEXT_VIEW_FACTOR = 300

        private const val START_DELAY = 80L

    }

    /**
     * The absolute field/container ViewGroup of all fields.
     */
    lateinit var form: BaseControlGroup<*>

    /**
     * Receives button clicks, picker results and confirmation outcomes; every call through it is
     * skipped while it is null.
     */
    var userActionsListener: BookingFormContract.UserActionsListener? = null
    /**
     * Told from onActivityCreated that the interface is ready; nothing happens if it is still null
     * then.
     */
    var lifecycleListener: BookingFormContract.LifecycleListener? = null
    /**
     * Tag of the confirmation dialog shown last; it is handed back in onConfirmed or onCancelled
     * and then cleared, so a second callback reports nothing.
     */
    private var visibleConfirmationDialogTag: String? = null
    /**
     * Form node that the open date picker belongs to; set when the picker is added, then read and
     * cleared in onPickerDialogResult.
     */
    private var visibleDatePicketDialogTargetNode: BookingFormNode? = null

    /**
     * Inflated without a parent once per fragment instance, on first use, and reused by every
     * showForm call.
     */
    private val headerViewBinding: ViewBookingFormHeaderBinding by lazy {
        ViewBookingFormHeaderBinding.inflate(layoutInflater)
    }

    /**
     * Created lazily on the first bindBookingFormHeader call; requireContext throws if the
     * fragment is not attached at that moment.
     */
    private val headerViewHolder: BookingFormHeaderViewHolder by lazy {
        BookingFormHeaderViewHolder(headerViewBinding, requireContext())
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws if a
     * presenter call reaches the view outside that window.
     */
    private var _binding: FragmentBookingFormBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pending dialog state is restored only on recreation; a missing or differently typed
        // value leaves both fields null through the safe cast.
        if (savedInstanceState != null) {
            (savedInstanceState.getSerializable(STATE_BUNDLE_TAG) as? BookingFormState)?.run {
                // The this@ qualifier is needed because inside run the bare names resolve to the
                // state object's properties of the same names.
                this@BookingFormFragment.visibleDatePicketDialogTargetNode = visibleDatePicketDialogTargetNode
                this@BookingFormFragment.visibleConfirmationDialogTag = visibleConfirmationDialogTag
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lifecycleListener?.onInterfaceInitialized()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentBookingFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.buttonBookingToOverview.setOnClickListener { userActionsListener?.onToOverviewClicked() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the destroyed view hierarchy; any binding access after this throws until
        // onCreateView runs again.
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Both pending-dialog fields are written as one Serializable, so a non-null node must
        // itself be serializable when the bundle is written.
        outState.putSerializable(STATE_BUNDLE_TAG, BookingFormState(visibleDatePicketDialogTargetNode, visibleConfirmationDialogTag))
    }

    /**
     * Snapshot of the two pending-dialog fields, written in onSaveInstanceState and read back in
     * onCreate.
     */
    data class BookingFormState(
        val visibleDatePicketDialogTargetNode: BookingFormNode?,
        val visibleConfirmationDialogTag: String?
    ) : Serializable

    // region
    // =============================================================================================
    // THE INFLATED FORM VIEW
    // =============================================================================================

    /**
     * Shows the inflated view that will be hosted inside this page.
     * @param form The Parent layout definition of this form.
     */
    override fun showForm(form: BaseControlGroup<*>) {
        // Kept for slideInForm and scrollToFormPartWithNode; both throw
        // UninitializedPropertyAccessException if they are called before showForm.
        this.form = form

        with(binding.fragmentBookingFormContainer) {
            // Clearing first lets showForm run repeatedly without stacking copies, and it keeps
            // the header above the form.
            removeAllViews()
            addView(headerViewBinding.root)
            addView(form.view)
        }
    }

    /**
     * A null points value is shown as 0.
     */
    override fun bindBookingFormHeader(offer: Offer, hotelName: String, clubPoints: Int?) =
        headerViewHolder.bind(offer, hotelName, clubPoints ?: 0)

    override fun showReservationInfoDialog(banner: WebConfig.Ota.Banner) {
        ReservationInfoDialog.showDialog(childFragmentManager, banner)
    }

    // endregion

    // region
    // =============================================================================================
    // SCREEN INTERACTION AND DIALOGS
    // =============================================================================================

    /**
     * Sets the visibility of the progress spinner inside this page.
     */
    override fun setProgressBarVisibility(visible: Boolean) {
        // INVISIBLE rather than GONE keeps the spinner's layout space, so nearby views do not
        // shift when it toggles.
        binding.fragmentBookingFormProgressBar.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    override fun setNextButtonVisibility(visible: Boolean) {
        binding.buttonBookingToOverview.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Slides in the form into view.
     */
    override fun slideInForm() {
        // Counts every animated view in order across both nesting levels, which staggers their
        // durations.
        var offset = 0
        // Views start one fragment height below their resting place; if there is no view yet the
        // start is 0, so nothing visibly slides.
        val startPositionY = view?.height?.toFloat() ?: 0.toFloat()
        form.addedChildren.forEach { childControl ->
            // Card views and plain controls slide in as a whole, other groups slide in child by child
            if ( childControl.view is ConfirmationFormCardView || childControl.view is DefaultFormCardView || childControl !is BaseControlGroup<*>) {
                // The !! throws if a direct child control has no view.
                animateSlideIn(childControl.view!!, startPositionY, offset++)
            } else {
                // Only the direct children of a plain group are animated; anything nested deeper
                // moves along with its parent.
                childControl.addedChildren.forEach { innerControl ->
                    animateSlideIn(innerControl.view!!, startPositionY, offset++)
                }
            }
        }
    }

    private fun animateSlideIn(view: View, startPositionY: Float, viewPosition: Int) {
        // The offset is applied at once, before START_DELAY, so views already sit lowered while
        // the animation waits to start.
        view.translationY = startPositionY
        ViewCompat.animate(view)
            .translationY(0f)
            .setStartDelay(START_DELAY)
            .setDuration(DURATION_INITIAL + DURATION_NEXT_VIEW_FACTOR.toLong() * viewPosition)
            .setInterpolator(DecelerateInterpolator(INTERPOLATOR_FACTOR))
            .start()
    }

    /**
     * Scrolls to a particular FormPart
     * @param fieldNode The node of the FormPart to scroll to.
     */
    override fun scrollToFormPartWithNode(fieldNode: BookingFormNode) {
        if (!isAdded) {
            Log.w(TAG, "Unable to scroll to view in form. Fragment detached")
            return
        }

        Log.d(TAG, "Scrolling to view with node: $fieldNode")
        // Null when no view matches the node, in which case no scroll happens.
        val view = form.findViewByNode(fieldNode)
        // Subtracting this value leaves a gap above the target view after scrolling; e.g. a view
        // 900 px down with a 48 px value scrolls to 852.
        val bottomMargin = resources.getDimensionPixelOffset(R.dimen.booking_form_error_scroll_top_margin)

        view?.run {
            val offset = getViewTopOffsetInScrollView(this)
            binding.fragmentBookingFormScrollView.smoothScrollTo(0, offset - bottomMargin)
        }
    }

    override fun scrollVertical(y: Int) {
        binding.fragmentBookingFormScrollView.scrollTo(0, y)
    }

    override fun getCurrentVerticalScrollPosition(): Int {
        return binding.fragmentBookingFormScrollView.scrollY
    }

    /**
     * Show a PickerDialog for a form field.
     */
    override fun showDatePickerDialog(fieldNode: BookingFormNode, title: String, initialDate: LocalDate, minDate: LocalDate?, maxDate: LocalDate?) {
        if (!isAdded) {
            Log.w(TAG, "Unable to show DatePickerDialog. Fragment detached")
            return
        }

        // Only one picker is shown at a time; a duplicate request keeps the node already pending.
        if (childFragmentManager.findFragmentByTag(DATE_PICKER_TAG) == null) {
            visibleDatePicketDialogTargetNode = fieldNode
            val fragment = BookingDatePickerFragment.create(title, initialDate, minDate, maxDate)
            childFragmentManager.beginTransaction()
                .add(fragment, DATE_PICKER_TAG)
                .commit()
        } else {
            Log.w(TAG, "Date picker already on screen. Rejecting show picker dialog request.")
        }
    }

    override fun showConfirmationDialog(tag: String, title: String, message: String, confirmMsg: String, cancelMsg: String) {
        if (!isAdded) {
            Log.w(TAG, "Unable to show Confirmation dialog. Fragment detached")
            return
        }

        // A new confirmation replaces any tag still pending, so only the latest dialog's tag is
        // reported back.
        visibleConfirmationDialogTag = tag
        // The answer comes back through onConfirmed or onCancelled, because this fragment
        // implements OnConfirmationCallback.
        SimpleConfirmationDialog.showDialog(childFragmentManager, title, message, confirmMsg, cancelMsg, false)
    }

    override fun showToastMessage(message: String) {
        if (!isAdded) {
            Log.w(TAG, "Unable to show toast. Fragment detached")
            return
        }

        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    // endregion

    // region
    // =============================================================================================
    // CALLBACKS AND CALLED INTERFACE METHODS
    // =============================================================================================

    /**
     * Callback invoked from a dialog pertaining to a datepicker. Refer to [showDatePickerDialog]
     */
    override fun onPickerDialogResult(result: Any) {
        // Any result that is not a LocalDate is not forwarded, but the target node is still
        // cleared.
        if (result is LocalDate) {
            // The !! throws if a date arrives while no target node is set.
            userActionsListener?.onDatePickerDialogResult(visibleDatePicketDialogTargetNode!!, result)
        }
        visibleDatePicketDialogTargetNode = null
    }


    override fun onConfirmed() {
        visibleConfirmationDialogTag?.let { userActionsListener?.onConfirmationDialogConfirmed(it) }
        visibleConfirmationDialogTag = null
    }

    override fun onCancelled() {
        visibleConfirmationDialogTag?.let { userActionsListener?.onConfirmationDialogCancelled(it) }
        visibleConfirmationDialogTag = null
    }

    override val isReady: Boolean get() = isAdded

    // endregion

    // region
    // =============================================================================================
    // HELPER METHODS
    // =============================================================================================

    /**
     * Get parent of view and add its 'top' till you reached the scrollview.
     */
    private fun getViewTopOffsetInScrollView(view: View): Int {
        // Adds the top of the view and of each ancestor up to the scroll view's direct child; e.g.
        // a view at top 40 inside a card at top 300 inside content at top 0 gives 340.
        var scrollPosition = 0
        var currentParent = view
        do {
            scrollPosition += currentParent.top
            // The cast throws if the walk leaves the view tree without meeting the scroll view.
            currentParent = currentParent.parent as View
        } while (currentParent != binding.fragmentBookingFormScrollView)

        return scrollPosition
    }

    // endregion
}
