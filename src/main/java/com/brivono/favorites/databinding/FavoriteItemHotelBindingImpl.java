/*
 * Keeps the hotel favorite card in step with a FavoriteItemViewModel. Each input that can change
 * owns one bit in mDirtyFlags. setFavoriteVM, invalidateAll and the change callbacks from the view
 * model's five observables set bits and request a rebind; executeBindings later reads only the
 * flagged inputs and writes them to the views. The observables are registered as local fields 0 to
 * 4, so their changes reach onFieldChange, which sets one bit per field. Every read or write of
 * mDirtyFlags happens inside synchronized(this), so no bit set from another thread is lost between
 * the snapshot and the clear.
 */
package com.brivono.favorites.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivono.favorites.BR;

public class FavoriteItemHotelBindingImpl extends FavoriteItemHotelBinding {

    /**
     * Both tables stay null: the layout has no included layouts and no views mapped by id alone.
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
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * The checkbox is reachable only through this private field; together with the root card
     * mboundView0 it is not part of the public binding.
     */
    @NonNull
    private final android.widget.CheckBox mboundView4;

    public FavoriteItemHotelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 11 bound views into an array indexed by binding
        // position: the root card, the checkbox and the nine public views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FavoriteItemHotelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, ids 0 to 4 in onFieldChange; array positions
        // map to fields, e.g. bindings[3] is the edit-mode gradient and bindings[1] the no-image
        // view.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.brivono.common.ui.view.HotelDetailRecommendationView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Tags used during mapping are cleared; setRootTag then stores this binding on the root,
        // which is where a later bind(view) looks it up.
        this.editModeGradientView.setTag(null);
        this.hotelAwardBadge.setTag(null);
        this.hotelStarRatingImg.setTag(null);
        this.hotelTitleText.setTag(null);
        this.imageView.setTag(null);
        this.imageViewNoImage.setTag(null);
        this.locationText.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.recommendationView.setTag(null);
        this.reviewCount.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to refresh every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask executeBindings tests (0x61, 0x60, 0x62, 0x64, 0x68,
                // 0x70, 0x7f), so assigning it alone still refreshes all views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags
            // before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the favoriteVM id is accepted; any other id returns false and changes nothing, and
        // a value of the wrong type fails the cast.
        if (BR.favoriteVM == variableId) {
            setFavoriteVM((com.brivono.favorites.ui.FavoriteItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFavoriteVM(@Nullable com.brivono.favorites.ui.FavoriteItemViewModel FavoriteVM) {
        // Bit 0x20 is also inside every mask, so a new view model, or null, re-reads all getters
        // and re-registers all five observables.
        this.mFavoriteVM = FavoriteVM;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Listeners to the favoriteVM property are told first; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.favoriteVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration for that observable; unknown ids
        // return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeFavoriteVMItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFavoriteVMItemElevation((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeFavoriteVMAwardVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeFavoriteVMImageOverlayVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeFavoriteVMCheckboxVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFavoriteVMItemSelected(androidx.databinding.ObservableBoolean FavoriteVMItemSelected, int fieldId) {
        // Only BR._all, a whole-value change of the observable, marks bit 0x1; returning true
        // tells the caller a rebind is needed.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeFavoriteVMItemElevation(androidx.databinding.ObservableInt FavoriteVMItemElevation, int fieldId) {
        // Same rule; bit 0x2 matches only the 0x62 and 0x7f masks, so an elevation change
        // refreshes just the card elevation.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeFavoriteVMAwardVisibility(androidx.databinding.ObservableInt FavoriteVMAwardVisibility, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeFavoriteVMImageOverlayVisibility(androidx.databinding.ObservableInt FavoriteVMImageOverlayVisibility, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeFavoriteVMCheckboxVisibility(androidx.databinding.ObservableInt FavoriteVMCheckboxVisibility, int fieldId) {
        // Bit 0x10 matches only 0x70 and 0x7f, so only the checkbox visibility is rewritten.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change during binding sets new
        // bits and causes another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String favoriteVMRegionText = null;
        java.lang.String favoriteVMHotelName = null;
        int favoriteVMAwardVisibilityInt0 = 0;
        android.graphics.drawable.Drawable favoriteVMStarDrawable = null;
        java.lang.String favoriteVMReviewsNumberText = null;
        androidx.databinding.ObservableInt favoriteVMItemElevation = null;
        boolean favoriteVMItemSelectedObservable0 = false;
        android.graphics.drawable.Drawable favoriteVMAwardBackground = null;
        int favoriteVMItemElevationInt0 = 0;
        int FavoriteVMImageOverlayVisibilityInt0 = 0;
        // The view model is read once; a setFavoriteVM call during this pass takes effect in the
        // next one.
        com.brivono.favorites.ui.FavoriteItemViewModel favoriteVM = mFavoriteVM;
        int favoriteVMCheckboxVisibilityInt0 = 0;
        androidx.databinding.ObservableInt FavoriteVMImageOverlayVisibility = null;
        androidx.databinding.ObservableBoolean favoriteVMItemSelected = null;
        java.lang.String favoriteVMFallbackImageUrl = null;
        java.lang.String favoriteVMImageUrl = null;
        androidx.databinding.ObservableInt favoriteVMCheckboxVisibility = null;
        androidx.databinding.ObservableInt favoriteVMAwardVisibility = null;

        // 0x7f covers all seven flags; when none is set, nothing is read and every write below is
        // skipped as well.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is itemSelected, a new view model or full invalidation; e.g. a selection toggle
            // sets 0x1, so only this read and the checkbox setChecked run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (favoriteVM != null) {
                        // read FavoriteVM.itemSelected
                        favoriteVMItemSelected = favoriteVM.getItemSelected();
                    }
                    // Moves the listener for local field 0 to the current observable, or drops it
                    // when null, so later toggles reach onFieldChange case 0.
                    updateRegistration(0, favoriteVMItemSelected);


                    // With a null view model or observable, the defaults (false, 0, null) are what
                    // reach the views.
                    if (favoriteVMItemSelected != null) {
                        // read FavoriteVM.itemSelected.get()
                        favoriteVMItemSelectedObservable0 = favoriteVMItemSelected.get();
                    }
            }
            // These getters are plain values with no listener, so they are re-read only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (favoriteVM != null) {
                        // read FavoriteVM.regionText
                        favoriteVMRegionText = favoriteVM.getRegionText();
                        // read FavoriteVM.starDrawable
                        favoriteVMStarDrawable = favoriteVM.getStarDrawable();
                        // read FavoriteVM.awardBackground
                        favoriteVMAwardBackground = favoriteVM.getAwardBackground();
                        // read FavoriteVM.imageUrl
                        favoriteVMImageUrl = favoriteVM.getImageUrl();
                        // read FavoriteVM.reviewsNumberText
                        favoriteVMReviewsNumberText = favoriteVM.getReviewsNumberText();
                        // read FavoriteVM.hotelName
                        favoriteVMHotelName = favoriteVM.getHotelName();
                        // read FavoriteVM.fallbackImageUrl
                        favoriteVMFallbackImageUrl = favoriteVM.getFallbackImageUrl();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (favoriteVM != null) {
                        // read FavoriteVM.itemElevation
                        favoriteVMItemElevation = favoriteVM.getItemElevation();
                    }
                    updateRegistration(1, favoriteVMItemElevation);


                    if (favoriteVMItemElevation != null) {
                        // read FavoriteVM.itemElevation.get()
                        favoriteVMItemElevationInt0 = favoriteVMItemElevation.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (favoriteVM != null) {
                        // read FavoriteVM.awardVisibility
                        favoriteVMAwardVisibility = favoriteVM.getAwardVisibility();
                    }
                    updateRegistration(2, favoriteVMAwardVisibility);


                    if (favoriteVMAwardVisibility != null) {
                        // read FavoriteVM.awardVisibility.get()
                        favoriteVMAwardVisibilityInt0 = favoriteVMAwardVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (favoriteVM != null) {
                        // read FavoriteVM.imageOverlayVisibility
                        FavoriteVMImageOverlayVisibility = favoriteVM.getImageOverlayVisibility();
                    }
                    updateRegistration(3, FavoriteVMImageOverlayVisibility);


                    if (FavoriteVMImageOverlayVisibility != null) {
                        // read FavoriteVM.imageOverlayVisibility.get()
                        FavoriteVMImageOverlayVisibilityInt0 = FavoriteVMImageOverlayVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (favoriteVM != null) {
                        // read FavoriteVM.checkboxVisibility
                        favoriteVMCheckboxVisibility = favoriteVM.getCheckboxVisibility();
                    }
                    updateRegistration(4, favoriteVMCheckboxVisibility);


                    if (favoriteVMCheckboxVisibility != null) {
                        // read FavoriteVM.checkboxVisibility.get()
                        favoriteVMCheckboxVisibilityInt0 = favoriteVMCheckboxVisibility.get();
                    }
            }
        }
        // Writes use the same masks as the reads, so each view is touched only when one of its
        // inputs is flagged.
        if ((dirtyFlags & 0x68L) != 0) {

            // The int is passed straight to setVisibility, so the observable must hold a View
            // visibility constant; 0 is VISIBLE.
            this.editModeGradientView.setVisibility(FavoriteVMImageOverlayVisibilityInt0);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.hotelAwardBadge, favoriteVMAwardBackground);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.hotelStarRatingImg, favoriteVMStarDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotelTitleText, favoriteVMHotelName);
            // Loads imageUrl into imageView with fallbackImageUrl as the alternative; both are
            // null when there is no view model.
            com.brivono.common.ui.binding.BindingAdaptersKt.loadFullImageWithFallbackUrl(this.imageView, favoriteVMImageUrl, favoriteVMFallbackImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, favoriteVMRegionText);
            // Receives the whole view model, null included, rather than a single value.
            com.brivono.favorites.ui.FavoriteItemViewModelKt.bindHotelRecommendation(this.recommendationView, favoriteVM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewCount, favoriteVMReviewsNumberText);
            // Both image views get the hotel name as content description, but only when the build
            // SDK level is at least 4.
            if(getBuildSdkInt() >= 4) {
                this.imageView.setContentDescription(favoriteVMHotelName);
                this.imageViewNoImage.setContentDescription(favoriteVMHotelName);
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.hotelAwardBadge.setVisibility(favoriteVMAwardVisibilityInt0);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The int becomes the card's elevation, in pixels, on the root card.
            this.mboundView0.setCardElevation(favoriteVMItemElevationInt0);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The checkbox's checked state follows itemSelected; its visibility is controlled
            // separately by bit 0x10.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, favoriteVMItemSelectedObservable0);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView4.setVisibility(favoriteVMCheckboxVisibilityInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): favoriteVM.itemSelected
        flag 1 (0x2L): favoriteVM.itemElevation
        flag 2 (0x4L): favoriteVM.awardVisibility
        flag 3 (0x8L): favoriteVM.imageOverlayVisibility
        flag 4 (0x10L): favoriteVM.checkboxVisibility
        flag 5 (0x20L): favoriteVM
        flag 6 (0x40L): null
    flag mapping end*/
}
