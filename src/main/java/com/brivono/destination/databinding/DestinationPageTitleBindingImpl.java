/*
 * Binds a destination title view model onto a layout made of a warning text, a clickable row, a
 * title, an expandable description and an indicator image. Setters and observable callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later copies and clears those bits
 * under the lock, calls only the view model getters that the set bits need, and writes the results
 * into the views. Two observable fields of the view model, the expand indicator and the toggle
 * flag, are re-registered as local fields 0 and 1 on each pass, so their changes come back through
 * onFieldChange.
 */
package com.brivono.destination.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivono.destination.BR;
import com.brivono.destination.ui.destinationpage.DestinationPageTitleViewModelKt;

public class DestinationPageTitleBindingImpl extends DestinationPageTitleBinding {

    /**
     * Both stay null because the layout has no included layouts and no id-only views, so
     * mapBindings fills only the six indexed slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.brivono.common.ui.view.ExpandableTextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public DestinationPageTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the size of the bindings array, and slots 0 to 5 match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DestinationPageTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives one slot each to the expandIndicator ObservableInt and
        // the toggleExpand ObservableBoolean registered in executeBindings.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.brivono.common.ui.view.ExpandableTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // invalidateAll sets flag 3, so the first executeBindings runs every branch even before a
        // view model is set and writes default values such as null text and image resource 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by flag 3 alone.
                // Every mask below (0xd, 0xc, 0xe) contains flag 3, so all views are rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.destination is accepted; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (BR.destination == variableId) {
            setDestination((com.brivono.destination.ui.destinationpage.DestinationPageTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDestination(@Nullable com.brivono.destination.ui.destinationpage.DestinationPageTitleViewModel Destination) {
        // Flag 2 is in every mask used by executeBindings, so a new view model, or null, refreshes
        // all views and re-registers both observables.
        this.mDestination = Destination;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.destination);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateRegistration: 0 is the indicator and 1 is
        // the toggle. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDestinationExpandIndicator((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeDestinationToggleExpand((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDestinationExpandIndicator(androidx.databinding.ObservableInt Destination_expandIndicator, int fieldId) {
        // Only a whole-object change (BR._all, which a set() on an ObservableInt reports) sets
        // flag 0; any other field id returns false and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDestinationToggleExpand(androidx.databinding.ObservableBoolean Destination_toggleExpand, int fieldId) {
        // Same rule as the indicator: only BR._all sets flag 1 (0x2).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes that arrive during the pass
        // set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start at 0, false or null and keep those values when destination is null,
        // so a null view model shows visibility 0, no texts, no listeners and image resource 0.
        int destinationExpandIndicatorGet = 0;
        com.brivono.destination.ui.destinationpage.DestinationPageTitleViewModel destination = mDestination;
        int destinationWarningVisibility = 0;
        androidx.databinding.ObservableInt destinationExpandIndicator = null;
        android.view.View.OnClickListener destinationOnWarningClick = null;
        androidx.databinding.ObservableBoolean destinationToggleExpand = null;
        java.lang.CharSequence destinationWarningText = null;
        java.lang.String destinationTitle = null;
        boolean destinationToggleExpandGet = false;
        java.lang.String destinationDescription = null;
        android.view.View.OnClickListener destinationExpandClickedListener = null;
        com.brivono.common.ui.view.ExpandableTextView.ExpandListener destinationExpandListener = null;

        // 0xf covers all four flags, and the inner masks choose which reads each change needs.
        // Example: toggling the ObservableBoolean sets only 0x2; 0x2 & 0xd = 0, 0x2 & 0xc = 0 and
        // 0x2 & 0xe = 0x2, so only the toggle is read and only the expand-state adapter call runs.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (destination != null) {
                        // read Destination.expandIndicator
                        destinationExpandIndicator = destination.getExpandIndicator();
                    }
                    // This runs even when the observable is null, so slot 0 always tracks the
                    // indicator of the current view model; after that, a set() on it comes back
                    // through onFieldChange.
                    updateRegistration(0, destinationExpandIndicator);


                    if (destinationExpandIndicator != null) {
                        // read Destination.expandIndicator.get()
                        destinationExpandIndicatorGet = destinationExpandIndicator.get();
                    }
            }
            // These are plain getters with no observable behind them, so they are re-read only for
            // a new view model or a full invalidate (bit 2 or bit 3).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (destination != null) {
                        // read Destination.title
                        destinationTitle = destination.getTitle();
                        // read Destination.expandListener
                        destinationExpandListener = destination.getExpandListener();
                        // read Destination.onWarningClick
                        destinationOnWarningClick = destination.getOnWarningClick();
                        // read Destination.warningVisibility
                        destinationWarningVisibility = destination.getWarningVisibility();
                        // read Destination.warningText
                        destinationWarningText = destination.getWarningText();
                        // read Destination.description
                        destinationDescription = destination.getDescription();
                        // read Destination.expandClickedListener
                        destinationExpandClickedListener = destination.getExpandClickedListener();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (destination != null) {
                        // read Destination.toggleExpand
                        destinationToggleExpand = destination.getToggleExpand();
                    }
                    // Same re-registration as slot 0, here for the toggle flag in slot 1.
                    updateRegistration(1, destinationToggleExpand);


                    if (destinationToggleExpand != null) {
                        // read Destination.toggleExpand.get()
                        destinationToggleExpandGet = destinationToggleExpand.get();
                    }
            }
        }
        // These writes share mask 0xc with the plain getter reads above, so they never run for an
        // observable-only change.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setVisibility(destinationWarningVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, destinationWarningText);
            this.mboundView1.setOnClickListener(destinationOnWarningClick);
            this.mboundView2.setOnClickListener(destinationExpandClickedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, destinationTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, destinationDescription);
            // The adapter name is used twice: this call passes the listener object, and the call
            // under mask 0xe passes the boolean toggle state. Each overload is chosen by its
            // argument type.
            DestinationPageTitleViewModelKt.setExpandListener(this.mboundView4, destinationExpandListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            DestinationPageTitleViewModelKt.setExpandListener(this.mboundView4, destinationToggleExpandGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The indicator int is passed as an image resource id; it is 0 when the view model or
            // its indicator is null.
            com.brivono.common.ui.binding.BindingAdaptersKt.setImageResource(this.mboundView5, destinationExpandIndicatorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): destination.expandIndicator
        flag 1 (0x2L): destination.toggleExpand
        flag 2 (0x4L): destination
        flag 3 (0x8L): null
    flag mapping end*/
}
