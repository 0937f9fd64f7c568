/*
 * Turns a click into an opened event and the next regain of window focus into a closed event, with
 * openInitiated linking the two calls.
 */
package com.brivono.booking.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

/**
 * Spinner that tells a listener when its dropdown opens and when it closes again. The dropdown
 * counts as closed when the spinner's window gets the focus back.
 */
public class ObservableSpinner extends AppCompatSpinner {

    public interface OnSpinnerEventsListener {
        void onSpinnerOpened();

        void onSpinnerClosed();
    }

    @Nullable
    private OnSpinnerEventsListener spinnerEventsListener;
    /**
     * Set only by performClick, so focus changes that follow no click, such as returning from
     * another screen, report nothing.
     */
    private boolean openInitiated = false;

    public ObservableSpinner(Context context) {
        super(context);
    }

    public ObservableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Nullable
    public OnSpinnerEventsListener getSpinnerEventsListener() {
        return spinnerEventsListener;
    }

    public void setSpinnerEventsListener(@Nullable OnSpinnerEventsListener listener) {
        spinnerEventsListener = listener;
    }

    @Override
    public boolean performClick() {
        // The flag and the opened event come before super.performClick, which shows the dropdown
        // that takes the focus away.
        openInitiated = true;
        if (spinnerEventsListener != null) {
            spinnerEventsListener.onSpinnerOpened();
        }
        return super.performClick();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (openInitiated && hasWindowFocus) {
            // Cleared before notifying, so a later focus gain without a new click does not report
            // a second close.
            openInitiated = false;
            if (spinnerEventsListener != null) {
                spinnerEventsListener.onSpinnerClosed();
            }
        }
    }
}
