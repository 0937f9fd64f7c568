/*
 * Binds the hotel detail screen's view models to the views and included sub-layouts of its layout.
 * A static table of include slots and id-only views lets mapBindings collect 37 objects, which the
 * constructor casts into view fields and child bindings before invalidating everything. Six
 * setters each store a model, set one bit in mDirtyFlags and request a rebind. executeBindings
 * then snapshots the bits, reads only the getters whose bit is set, writes the affected views and
 * pushes models into the child bindings, which it rebinds last. The details model and its
 * destination-visibility ObservableInt are observed, so their changes also set bits.
 */
package com.brivono.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HotelDetailBindingImpl extends HotelDetailBinding  {

    /**
     * Include slots for the 37-entry binding array. setIncludes takes a parent index, the include
     * names, the slots that receive their bindings and the layout ids. For example, the view at
     * index 3 hosts the facility section, whose binding lands in slot 15.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 37 matches the array size passed to mapBindings in the public constructor, so every slot
        // index used below must stay under it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(1, 
            new String[] {"hotel_detail_review_section"},
            new int[] {19},
            new int[] {com.brivono.R.layout.hotel_detail_review_section});
        sIncludes.setIncludes(3, 
            new String[] {"hotel_detail_facility_section"},
            new int[] {15},
            new int[] {com.brivono.R.layout.hotel_detail_facility_section});
        sIncludes.setIncludes(10, 
            new String[] {"open_destination_c2a"},
            new int[] {16},
            new int[] {com.brivono.destination.R.layout.open_destination_c2a});
        // One parent can host several includes; index 11 holds two, so the three arrays are
        // parallel and must keep the same length.
        sIncludes.setIncludes(11, 
            new String[] {"review_summary_no_current_reviews_view", "review_summary_view"},
            new int[] {17, 18},
            new int[] {com.brivono.R.layout.review_summary_no_current_reviews_view,
                com.brivono.review.channel.R.layout.review_summary_view});
        // Views that carry an android id but no binding expression get slots 20 to 36 here, so
        // mapBindings still stores them for the base class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brivono.R.id.hotel_detail_scroll_view, 20);
        sViewsWithIds.put(com.brivono.R.id.hotel_rating_layout, 21);
        sViewsWithIds.put(com.brivono.R.id.detail_stars, 22);
        sViewsWithIds.put(com.brivono.R.id.hotel_rating_info, 23);
        sViewsWithIds.put(com.brivono.R.id.hotel_award_badge, 24);
        sViewsWithIds.put(com.brivono.R.id.fakeStampLabel, 25);
        sViewsWithIds.put(com.brivono.R.id.fakeReviewsContent, 26);
        sViewsWithIds.put(com.brivono.R.id.hotel_detail_info_view, 27);
        sViewsWithIds.put(com.brivono.R.id.hotel_detail_voucher_banner_placeholder, 28);
        sViewsWithIds.put(com.brivono.R.id.detail_map_lite, 29);
        sViewsWithIds.put(com.brivono.R.id.hotel_detail_ota_placeholder, 30);
        sViewsWithIds.put(com.brivono.R.id.summary_review_title, 31);
        sViewsWithIds.put(com.brivono.R.id.hotel_detail_app_bar, 32);
        sViewsWithIds.put(com.brivono.R.id.hotel_detail_collapsing_toolbar_layout, 33);
        sViewsWithIds.put(com.brivono.R.id.hotel_detail_toolbar_gradient, 34);
        sViewsWithIds.put(com.brivono.R.id.toolbar, 35);
        sViewsWithIds.put(com.brivono.R.id.hotel_footer_bar_button, 36);
    }
    /**
     * Views kept only by this class: addressView comes from slot 9, addressContainer from slot 8,
     * destinationC2aContainer from slot 10 and facilitySectionContainer from slot 3.
     */
    @NonNull
    private final android.widget.TextView addressView;
    @NonNull
    private final android.widget.LinearLayout addressContainer;
    @NonNull
    private final android.widget.FrameLayout destinationC2aContainer;
    @NonNull
    private final android.widget.LinearLayout facilitySectionContainer;
    /**
     * Built from the plain view in slot 14 through LoadingProgressBinding.bind, or null when that
     * slot is empty.
     */
    @Nullable
    private final com.brivono.common.ui.databinding.LoadingProgressBinding mboundView2;
    /**
     * Each include slot must hold a binding, because invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings call these fields without null checks.
     */
    @Nullable
    private final com.brivono.destination.databinding.OpenDestinationC2aBinding mboundView10;
    @Nullable
    private final com.brivono.databinding.HotelDetailFacilitySectionBinding mboundView15;
    @Nullable
    private final com.brivono.review.channel.databinding.ReviewSummaryViewBinding mboundView18;
    @Nullable
    private final com.brivono.databinding.ReviewSummaryNoCurrentReviewsViewBinding mboundView19;
    @Nullable
    private final com.brivono.databinding.HotelDetailReviewSectionBinding mboundView29;
    /**
     * Dirty bits: 0x1 destination visibility value, 0x2 details model, 0x4 open destination, 0x8
     * images, 0x10 recommendation, 0x20 facilities, 0x40 reviews, 0x80 full invalidate. Every mask
     * tested in executeBindings includes 0x80, so one invalidate reapplies all bindings. The field
     * starts with every bit set until the constructor's invalidateAll sets it to 0x80.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and returns the 37-entry array, indexed by the slots in
     * sIncludes, sViewsWithIds and the layout's binding tags, which the private constructor then
     * consumes.
     */
    public HotelDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private HotelDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots used with updateRegistration: 0 for the destination
        // visibility and 1 for the details model. Each argument casts a slot to the type its base
        // field expects, so a slot holding another view type fails here with ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.gms.maps.MapView) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.appbar.AppBarLayout) bindings[32]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[33]
            , (com.brivono.hoteldetails.HotelDetailInfoView) bindings[27]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.FrameLayout) bindings[28]
            , (com.brivono.ui.view.HotelDetailOfferlistC2aView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (com.brivono.common.ui.view.HotelDetailRecommendationView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[31]
            , (androidx.appcompat.widget.Toolbar) bindings[35]
            );
        this.addressView = (android.widget.TextView) bindings[9];
        // Views found through data binding's layout tags have those tags reset to null once
        // mapped.
        this.addressView.setTag(null);
        this.addressContainer = (android.widget.LinearLayout) bindings[8];
        this.addressContainer.setTag(null);
        this.detailContentBox.setTag(null);
        this.destinationC2aContainer = (android.widget.FrameLayout) bindings[10];
        this.destinationC2aContainer.setTag(null);
        this.detailImageRecyclerView.setTag(null);
        this.detailName.setTag(null);
        this.facilitySectionContainer = (android.widget.LinearLayout) bindings[3];
        this.facilitySectionContainer.setTag(null);
        this.fakeStamp.setTag(null);
        this.fakeStampDescription.setTag(null);
        this.hotelDetailReviewSummaryContainer.setTag(null);
        Object childBinding;
        // Slot 14 holds a plain view, so its binding is created here. Slots 15 to 19 already hold
        // binding objects that mapBindings built for the includes.
        childBinding = bindings[14];
        this.mboundView2 = childBinding != null ? com.brivono.common.ui.databinding.LoadingProgressBinding.bind((android.view.View) childBinding) : null;
        this.mboundView10 = (com.brivono.destination.databinding.OpenDestinationC2aBinding) bindings[16];
        // setContainedBinding links the child to this binding, so the child's rebind requests are
        // routed through this one.
        setContainedBinding(this.mboundView10);
        this.mboundView15 = (com.brivono.databinding.HotelDetailFacilitySectionBinding) bindings[15];
        setContainedBinding(this.mboundView15);
        this.mboundView18 = (com.brivono.review.channel.databinding.ReviewSummaryViewBinding) bindings[18];
        setContainedBinding(this.mboundView18);
        this.mboundView19 = (com.brivono.databinding.ReviewSummaryNoCurrentReviewsViewBinding) bindings[17];
        setContainedBinding(this.mboundView19);
        this.mboundView29 = (com.brivono.databinding.HotelDetailReviewSectionBinding) bindings[19];
        setContainedBinding(this.mboundView29);
        this.recommendationView.setTag(null);
        this.reviewCount.setTag(null);
        this.rootView.setTag(null);
        this.summaryReviewCount.setTag(null);
        // Stores this binding on the root view, so a later lookup by that view returns it.
        setRootTag(root);
        // Runs last because invalidateAll calls into every child binding field assigned above. Its
        // 0x80 makes the first executeBindings apply all bindings.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x80 rather than OR-ing it in, then invalidates each child so the
     * children also rebind fully.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        mboundView15.invalidateAll();
        mboundView10.invalidateAll();
        mboundView19.invalidateAll();
        mboundView18.invalidateAll();
        mboundView29.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of the five children has
     * pending bindings. The lock guards only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView29.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a generated variable id to its typed setter. An unknown id returns false and changes
     * nothing, while a known id with a value of the wrong type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setOpenDestinationVM((com.brivono.destination.OpenDestinationItemViewModel) variable);
        }
        else if (13 == variableId) {
            setHotelImagesVM((com.brivono.hoteldetails.HotelImagesViewModel) variable);
        }
        else if (16 == variableId) {
            setHotelRecommendationVM((com.brivono.hoteldetails.HotelRecommendationUiModel) variable);
        }
        else if (7 == variableId) {
            setFacilitiesVM((com.brivono.hoteldetails.HotelFacilitiesViewModel) variable);
        }
        else if (17 == variableId) {
            setHotelReviewsVM((com.brivono.hoteldetails.HotelReviewsViewModel) variable);
        }
        else if (12 == variableId) {
            setHotelDetails((com.brivono.hoteldetails.HotelDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the model, sets its own bit under the lock, notifies the same id and
     * requests a rebind. This binding does not observe the model itself, so only another setter
     * call updates its views.
     */
    @Override
    public void setOpenDestinationVM(@Nullable com.brivono.destination.OpenDestinationItemViewModel OpenDestinationVM) {
        this.mOpenDestinationVM = OpenDestinationVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setHotelImagesVM(@Nullable com.brivono.hoteldetails.HotelImagesViewModel HotelImagesVM) {
        this.mHotelImagesVM = HotelImagesVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setHotelRecommendationVM(@Nullable com.brivono.hoteldetails.HotelRecommendationUiModel HotelRecommendationVM) {
        this.mHotelRecommendationVM = HotelRecommendationVM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setFacilitiesVM(@Nullable com.brivono.hoteldetails.HotelFacilitiesViewModel FacilitiesVM) {
        this.mFacilitiesVM = FacilitiesVM;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setHotelReviewsVM(@Nullable com.brivono.hoteldetails.HotelReviewsViewModel HotelReviewsVM) {
        this.mHotelReviewsVM = HotelReviewsVM;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * The only setter that observes its model. updateRegistration puts it in slot 1, replacing any
     * earlier model there, so a field id 0 change on it later reaches onChangeHotelDetails and
     * sets 0x2 again.
     */
    @Override
    public void setHotelDetails(@Nullable com.brivono.hoteldetails.HotelDetailsViewModel HotelDetails) {
        updateRegistration(1, HotelDetails);
        this.mHotelDetails = HotelDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Passes the owner to all five children as well, so they use the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        mboundView29.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by observable slot: 0 is the ObservableInt registered in executeBindings and 1 is
     * the details model registered in setHotelDetails. Returning true tells the base class a
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHotelDetailsDestinationC2AVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeHotelDetails((com.brivono.hoteldetails.HotelDetailsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0x1; any other id is ignored and returns false.
     */
    private boolean onChangeHotelDetailsDestinationC2AVisibility(androidx.databinding.ObservableInt HotelDetailsDestinationC2AVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A field id 0 change on the details model marks all of its reads dirty through 0x2; other ids
     * are ignored.
     */
    private boolean onChangeHotelDetails(com.brivono.hoteldetails.HotelDetailsViewModel HotelDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, so changes arriving while views are written
     * set fresh bits and schedule another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when a model is null: null strings and listeners, false, and 0 for
        // visibilities, which is View.VISIBLE.
        int hotelDetailsDestinationC2AVisibilityJavaLangObjectNullHotelDetailsDestinationC2AVisibilityGetDestinationC2AVisibility1 = 0;
        java.lang.String hotelDetailsAddressText = null;
        java.lang.String hotelDetailsReviewCountText = null;
        java.lang.String hotelDetailsNoReviewsInfo = null;
        java.lang.String hotelDetailsHotelName = null;
        int hotelDetailsFakeStampVisibility = 0;
        boolean hotelDetailsReviewCountEnabled = false;
        android.view.View.OnClickListener hotelDetailsAddressOnClick = null;
        int hotelDetailsReviewsCountVisibility = 0;
        int hotelDetailsAddressVisible = 0;
        // Models are copied into locals once, so every read in this pass sees the same instances.
        com.brivono.destination.OpenDestinationItemViewModel openDestinationVM = mOpenDestinationVM;
        com.brivono.hoteldetails.HotelImagesViewModel hotelImagesVM = mHotelImagesVM;
        int hotelDetailsReviewSummaryVisibility = 0;
        com.brivono.review.channel.ReviewSummaryViewModel hotelDetailsReviewSummary = null;
        com.brivono.common.ui.tools.RecyclerViewConfigurator hotelImagesVMImageRecyclerViewConfigurator = null;
        int hotelDetailsNoReviewVisibility = 0;
        com.brivono.hoteldetails.HotelRecommendationUiModel hotelRecommendationVM = mHotelRecommendationVM;
        com.brivono.hoteldetails.HotelFacilitiesViewModel facilitiesVM = mFacilitiesVM;
        com.brivono.hoteldetails.HotelReviewsViewModel hotelReviewsVM = mHotelReviewsVM;
        com.brivono.hoteldetails.HotelDetailsViewModel hotelDetails = mHotelDetails;
        java.lang.String hotelDetailsReviewsCountText = null;
        android.view.View.OnClickListener hotelDetailsFakeStampClickListener = null;
        androidx.databinding.ObservableInt hotelDetailsDestinationC2AVisibility = null;

        // Entered for 0x1 (visibility value changed), 0x2 (new or changed details model) or 0x80.
        // The getter reads below run only for 0x2 or 0x80.
        if ((dirtyFlags & 0x83L) != 0) {


            // With only 0x1 set, this inner block is skipped and the locals keep their defaults.
            // The block that writes them later also tests 0x82, so those views keep their previous
            // values.
            if ((dirtyFlags & 0x82L) != 0) {

                    // A null details model leaves every local at its default, which then clears
                    // texts and listeners and makes those views visible.
                    if (hotelDetails != null) {
                        // read hotelDetails.hotelName
                        hotelDetailsHotelName = hotelDetails.getHotelName();
                        // read hotelDetails.fakeStampClickListener
                        hotelDetailsFakeStampClickListener = hotelDetails.getFakeStampClickListener();
                        // read hotelDetails.fakeStampVisibility
                        hotelDetailsFakeStampVisibility = hotelDetails.getFakeStampVisibility();
                        // read hotelDetails.reviewSummary
                        hotelDetailsReviewSummary = hotelDetails.getReviewSummary();
                        // read hotelDetails.addressVisible
                        hotelDetailsAddressVisible = hotelDetails.getAddressVisible();
                        // read hotelDetails.reviewCountEnabled
                        hotelDetailsReviewCountEnabled = hotelDetails.getReviewCountEnabled();
                        // read hotelDetails.addressText
                        hotelDetailsAddressText = hotelDetails.getAddressText();
                        // read hotelDetails.noReviewsInfo
                        hotelDetailsNoReviewsInfo = hotelDetails.getNoReviewsInfo();
                        // read hotelDetails.reviewSummaryVisibility
                        hotelDetailsReviewSummaryVisibility = hotelDetails.getReviewSummaryVisibility();
                        // read hotelDetails.addressOnClick
                        hotelDetailsAddressOnClick = hotelDetails.getAddressOnClick();
                        // read hotelDetails.noReviewVisibility
                        hotelDetailsNoReviewVisibility = hotelDetails.getNoReviewVisibility();
                        // read hotelDetails.reviewsCountVisibility
                        hotelDetailsReviewsCountVisibility = hotelDetails.getReviewsCountVisibility();
                        // read hotelDetails.reviewsCountText
                        hotelDetailsReviewsCountText = hotelDetails.getReviewsCountText();
                        // read hotelDetails.reviewCountText
                        hotelDetailsReviewCountText = hotelDetails.getReviewCountText();
                    }
            }


                // read hotelDetails.getDestinationC2AVisibility()
                hotelDetailsDestinationC2AVisibility = hotelDetails != null ? hotelDetails.getDestinationC2AVisibility() : null;
                // Observes the current ObservableInt in slot 0, replacing any earlier one; when
                // the details model is null, null is passed and nothing is observed there. Later
                // changes of the value come back through onFieldChange slot 0 and set 0x1.
                updateRegistration(0, hotelDetailsDestinationC2AVisibility);


                // read hotelDetails.getDestinationC2AVisibility().get()
                hotelDetailsDestinationC2AVisibilityJavaLangObjectNullHotelDetailsDestinationC2AVisibilityGetDestinationC2AVisibility1 = hotelDetailsDestinationC2AVisibility != null ? hotelDetailsDestinationC2AVisibility.get() : 0;
        }
        // The image configurator is read only for 0x8 or 0x80; a null images model leaves it null.
        if ((dirtyFlags & 0x88L) != 0) {

                if (hotelImagesVM != null) {
                    // read hotelImagesVM.imageRecyclerViewConfigurator
                    hotelImagesVMImageRecyclerViewConfigurator = hotelImagesVM.getImageRecyclerViewConfigurator();
                }
        }


        // View writes start only after every read above; configureRecyclerView receives the
        // configurator, possibly null.
        if ((dirtyFlags & 0x88L) != 0) {

            com.brivono.common.ui.binding.BindingAdaptersKt.configureRecyclerView(this.detailImageRecyclerView, hotelImagesVMImageRecyclerViewConfigurator);
        }
        // Applies every details value together. For example, after setHotelDetails the flags hold
        // 0x2, 0x2 & 0x82 is non-zero, and all these views plus the two review-summary includes
        // are rewritten.
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, hotelDetailsAddressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailName, hotelDetailsHotelName);
            this.fakeStamp.setVisibility(hotelDetailsFakeStampVisibility);
            this.fakeStampDescription.setOnClickListener(hotelDetailsFakeStampClickListener);
            // The includes' root views are shown or hidden here, while their content goes through
            // their own setters and is bound by executeBindingsOn below.
            this.mboundView19.getRoot().setVisibility(hotelDetailsNoReviewVisibility);
            this.mboundView19.setLongText(hotelDetailsNoReviewsInfo);
            this.mboundView18.getRoot().setVisibility(hotelDetailsReviewSummaryVisibility);
            this.mboundView18.setHotel(hotelDetailsReviewSummary);
            this.reviewCount.setEnabled(hotelDetailsReviewCountEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewCount, hotelDetailsReviewCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryReviewCount, hotelDetailsReviewsCountText);
            this.summaryReviewCount.setVisibility(hotelDetailsReviewsCountVisibility);
            this.addressContainer.setOnClickListener(hotelDetailsAddressOnClick);
            this.addressContainer.setVisibility(hotelDetailsAddressVisible);
        }
        // Bit 0x40 from setHotelReviewsVM feeds the same reviews model to two child bindings.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView19.setModel(hotelReviewsVM);
            this.mboundView29.setModel(hotelReviewsVM);
        }
        // Example: when the ObservableInt changes to 8 (View.GONE), onFieldChange sets 0x1, 0x1 &
        // 0x83 is non-zero, the value is re-read above and this container's visibility is updated
        // without touching the 0x82 views.
        if ((dirtyFlags & 0x83L) != 0) {

            this.destinationC2aContainer.setVisibility(hotelDetailsDestinationC2AVisibilityJavaLangObjectNullHotelDetailsDestinationC2AVisibilityGetDestinationC2AVisibility1);
        }
        // Each remaining block hands one model to its target only when that model's bit or 0x80 is
        // set. For example, setFacilitiesVM sets 0x20, and 0x20 & 0xa0 passes only the facilities
        // block.
        if ((dirtyFlags & 0x84L) != 0) {

            this.mboundView10.setOpenDestinationVM(openDestinationVM);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mboundView15.setFacilitiesVM(facilitiesVM);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // bindHotelRecommendation receives the recommendation view and the model, possibly
            // null.
            com.brivono.hoteldetails.HotelDetailsViewModelKt.bindHotelRecommendation(this.recommendationView, hotelRecommendationVM);
        }
        // Children run last, after receiving their new models above, so their views update in this
        // same pass.
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView19);
        executeBindingsOn(mboundView18);
        executeBindingsOn(mboundView29);
    }

}
