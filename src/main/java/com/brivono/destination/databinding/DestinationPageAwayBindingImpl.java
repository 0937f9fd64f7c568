/*
 * Applies a DestinationPageAwayViewModel to the layout's three views through dirty flags.
 * setDestination sets bit 0x1 and invalidateAll sets 0x2, and each then asks for a rebind.
 * executeBindings later takes the flags and zeroes them under the object lock. When either bit is
 * set, it reads onLogoClick and configurator from the view model, or null for both when there is
 * none, and hands them to the image's click listener and to configureRecyclerView. Nothing inside
 * the view model is observed, so a changed value shows only after setDestination or invalidateAll
 * is called again.
 */
package com.brivono.destination.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivono.destination.BR;

/**
 * Binds a DestinationPageAwayViewModel: the Away logo takes the logo click listener and the
 * RecyclerView takes the article configurator.
 */
public class DestinationPageAwayBindingImpl extends DestinationPageAwayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public DestinationPageAwayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views into bindings, indexed 0 to 2, and the private constructor
        // casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DestinationPageAwayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields no observable is tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // The first pass runs with the flags at 0x2, so the views are bound even before any
        // setDestination, with null values when no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings treats
                // either bit alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.destination is taken; any other id returns false, and a value of another type
        // fails at the cast.
        if (BR.destination == variableId) {
            setDestination((com.brivono.destination.ui.destinationpage.DestinationPageAwayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDestination(@Nullable com.brivono.destination.ui.destinationpage.DestinationPageAwayViewModel Destination) {
        this.mDestination = Destination;
        synchronized(this) {
            // Setting the flag under the lock keeps it from being lost to an executeBindings that
            // is reading and zeroing the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change now, while the views change only later, when
        // executeBindings runs.
        notifyPropertyChanged(BR.destination);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting the flags in one locked step keeps any flag set during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivono.destination.ui.destinationpage.DestinationPageAwayViewModel destination = mDestination;
        android.view.View.OnClickListener destinationOnLogoClick = null;
        com.brivono.common.ui.tools.RecyclerViewConfigurator destinationConfigurator = null;

        // The mask 0x3 covers both bits: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2,
        // so the views are rebound even though destination did not change.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both values stay null, so the logo loses its listener and
                // configureRecyclerView receives null.
                if (destination != null) {
                    // read destination.onLogoClick
                    destinationOnLogoClick = destination.getOnLogoClick();
                    // read destination.configurator
                    destinationConfigurator = destination.getConfigurator();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(destinationOnLogoClick);
            com.brivono.common.ui.binding.BindingAdaptersKt.configureRecyclerView(this.mboundView2, destinationConfigurator);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): destination
        flag 1 (0x2L): null
    flag mapping end*/
}
