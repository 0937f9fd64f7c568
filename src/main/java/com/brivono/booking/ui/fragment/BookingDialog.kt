/*
 * Shows booking state dialogs (loading, message with button, booking success) as Compose content
 * inside a plain FrameLayout hosted by a custom Dialog. The companion's showDialog either rebuilds
 * an already shown instance or creates a new one with its params set before show, so onCreate can
 * read them. The params are saved to the Bundle and restored on recreation, and the fragment
 * dismisses itself if restoreOnConfigChange is false. onResume compares the club login state with
 * the value captured in onCreate and recomposes on change. Button clicks may dismiss the dialog
 * and send dialogId to the hosting BookingActivity.
 */
package com.brivono.booking.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.brivono.booking.BookingActivity
import com.brivono.booking.BookingDialogContract.BookingDialogActionsReceiver
import com.brivono.booking.BookingDialogContract.DialogType
import com.brivono.booking.BookingDialogViewModel
import com.brivono.booking.ui.compose.BookingStateDialog
import com.brivono.common.ui.R
import com.brivono.common.ui.compose.theme.BrivoNoTheme
import com.brivono.common.ui.navigator.handlers.NavigationEventHandler
import com.brivono.common.ui.navigator.handlers.makeDefaultNavigationHandler
import com.brivono.common.ui.tools.observeNotNull
import com.brivono.common.ui.tools.showShortToast
import com.brivono.common.util.TAG
import com.brivono.common.util.toLocalizedNumberString
import java.io.Serializable

class BookingDialog : DialogFragment() {

  /**
   * Receives the view model's navigation events, which are observed in onCreateDialog.
   */
  private val navigationHandler: NavigationEventHandler =
    this.makeDefaultNavigationHandler()

  /**
   * Created in onCreateDialog and holds exactly one inflated content view, which rebuildView swaps
   * out.
   */
  private var dialogContentContainer: ViewGroup? = null

  /**
   * Captured in onCreate; contentView dereferences it with !!, so content must not be built before
   * onCreate.
   */
  private var mLayoutInflater: LayoutInflater? = null

  private val viewModel by lazy {
    ViewModelProvider(this)[BookingDialogViewModel::class.java]
  }

  /**
   * Snapshot of isClubUser, taken in onCreate and refreshed in onResume whenever it changes.
   */
  private var lastKnownIsLoggedIn: Boolean? = null

  /**
   * Serializable so the whole request can be stored with putSerializable and read back after
   * recreation.
   */
  data class DialogRequestParams(
    val type: DialogType,
    val message: String?,
    val clubPoints: Int?,
    val email: String?,
    val buttonText: String? = null,
    val drawableResourceId: Int? = null,
    val dialogId: Int?,
    val restoreOnConfigChange: Boolean,
    val autoDismiss: Boolean,
    val cancelable: Boolean,
  ) : Serializable

  /**
   * Set either by showDialog before the fragment is shown or from saved state in onCreate; reading
   * it before either of these throws.
   */
  private lateinit var dialogRequestParams: DialogRequestParams

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    lastKnownIsLoggedIn = viewModel.isClubUser()

    mLayoutInflater = LayoutInflater.from(context)

