package com.brivono.review.funnel.flow

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.brivono.R

/**
 * This class provides a simple implementation of ReviewFlow and uses
 * an array of ReviewStep objects to simply step through a series of fragments.
 */
abstract class SimpleArrayFlow internal constructor(
    private val steps: Array<ReviewStep>,
    fragmentManager: FragmentManager,
    savedInstanceState: Bundle?
) : BaseFunnelFlow(fragmentManager) {
    /**
     * The currentStep variable is the state variable for a ReviewFunnel.
     * The fragments associated with this object cannot know what to do next,
     * They only need to know when they're done.  Their job is to know how
     * to provide the user enough data to move to the next step.  In this set-up,
     * The user requests a transition, and the appropriate action is taken.
     * For simple, linear, flows, it's perfectly ok not to keep an exhaustive backstack.
     * The user might be allowed to go back to a prior step, or the next step may simply
     * be ID+1.  However, the currentStep could also be "stacked", meaning the user
     * could have "branched off" from and then return to the main flow.  The concept
     * of a stack can be generalized to a linked list.  This class does *not* implement
     * that level of flexibility.
     */
    private var currentStep: Int

    /**
     * Subclasses may override the `nextStepIndex` method to provide
     * for skipping over a given step in the flow, or to provide for
     * "absorbing" the request into the flow object.  There is no limit
     * to how many "intermediary" steps can be skipped.  Unless
     * the client reaches the end of the array, this method should
     * not return `STEP_INDEX_OUT_OF_STEPS`.
     *
     * @param currentStepIndex the index from which we are advancing
     *
     * @return the next step in the sequence, or STEP_INDEX_OUT_OF_STEPS if there are no more steps
     */
    protected open fun nextStepIndex(currentStepIndex: Int): Int {
        // With three steps, indices 0 and 1 advance to 1 and 2, while 2 returns
        // STEP_INDEX_OUT_OF_STEPS.
        return if (currentStepIndex < steps.size - 1) currentStepIndex + 1 else STEP_INDEX_OUT_OF_STEPS
    }

    /**
     * By default, this method simply decrements the current step and returns it if valid.  Subclasses
     * may override this method to modify how we can transition "backwards".
     * There is no limit
     * to how many "intermediary" steps can be skipped.
     *
     * @param currentStepIndex the index from which we are going back
     *
     * @return the previous step in the sequence, or STEP_INDEX_OUT_OF_STEPS if there are no more steps
     */
    protected open fun previousStep(currentStepIndex: Int): Int {
        // At index 0 this returns STEP_INDEX_OUT_OF_STEPS, so handleBack then returns false.
        return if (currentStepIndex > 0) currentStepIndex - 1 else STEP_INDEX_OUT_OF_STEPS
    }

    /**
     * @return the current step, or null if the currentStep index is out of range
     */
    internal fun getCurrentStepObject(): ReviewStep? {
        // Yields null for any index outside the array, including STEP_INDEX_OUT_OF_STEPS or a
        // restored index past the end.
        return steps.getOrNull(currentStep)
    }

    internal fun getStepAtIndex(index: Int): ReviewStep {
        // Unlike getCurrentStepObject, an out-of-range index throws here.
        return steps[index]
    }

    /*
     * Most of the really interesting stuff happens here.  We have a set of steps and we have a current one.
     * The user has requested the flow to move to the next step.  We must:
     *
     *  -- validate that the current step is complete
     *  -- if a next step exists, update the current step and fragment
     *  -- log if the current step did not validate
     *
     *  @return STEP_INDEX_OUT_OF_STEPS if there is no next step, otherwise the validation result
     */
    override fun requestNextStep(): Int {
        /*
          Before attempting to move on, we need to make sure that the current Fragment
          is in a "complete" state.  Without a fragment the step does not validate.
         */
        val current = currentFragment
        // A missing fragment counts as failed (1), so the flow never advances without one. Only 0
        // means valid.
        val validationResult = current?.validate() ?: 1
        if (validationResult == 0) {
            val nextStep = nextStepIndex(currentStep)
            // At the end of the array currentStep stays unchanged and no fragment is replaced.
            if (nextStep == STEP_INDEX_OUT_OF_STEPS) {
                return nextStep
            }
            currentStep = nextStep
            // Passes the fragment captured before the index moved, so that one is the fragment
            // removed.
            updateFragment(current, Direction.FORWARD)
        } else {
            Log.d("ReviewFlow", "Fragment did not validate: $current")
        }
        return validationResult
    }

    /**
     * Subclasses may create their own way of displaying "transitions".  By
     * overriding this method, they can provide a set of animations that can be
     * associated with the traversal between the steps.
     *
     * The `FragmentTransaction` can be examined and manipulated as
     * desired.  Certain transitions are different when going in "reverse".
     */
    protected open fun prepareTransaction(transaction: FragmentTransaction, direction: Direction) {}
    override fun handleBack(): Boolean {
        val current = currentFragment
        // A fragment that refuses back consumes the event without changing step.
        if (current != null && !current.canGoBack()) {
            return true
        }
        val previous = previousStep(currentStep)
        if (previous != STEP_INDEX_OUT_OF_STEPS) {
            currentStep = previous
            updateFragment(Direction.BACKWARD)
            return true
        }
        // False at the first step leaves the back event to the caller.
        return false
    }

    /**
     * Save our state
     */
    override fun saveState(outState: Bundle) {
        outState.putInt(STATE_STEP, currentStep)
    }

    private fun updateFragment(direction: Direction) {
        updateFragment(currentFragment, direction)
    }

    private fun updateFragment(currentFragment: ReviewStepFragment?, direction: Direction) {
        try {
            val step = getCurrentStepObject()
            if (step != null) {
                // Needs a public no-argument constructor. Those failures are caught below.
                val fragment = step.fragmentClass.newInstance()
                val transaction = fragmentManager.beginTransaction()
                // Runs before remove and add, so animations a subclass sets apply to both.
                prepareTransaction(transaction, direction)
                if (currentFragment != null) {
                    transaction.remove(currentFragment)
                }
                transaction
                    .add(R.id.review_funnel_content_frame, fragment, "ReviewFlow")
                    .commit()
            }
        } catch (e: InstantiationException) {
            Log.e("ReviewFlow", "Could not instantiate fragment: " + e.message)
        } catch (e: IllegalAccessException) {
            Log.e("ReviewFlow", "Could not instantiate fragment: " + e.message)
        }
    }

    /**
     * This runs during construction, so a subclass override of prepareTransaction runs before the
     * subclass's own properties are initialized.
     */
    init {
        if (savedInstanceState == null) {
            currentStep = 0
            updateFragment(Direction.FORWARD)
        } else {
            // Only the index is read back because the fragment manager restores its fragments
            // itself. A missing key falls back to step 0.
            currentStep = savedInstanceState.getInt(STATE_STEP, 0)
        }
    }

    enum class Direction {
        FORWARD, BACKWARD
    }

    companion object {
        /**
         * The index (currentStep) will be set to this value to indicate that
         * we are either at the end of the sequence or at the beginning of the sequence
         */
        const val STEP_INDEX_OUT_OF_STEPS = -1
        /**
         * Bundle key shared by saveState and init.
         */
        private const val STATE_STEP = "currentStep"
    }
}
