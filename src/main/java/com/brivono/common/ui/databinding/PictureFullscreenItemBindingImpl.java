/*
 * Concrete binding that copies values from a FullscreenPictureViewModel into the item views. State
 * changes are recorded as bits in mDirtyFlags under the instance lock: 0x1 when the observed
 * bottom-info visibility changes, 0x2 when a new picture is set, and 0x4 for a full invalidation.
 * After requestRebind, the runtime calls executeBindings. That method takes and clears the flags
 * and updates only the views the set bits affect.
 */
package com.brivono.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivono.common.ui.BR;

public class PictureFullscreenItemBindingImpl extends PictureFullscreenItemBinding {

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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;

    public PictureFullscreenItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the views of the layout into a 10-slot array by their layout
        // binding tags; both null arguments mean there are no included layouts and no extra
        // id-only views to collect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PictureFullscreenItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot used for bottomInfoVisibility; the array indices
        // pick which collected view becomes each public field, e.g. slot 8 is datePosted and slot
        // 1 the PhotoView.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            );
        // Clearing each tag removes the markers mapBindings used to find the view, so the views
        // carry no leftover tags.
        this.datePosted.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.photoView.setTag(null);
        this.reportButton.setTag(null);
        this.reviewPictureFullscreenBottomInfo.setTag(null);
        this.userAvatar.setTag(null);
        // Stores this binding on the root so the runtime can map the root view back to it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every bound view, even before
        // a picture is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, so this sets exactly the full-invalidation
                // bit 0x4, which falls under both the 0x7 and 0x6 masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work left; flags are read under the same lock
            // that writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the picture variable id is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (BR.picture == variableId) {
            setPicture((com.brivono.common.ui.view.FullscreenPictureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPicture(@Nullable com.brivono.common.ui.view.FullscreenPictureViewModel Picture) {
        this.mPicture = Picture;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings reread every picture property, not just
            // bottom-info visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.picture);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered by updateRegistration in executeBindings for the
        // bottomInfoVisibility ObservableInt.
        switch (localFieldId) {
            case 0 :
                return onChangePictureBottomInfoVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePictureBottomInfoVisibility(androidx.databinding.ObservableInt PictureBottomInfoVisibility, int fieldId) {
        // Only a change reported for all properties marks bit 0x1; any other fieldId returns false
        // and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change recorded after this point sets
            // fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start at null or 0, so with a null picture the text views get null text, the
        // listeners are cleared and every visibility set here is 0, which is View.VISIBLE.
        int androidxDatabindingViewDataBindingSafeUnboxPictureBottomInfoVisibilityGet = 0;
        java.lang.String reviewUserViewModelUserName = null;
        java.lang.String picturePostedDate = null;
        com.brivono.common.ui.view.FullscreenPictureViewModel picture = mPicture;
        java.lang.String reviewUserViewModelUserAvatar = null;
        int boxedViewDimensionsVideoIndicatorVisibility = 0;
        androidx.databinding.ObservableInt pictureBottomInfoVisibility = null;
        int boxedViewDimensionsReportButtonVisibility = 0;
        int viewDimensionsTitleVisibility = 0;
        android.view.View.OnClickListener viewDimensionsOnPictureClick = null;
        android.view.View.OnClickListener viewDimensionsOnReportClick = null;
        android.view.View.OnClickListener viewDimensionsVideoIndicatorListener = null;
        java.lang.String viewDimensionsDescription = null;
        com.brivono.common.ui.view.ReviewUserViewModel viewDimensionsUserViewModel = null;
        java.lang.String viewDimensionsTitle = null;
        int boxedViewDimensionsTitleVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxWebViewArgsReportButtonVisibilityGet = 0;
        int boxedViewDimensionsDescriptionVisibility = 0;
        java.lang.String viewDimensionsMediaUrl = null;
        int viewDimensionsVideoIndicatorVisibility = 0;
        int userViewModelFallbackAvatar = 0;
        int viewDimensionsDescriptionVisibility = 0;
        java.lang.String viewDimensionsTravelTime = null;

        // 0x7 matches any dirty bit, so bottom-info visibility is recomputed on every pass.
        if ((dirtyFlags & 0x7L) != 0) {



                if (picture != null) {
                    // read picture.bottomInfoVisibility
                    pictureBottomInfoVisibility = picture.getBottomInfoVisibility();
                }
                // Registers the current ObservableInt in slot 0 so its later changes reach
                // onFieldChange; when picture is null, null is passed here.
                updateRegistration(0, pictureBottomInfoVisibility);


                if (pictureBottomInfoVisibility != null) {
                    // read picture.bottomInfoVisibility.get()
                    androidxDatabindingViewDataBindingSafeUnboxPictureBottomInfoVisibilityGet = pictureBottomInfoVisibility.get();
                }
        }
        // 0x6 excludes the observable bit: if only bottomInfoVisibility changed (flags 0x1), 0x1 &
        // 0x6 is 0 and none of these getters run.
        if ((dirtyFlags & 0x6L) != 0) {



                if (picture != null) {
                    // read picture.userViewModel
                    viewDimensionsUserViewModel = picture.getUserViewModel();
                    // read picture.descriptionVisibility
                    boxedViewDimensionsDescriptionVisibility = picture.getDescriptionVisibility();
                    // read picture.titleVisibility
                    boxedViewDimensionsTitleVisibility = picture.getTitleVisibility();
                    // read picture.mediaUrl
                    viewDimensionsMediaUrl = picture.getMediaUrl();
                    // read picture.onReportClick
                    viewDimensionsOnReportClick = picture.getOnReportClick();
                    // read picture.onPictureClick
                    viewDimensionsOnPictureClick = picture.getOnPictureClick();
                    // read picture.videoIndicatorVisibility
                    boxedViewDimensionsVideoIndicatorVisibility = picture.getVideoIndicatorVisibility();
                    // read picture.videoIndicatorListener
                    viewDimensionsVideoIndicatorListener = picture.getVideoIndicatorListener();
                    // read picture.description
                    viewDimensionsDescription = picture.getDescription();
                    // read picture.reportButtonVisibility
                    boxedViewDimensionsReportButtonVisibility = picture.getReportButtonVisibility();
                    // read picture.title
                    viewDimensionsTitle = picture.getTitle();
                    // read picture.travelTime
                    viewDimensionsTravelTime = picture.getTravelTime();
                }


                // These copies sit outside the null check, so they yield 0 when picture is null.
                viewDimensionsDescriptionVisibility = boxedViewDimensionsDescriptionVisibility;
                viewDimensionsTitleVisibility = boxedViewDimensionsTitleVisibility;
                viewDimensionsVideoIndicatorVisibility = boxedViewDimensionsVideoIndicatorVisibility;
                androidxDatabindingViewDataBindingSafeUnboxWebViewArgsReportButtonVisibilityGet = boxedViewDimensionsReportButtonVisibility;


                // User name, avatar and fallback avatar keep their defaults when the picture has
                // no user view model.
                if (viewDimensionsUserViewModel != null) {
                    // read picture.userViewModel.userName
                    reviewUserViewModelUserName = viewDimensionsUserViewModel.getUserName();
                    // read picture.userViewModel.userAvatar
                    reviewUserViewModelUserAvatar = viewDimensionsUserViewModel.getUserAvatar();
                    // read picture.userViewModel.fallbackAvatar
                    userViewModelFallbackAvatar = viewDimensionsUserViewModel.getFallbackAvatar();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.datePosted, viewDimensionsTravelTime);
            // The same picture click listener goes on both the root frame and the PhotoView.
            this.mboundView0.setOnClickListener(viewDimensionsOnPictureClick);
            this.mboundView2.setOnClickListener(viewDimensionsVideoIndicatorListener);
            this.mboundView2.setVisibility(viewDimensionsVideoIndicatorVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewDimensionsTitle);
            this.mboundView4.setVisibility(viewDimensionsTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewDimensionsDescription);
            this.mboundView5.setVisibility(viewDimensionsDescriptionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, reviewUserViewModelUserName);
            this.photoView.setOnClickListener(viewDimensionsOnPictureClick);
            // Passes the media URL with null for the two remaining parameters.
            com.brivono.common.ui.binding.BindingAdaptersKt.loadFullImage(this.photoView, viewDimensionsMediaUrl, null, null);
            this.reportButton.setOnClickListener(viewDimensionsOnReportClick);
            this.reportButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxWebViewArgsReportButtonVisibilityGet);
            // Passes the avatar URL together with the fallback avatar value read above, which is 0
            // when no user view model exists.
            com.brivono.common.ui.binding.BindingAdaptersKt.loadImageWithCircleTransform(this.userAvatar, reviewUserViewModelUserAvatar, userViewModelFallbackAvatar);
        }
        // Runs for any dirty bit, including a lone 0x1, so this is the only view write in an
        // observable-only pass.
        if ((dirtyFlags & 0x7L) != 0) {

            this.reviewPictureFullscreenBottomInfo.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPictureBottomInfoVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