    savedInstanceState?.let { restoredState ->
      dialogRequestParams = restoredState.getSerializable(SAVE_INSTANCE_TAG) as DialogRequestParams
    }
    val restoreOnConfigChange = dialogRequestParams.restoreOnConfigChange
    // When the request does not opt into restoring, the recreated fragment is dropped instead of
    // showing the dialog again.
    if (savedInstanceState != null && !restoreOnConfigChange) {
      dismissAllowingStateLoss()
    }
  }

  override fun onResume() {
    super.onResume()
    val isLoggedInNow = viewModel.isClubUser()
    // For example, if isClubUser was false in onCreate and the user logs in before returning, the
    // success content is rebuilt with the new club state.
    if (lastKnownIsLoggedIn != isLoggedInNow) {
      this.lastKnownIsLoggedIn = isLoggedInNow
      rebuildView(dialogRequestParams)
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putSerializable(SAVE_INSTANCE_TAG, dialogRequestParams)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    dialogContentContainer = FrameLayout(requireContext())
    viewModel.navigationEvents.observeNotNull(this) {
      navigationHandler.handleEvent(it)
    }
    return object : Dialog(requireActivity()) {
      override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        when (event.keyCode) {
          // Only ACTION_UP of Back is intercepted; returning true swallows it, so a non-cancelable
          // dialog ignores Back while a cancelable one falls through to normal handling.
          KeyEvent.KEYCODE_BACK -> {
            if (event.action == KeyEvent.ACTION_UP) {
              return if (dialogRequestParams.cancelable) super.dispatchKeyEvent(event) else true
            }
          }
        }
        return super.dispatchKeyEvent(event)
      }
    }.apply {
      requestWindowFeature(Window.FEATURE_NO_TITLE)
      // The container was assigned at the start of this method, so the !! cannot fail here.
      setContentView(dialogContentContainer!!)
      setCancelable(dialogRequestParams.cancelable)
      setCanceledOnTouchOutside(dialogRequestParams.cancelable)
      // contentView is a getter, so this read inflates a fresh view.
      dialogContentContainer?.addView(contentView)
    }
  }

  /**
   * If no dialog has been created yet, the container is null and only the stored params and cancel
   * flags change.
   */
  private fun rebuildView(newRequestParams: DialogRequestParams) {
    dialogRequestParams = newRequestParams
    dialogContentContainer?.also {
      it.removeAllViews()
      it.addView(contentView)
    }
    dialog?.setCancelable(newRequestParams.cancelable)
    dialog?.setCanceledOnTouchOutside(newRequestParams.cancelable)
  }

  /**
   * Each read inflates a new layout; the composition reads dialogRequestParams, so rebuildView
   * must assign the params before adding this view.
   */
  private val contentView
    get() = mLayoutInflater!!.inflate(R.layout.compose_view_fragment, dialogContentContainer, false).apply {
      findViewById<ComposeView>(R.id.compose_view).setContent {
        BrivoNoTheme {
          when (dialogRequestParams.type) {
            DialogType.LOADING_BOOKING -> BookingStateDialog(
              state = dialogRequestParams.type,
              message = dialogRequestParams.message,
              text = AnnotatedString(""),
              onDismiss = { },
              onScreenOpen = { },
              onClubBannerLinkClick = { },
            )

            DialogType.MESSAGE_WITH_BUTTON -> BookingStateDialog(
              state = dialogRequestParams.type,
              message = dialogRequestParams.message,
              text = AnnotatedString(""),
              buttonText = dialogRequestParams.buttonText,
              onDismiss = { onDialogButtonClicked() },
              onScreenOpen = { },
              onClubBannerLinkClick = { },
            )

            // A null clubPoints is shown as 0 in the banner text, but it is passed unchanged as
            // clubPoints.
            DialogType.BOOKING_SUCCESS -> BookingStateDialog(
              state = DialogType.BOOKING_SUCCESS,
              text = styledText(viewModel.userName, dialogRequestParams.clubPoints ?: 0),
              isClubUser = viewModel.isClubUser(),
              clubPoints = dialogRequestParams.clubPoints,
              email = dialogRequestParams.email,
              onDismiss = {
                viewModel.markMarketReviewTriggered()
                onDialogButtonClicked()
                viewModel.onBookingSuccessDialogClickOrDismiss()
              },
              onScreenOpen = {
                viewModel.trackScreen()
              },
              onClubBannerLinkClick = {
                if (viewModel.isMyClubDetailsClickSuccess().not()) {
                  // The toast appears only when isMyClubDetailsClickSuccess reports failure.
                  requireContext().applicationContext.showShortToast(
                    getString(R.string.error_network),
                  )
                }
              },
            )

            else -> {}
          }
        }
      }
    }

  /**
   * Builds the logged-in club banner text and bolds the greeting up to the name and the points
   * phrase.
   */
  @Composable
  private fun styledText(
    name: String,
    clubPoints: Int,
  ): AnnotatedString = buildAnnotatedString {
    val boldPoints = clubPoints.toLocalizedNumberString()

    // The leading space is added only for a non-blank name, so an empty name leaves no extra gap
    // in the string resource.
    val spacedName = if (name.isNotBlank()) {
      " $name"
    } else {
      name
    }
    val fullMessage = stringResource(
      com.brivono.booking.R.string.booking_confirmation_club_banner_logged_in_description,
      spacedName,
      boldPoints,
    )

    // Append full message first
    append(fullMessage)

    // Bold everything from the start up to and including the name
    val boldName = name
    // Only the first occurrence is used. The bold range starts at 0, not at nameStart: a 3-letter
    // name at index 6 followed by a comma bolds indices 0 to 9.
    val nameStart = fullMessage.indexOf(boldName, ignoreCase = false)
    if (nameStart >= 0) {
      var nameEnd = nameStart + boldName.length

      // check the next char is punctuation (like comma)
      if (nameEnd < fullMessage.length && fullMessage[nameEnd] == ',') {
        nameEnd++ // include punctuation
      }

      addStyle(
        SpanStyle(fontWeight = FontWeight.Bold),
        0,
        nameEnd,
      )
    }

    // Bold the actual points occurrence
    val pointsStart = fullMessage.indexOf(boldPoints, ignoreCase = false)
    if (pointsStart >= 0) {
      var pointsEnd = pointsStart + boldPoints.length

      // include a single whitespace directly after the points
      if (pointsEnd < fullMessage.length && fullMessage[pointsEnd].isWhitespace()) {
        pointsEnd++ // include space
      }

      // extend over the letters of the following word
      while (pointsEnd < fullMessage.length && fullMessage[pointsEnd].isLetter()) {
        pointsEnd++
      }
      addStyle(
        SpanStyle(fontWeight = FontWeight.Bold),
        pointsStart,
        pointsEnd,
      )
    }
  }

  /**
   * The dismiss happens before the callback, and a null dialogId sends no callback.
   */
  private fun onDialogButtonClicked() {
    if (dialogRequestParams.autoDismiss) {
      dismissAllowingStateLoss()
    }

    dialogRequestParams.dialogId?.let {
      actionsReceiver?.onBookingDialogButtonClicked(it)
    }
  }

  /**
   * Only a BookingActivity host is accepted; any other or missing activity logs an error and
   * yields null.
   */
  private val actionsReceiver: BookingDialogActionsReceiver?
    get() {
      activity?.let { activity ->
        if (activity is BookingActivity) {
          return activity
        }
      }

      Log.e(TAG, "Actions receiver is null. Maybe activity is detached?")
      return null
    }

  companion object {
    const val SAVE_INSTANCE_TAG = "instanceState"

    /**
     * An instance is reused only when it is found by TAG and its dialog exists; otherwise a new
     * one is shown under the same tag.
     */
    fun showDialog(fragmentManager: FragmentManager, dialogRequestParams: DialogRequestParams) {
      val existentDialog: BookingDialog? = fragmentManager.findFragmentByTag(TAG) as BookingDialog?
      if (existentDialog != null && existentDialog.dialog != null) {
        Log.d(TAG, "Trying to reuse existing booking confirmation dialog")
        existentDialog.rebuildView(dialogRequestParams)
      } else {
        Log.d(TAG, "Creating new booking confirmation dialog")
        BookingDialog().apply {
          this.dialogRequestParams = dialogRequestParams
        }.show(fragmentManager, TAG)
      }
    }

    /**
     * Does nothing when no BookingDialog is registered under TAG.
     */
    fun dismissDialog(fragmentManager: FragmentManager) {
      (fragmentManager.findFragmentByTag(TAG) as? BookingDialog)?.dismiss()
    }
  }
}
