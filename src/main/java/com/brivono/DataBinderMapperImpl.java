/*
 * Maps Android layout resources to the data-binding classes that bind them, and maps variable ids
 * to their names, for this module. A static table turns each known resource id into a small local
 * id from 1 to 26. getDataBinder switches on that local id, checks the root view's tag against the
 * one string expected for that layout, and builds the matching binding from the given component
 * and view. getLayoutId goes the other way, from a tag string back to a resource id, and
 * convertBrIdToString turns a variable id into its name. Unknown layouts or ids give null or 0
 * here, and collectDependencies supplies further mappers that callers can ask instead.
 */
package com.brivono;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivono.databinding.ContributionFunnelUserAccountsSegmentBindingImpl;
import com.brivono.databinding.ContributionHotelSearchItemBindingImpl;
import com.brivono.databinding.HotelDetailBindingImpl;
import com.brivono.databinding.HotelDetailFacilitySectionBindingImpl;
import com.brivono.databinding.HotelDetailReviewSectionBindingImpl;
import com.brivono.databinding.MediaFunnelCategoryButtonBindingImpl;
import com.brivono.databinding.MediaFunnelCategoryLabelItemBindingImpl;
import com.brivono.databinding.MediaFunnelCategoryOverviewItemBindingImpl;
import com.brivono.databinding.MediaFunnelCategorySelectionItemBindingImpl;
import com.brivono.databinding.MediaFunnelConfirmationImageItemBindingImpl;
import com.brivono.databinding.MediaFunnelHotelInfoViewBindingImpl;
import com.brivono.databinding.MediaFunnelHotelSelectionDialogCandidatesBindingImpl;
import com.brivono.databinding.MediaFunnelHotelSelectionDialogFragmentBindingImpl;
import com.brivono.databinding.MediaFunnelHotelSelectionDialogLoadingBindingImpl;
import com.brivono.databinding.MediaFunnelHotelSelectionDialogNoHotelBindingImpl;
import com.brivono.databinding.MediaFunnelHotelSelectionDialogSingleCandidateBindingImpl;
import com.brivono.databinding.MediaFunnelMediaCategorySelectionFragmentBindingImpl;
import com.brivono.databinding.MediaFunnelOnboardingFragmentBindingImpl;
import com.brivono.databinding.MediaFunnelUserFragmentBindingImpl;
import com.brivono.databinding.MediaFunnelUserInputSegmentBindingImpl;
import com.brivono.databinding.ReviewFunnelLoginFragmentBindingImpl;
import com.brivono.databinding.ReviewFunnelReviewSummaryViewBindingImpl;
import com.brivono.databinding.ReviewFunnelSummaryFragmentBindingImpl;
import com.brivono.databinding.ReviewPriceRatingInputViewBindingImpl;
import com.brivono.databinding.ReviewRatingInputViewBindingImpl;
import com.brivono.databinding.ReviewSummaryNoCurrentReviewsViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once during class initialization, so
 * all instances share the same lookups, and nothing in this class writes to them after their
 * static blocks run.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Local ids run from 1 to 26 with no gaps, one per layout, in alphabetical order of the layout
   * name. 0 is never used because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "layout not handled". Adding a layout takes a new id here, an entry
   * in the lookup below, a case in the switch and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_CONTRIBUTIONFUNNELUSERACCOUNTSSEGMENT = 1;
  
  private static final int LAYOUT_CONTRIBUTIONHOTELSEARCHITEM = 2;
  
  private static final int LAYOUT_HOTELDETAIL = 3;
  
  private static final int LAYOUT_HOTELDETAILFACILITYSECTION = 4;
  
  private static final int LAYOUT_HOTELDETAILREVIEWSECTION = 5;
  
  private static final int LAYOUT_MEDIAFUNNELCATEGORYBUTTON = 6;
  
  private static final int LAYOUT_MEDIAFUNNELCATEGORYLABELITEM = 7;
  
  private static final int LAYOUT_MEDIAFUNNELCATEGORYOVERVIEWITEM = 8;
  
  private static final int LAYOUT_MEDIAFUNNELCATEGORYSELECTIONITEM = 9;
  
  private static final int LAYOUT_MEDIAFUNNELCONFIRMATIONIMAGEITEM = 10;
  
  private static final int LAYOUT_MEDIAFUNNELHOTELINFOVIEW = 11;
  
  private static final int LAYOUT_MEDIAFUNNELHOTELSELECTIONDIALOGCANDIDATES = 12;
  
  private static final int LAYOUT_MEDIAFUNNELHOTELSELECTIONDIALOGFRAGMENT = 13;
  
  private static final int LAYOUT_MEDIAFUNNELHOTELSELECTIONDIALOGLOADING = 14;
  
  private static final int LAYOUT_MEDIAFUNNELHOTELSELECTIONDIALOGNOHOTEL = 15;
  
  private static final int LAYOUT_MEDIAFUNNELHOTELSELECTIONDIALOGSINGLECANDIDATE = 16;
  
  private static final int LAYOUT_MEDIAFUNNELMEDIACATEGORYSELECTIONFRAGMENT = 17;
  
  private static final int LAYOUT_MEDIAFUNNELONBOARDINGFRAGMENT = 18;
  
  private static final int LAYOUT_MEDIAFUNNELUSERFRAGMENT = 19;
  
  private static final int LAYOUT_MEDIAFUNNELUSERINPUTSEGMENT = 20;
  
  private static final int LAYOUT_REVIEWFUNNELLOGINFRAGMENT = 21;
  
  private static final int LAYOUT_REVIEWFUNNELREVIEWSUMMARYVIEW = 22;
  
  private static final int LAYOUT_REVIEWFUNNELSUMMARYFRAGMENT = 23;
  
  private static final int LAYOUT_REVIEWPRICERATINGINPUTVIEW = 24;
  
  private static final int LAYOUT_REVIEWRATINGINPUTVIEW = 25;
  
  private static final int LAYOUT_REVIEWSUMMARYNOCURRENTREVIEWSVIEW = 26;
  
  /**
   * Keyed by R.layout resource id and valued by the local ids above. The capacity of 26 matches
   * the 26 entries put in the static block, so the array never has to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);
  
  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // If two puts used the same resource id, the later one would silently replace the earlier
    // mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contribution_funnel_user_accounts_segment, LAYOUT_CONTRIBUTIONFUNNELUSERACCOUNTSSEGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contribution_hotel_search_item, LAYOUT_CONTRIBUTIONHOTELSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotel_detail, LAYOUT_HOTELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotel_detail_facility_section, LAYOUT_HOTELDETAILFACILITYSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hotel_detail_review_section, LAYOUT_HOTELDETAILREVIEWSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_funnel_category_button, LAYOUT_MEDIAFUNNELCATEGORYBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_funnel_category_label_item, LAYOUT_MEDIAFUNNELCATEGORYLABELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_funnel_category_overview_item, LAYOUT_MEDIAFUNNELCATEGORYOVERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_funnel_category_selection_item, LAYOUT_MEDIAFUNNELCATEGORYSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_funnel_confirmation_image_item, LAYOUT_MEDIAFUNNELCONFIRMATIONIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_funnel_hotel_info_view, LAYOUT_MEDIAFUNNELHOTELINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_funnel_hotel_selection_dialog_candidates, LAYOUT_MEDIAFUNNELHOTELSELECTIONDIALOGCANDIDATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_funnel_hotel_selection_dialog_fragment, LAYOUT_MEDIAFUNNELHOTELSELECTIONDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_funnel_hotel_selection_dialog_loading, LAYOUT_MEDIAFUNNELHOTELSELECTIONDIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_funnel_hotel_selection_dialog_no_hotel, LAYOUT_MEDIAFUNNELHOTELSELECTIONDIALOGNOHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_funnel_hotel_selection_dialog_single_candidate, LAYOUT_MEDIAFUNNELHOTELSELECTIONDIALOGSINGLECANDIDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_funnel_media_category_selection_fragment, LAYOUT_MEDIAFUNNELMEDIACATEGORYSELECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_funnel_onboarding_fragment, LAYOUT_MEDIAFUNNELONBOARDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_funnel_user_fragment, LAYOUT_MEDIAFUNNELUSERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_funnel_user_input_segment, LAYOUT_MEDIAFUNNELUSERINPUTSEGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_funnel_login_fragment, LAYOUT_REVIEWFUNNELLOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_funnel_review_summary_view, LAYOUT_REVIEWFUNNELREVIEWSUMMARYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_funnel_summary_fragment, LAYOUT_REVIEWFUNNELSUMMARYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_price_rating_input_view, LAYOUT_REVIEWPRICERATINGINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_rating_input_view, LAYOUT_REVIEWRATINGINPUTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_summary_no_current_reviews_view, LAYOUT_REVIEWSUMMARYNOCURRENTREVIEWSVIEW);
  }
  
  /**
   * Returns the binding for a single root view: the resource id picks the case, and the view's tag
   * must equal that layout's expected string. Example: R.layout.hotel_detail looks up local id 3
   * and reaches case LAYOUT_HOTELDETAIL. With the tag "layout/hotel_detail_0" it returns a new
   * HotelDetailBindingImpl; any other non-null tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never put in the table comes back as 0, so the check below sends
    // every unknown layout straight to the null return without reading the view at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to this mapper, so views of unknown layouts
      // never need a tag to pass through here.
      final Object tag = view.getTag();
      // A known layout with an untagged root view raises an unchecked RuntimeException instead of
      // returning null, so callers cannot confuse it with "layout not handled".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: the string literal's equals compares it with the tag,
      // which also returns false for a tag that is not a String, then the case either builds the
      // binding or throws. Because every case returns or throws, none falls through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_CONTRIBUTIONFUNNELUSERACCOUNTSSEGMENT: {
          if ("layout/contribution_funnel_user_accounts_segment_0".equals(tag)) {
            return new ContributionFunnelUserAccountsSegmentBindingImpl(component, view);
          }
          // The received tag is joined into the message by string concatenation, so a non-String
          // tag appears in its toString form, which shows what was actually found on the view.
          throw new IllegalArgumentException("The tag for contribution_funnel_user_accounts_segment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTRIBUTIONHOTELSEARCHITEM: {
          if ("layout/contribution_hotel_search_item_0".equals(tag)) {
            return new ContributionHotelSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contribution_hotel_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOTELDETAIL: {
          if ("layout/hotel_detail_0".equals(tag)) {
            return new HotelDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hotel_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HOTELDETAILFACILITYSECTION: {
          if ("layout/hotel_detail_facility_section_0".equals(tag)) {
            return new HotelDetailFacilitySectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hotel_detail_facility_section is invalid. Received: " + tag);
        }
        case  LAYOUT_HOTELDETAILREVIEWSECTION: {
          if ("layout/hotel_detail_review_section_0".equals(tag)) {
            return new HotelDetailReviewSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hotel_detail_review_section is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIAFUNNELCATEGORYBUTTON: {
          if ("layout/media_funnel_category_button_0".equals(tag)) {
            return new MediaFunnelCategoryButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_funnel_category_button is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIAFUNNELCATEGORYLABELITEM: {
          if ("layout/media_funnel_category_label_item_0".equals(tag)) {
            return new MediaFunnelCategoryLabelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_funnel_category_label_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIAFUNNELCATEGORYOVERVIEWITEM: {
          if ("layout/media_funnel_category_overview_item_0".equals(tag)) {
            return new MediaFunnelCategoryOverviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_funnel_category_overview_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIAFUNNELCATEGORYSELECTIONITEM: {
          if ("layout/media_funnel_category_selection_item_0".equals(tag)) {
            return new MediaFunnelCategorySelectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_funnel_category_selection_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIAFUNNELCONFIRMATIONIMAGEITEM: {
          if ("layout/media_funnel_confirmation_image_item_0".equals(tag)) {
            return new MediaFunnelConfirmationImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_funnel_confirmation_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIAFUNNELHOTELINFOVIEW: {
          if ("layout/media_funnel_hotel_info_view_0".equals(tag)) {
            return new MediaFunnelHotelInfoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_funnel_hotel_info_view is invalid. Received: " + tag);
        }
        // Same pattern as the cases above; the local id, the tag literal and the binding class
        // must all refer to the same layout, or a valid view would be rejected or bound with the
        // wrong class.
        case  LAYOUT_MEDIAFUNNELHOTELSELECTIONDIALOGCANDIDATES: {
          if ("layout/media_funnel_hotel_selection_dialog_candidates_0".equals(tag)) {
            return new MediaFunnelHotelSelectionDialogCandidatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_funnel_hotel_selection_dialog_candidates is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIAFUNNELHOTELSELECTIONDIALOGFRAGMENT: {
          if ("layout/media_funnel_hotel_selection_dialog_fragment_0".equals(tag)) {
            return new MediaFunnelHotelSelectionDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_funnel_hotel_selection_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIAFUNNELHOTELSELECTIONDIALOGLOADING: {
          if ("layout/media_funnel_hotel_selection_dialog_loading_0".equals(tag)) {
            return new MediaFunnelHotelSelectionDialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_funnel_hotel_selection_dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIAFUNNELHOTELSELECTIONDIALOGNOHOTEL: {
          if ("layout/media_funnel_hotel_selection_dialog_no_hotel_0".equals(tag)) {
            return new MediaFunnelHotelSelectionDialogNoHotelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_funnel_hotel_selection_dialog_no_hotel is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIAFUNNELHOTELSELECTIONDIALOGSINGLECANDIDATE: {
          if ("layout/media_funnel_hotel_selection_dialog_single_candidate_0".equals(tag)) {
            return new MediaFunnelHotelSelectionDialogSingleCandidateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_funnel_hotel_selection_dialog_single_candidate is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIAFUNNELMEDIACATEGORYSELECTIONFRAGMENT: {
          if ("layout/media_funnel_media_category_selection_fragment_0".equals(tag)) {
            return new MediaFunnelMediaCategorySelectionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_funnel_media_category_selection_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIAFUNNELONBOARDINGFRAGMENT: {
          if ("layout/media_funnel_onboarding_fragment_0".equals(tag)) {
            return new MediaFunnelOnboardingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_funnel_onboarding_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIAFUNNELUSERFRAGMENT: {
          if ("layout/media_funnel_user_fragment_0".equals(tag)) {
            return new MediaFunnelUserFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_funnel_user_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIAFUNNELUSERINPUTSEGMENT: {
          if ("layout/media_funnel_user_input_segment_0".equals(tag)) {
            return new MediaFunnelUserInputSegmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_funnel_user_input_segment is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWFUNNELLOGINFRAGMENT: {
          if ("layout/review_funnel_login_fragment_0".equals(tag)) {
            return new ReviewFunnelLoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_funnel_login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWFUNNELREVIEWSUMMARYVIEW: {
          if ("layout/review_funnel_review_summary_view_0".equals(tag)) {
            return new ReviewFunnelReviewSummaryViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_funnel_review_summary_view is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWFUNNELSUMMARYFRAGMENT: {
          if ("layout/review_funnel_summary_fragment_0".equals(tag)) {
            return new ReviewFunnelSummaryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_funnel_summary_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWPRICERATINGINPUTVIEW: {
          if ("layout/review_price_rating_input_view_0".equals(tag)) {
            return new ReviewPriceRatingInputViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_price_rating_input_view is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWRATINGINPUTVIEW: {
          if ("layout/review_rating_input_view_0".equals(tag)) {
            return new ReviewRatingInputViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_rating_input_view is invalid. Received: " + tag);
        }
        // This is the last case. Each of the 26 local ids has exactly one case, so a new constant
        // without a matching case would reach the final null return even though the lookup table
        // knows its layout.
        case  LAYOUT_REVIEWSUMMARYNOCURRENTREVIEWSVIEW: {
          if ("layout/review_summary_no_current_reviews_view_0".equals(tag)) {
            return new ReviewSummaryNoCurrentReviewsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_summary_no_current_reviews_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is missing from INTERNAL_LAYOUT_ID_LOOKUP; null tells the
    // caller this mapper does not handle that layout.
    return null;
  }

  /**
   * Variant for content inflated as several root views. For every layout in this module it returns
   * null. The only effect of a known layout id is the tag check on the first view, which throws
   * when that tag is missing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Follows the same 0-for-missing rule as the single-view method: unknown resource ids skip the
    // tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned on every path that does not throw, because no layout here has a multi-view case.
    return null;
  }

  /**
   * Works as the inverse of the tag check: it turns a tag such as "layout/hotel_detail_0" into
   * R.layout.hotel_detail. It returns 0 for null and for any string not in the table, including
   * "layout/hotel_detail" without the "_0" ending.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its class initialization, so the map is
    // built on the first call and not when this mapper loads. The Integer result is unboxed only
    // after the null check, which avoids a NullPointerException for unknown tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a variable id: ids 0 to 51 give a name, and any other id gives null
   * because SparseArray.get returns null for a missing key. For example, 11 gives "hotel" and 51
   * gives "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout table, the first call here initializes InnerBrLookup and fills all 52
    // names in one step.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with a fresh mapper instance for each dependency on every call, 20 in all,
   * for the caller to ask about layouts and ids this class does not know. This class keeps no
   * reference to the list or its mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 20 equals the number of add calls below, so the list fills without resizing.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    // The list keeps the order of the add calls: the library's base adapters mapper first, then
    // the mappers of the other packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brivono.booking.DataBinderMapperImpl());
    result.add(new com.brivono.common.DataBinderMapperImpl());
    result.add(new com.brivono.common.ui.DataBinderMapperImpl());
    result.add(new com.brivono.destination.DataBinderMapperImpl());
    result.add(new com.brivono.favorites.DataBinderMapperImpl());
    result.add(new com.brivono.home.DataBinderMapperImpl());
    result.add(new com.brivono.login.DataBinderMapperImpl());
    result.add(new com.brivono.loyalty.DataBinderMapperImpl());
    result.add(new com.brivono.media.DataBinderMapperImpl());
    result.add(new com.brivono.myexperiences.DataBinderMapperImpl());
    result.add(new com.brivono.mypictures.DataBinderMapperImpl());
    result.add(new com.brivono.myreviews.DataBinderMapperImpl());
    result.add(new com.brivono.offerlist.DataBinderMapperImpl());
    result.add(new com.brivono.profile.DataBinderMapperImpl());
    result.add(new com.brivono.promoStar.DataBinderMapperImpl());
    result.add(new com.brivono.review.channel.DataBinderMapperImpl());
    result.add(new com.brivono.search.DataBinderMapperImpl());
    result.add(new com.brivono.tracking.DataBinderMapperImpl());
    result.add(new com.brivono.wallet.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table in its own nested class, so the table is built only when
   * convertBrIdToString first uses it. Nothing else reads it.
   */
  private static class InnerBrLookup {
    /**
     * Ids are dense from 0 to 51, so 52 slots hold every entry. After index 0, names are ordered
     * by character code, so uppercase sorts before lowercase: onSectionClick at 27 comes before
     * onboardingStepVM at 28.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(52);

    static {
      // Id 0 maps to "_all", so converting 0 gives that name and not null.
      sKeys.put(0, "_all");
      sKeys.put(1, "awayItem");
      sKeys.put(2, "candidatesVM");
      sKeys.put(3, "categoryButtonVM");
      sKeys.put(4, "choiceItemVM");
      sKeys.put(5, "choiceVM");
      sKeys.put(6, "destination");
      sKeys.put(7, "facilitiesVM");
      sKeys.put(8, "favoriteVM");
      sKeys.put(9, "galleryItemVM");
      sKeys.put(10, "gallerySectionVM");
      sKeys.put(11, "hotel");
      sKeys.put(12, "hotelDetails");
      sKeys.put(13, "hotelImagesVM");
      sKeys.put(14, "hotelItemVM");
      sKeys.put(15, "hotelName");
      sKeys.put(16, "hotelRecommendationVM");
      sKeys.put(17, "hotelReviewsVM");
      sKeys.put(18, "imageVM");
      sKeys.put(19, "item");
      sKeys.put(20, "labelVM");
      sKeys.put(21, "longText");
      sKeys.put(22, "milesAndMoreViewModel");
      sKeys.put(23, "model");
      sKeys.put(24, "moreCount");
      sKeys.put(25, "myReview");
      sKeys.put(26, "myReviewPictures");
      sKeys.put(27, "onSectionClick");
      sKeys.put(28, "onboardingStepVM");
      sKeys.put(29, "openDestinationVM");
      sKeys.put(30, "picture");
      sKeys.put(31, "poi");
      sKeys.put(32, "prosConsInfo");
      sKeys.put(33, "prosConsSection");
      sKeys.put(34, "rating");
      sKeys.put(35, "reportReviewViewModel");
      sKeys.put(36, "review");
      sKeys.put(37, "reviewCategory");
      sKeys.put(38, "reviewContribution");
      sKeys.put(39, "reviewHelpfulViewModel");
      sKeys.put(40, "reviewPictures");
      sKeys.put(41, "reviewTips");
      sKeys.put(42, "sectionVisibility");
      sKeys.put(43, "selectHotelVM");
      sKeys.put(44, "selectionVM");
      sKeys.put(45, "singleCandidateVM");
      sKeys.put(46, "sliderVM");
      sKeys.put(47, "userAccountVM");
      sKeys.put(48, "userDataVM");
      sKeys.put(49, "userStepVM");
      sKeys.put(50, "userTravelInfoViewModel");
      sKeys.put(51, "viewModel");
    }
  }

  /**
   * Holds the tag-to-resource table that only getLayoutId reads. Like InnerBrLookup, it is built
   * on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each key is the exact tag string that the getDataBinder switch compares against, so the two
     * must stay in step. If a tag changed in one place and not the other, getLayoutId would
     * resolve a tag that getDataBinder then rejects as invalid, or the reverse.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Each key is "layout/" plus the resource name plus "_0", matching the literals in the
      // switch. With an initial capacity of 26 and the default load factor of 0.75, the table
      // starts at 32 buckets with a threshold of 24, so the 25th put resizes it once to 64.
      sKeys.put("layout/contribution_funnel_user_accounts_segment_0", R.layout.contribution_funnel_user_accounts_segment);
      sKeys.put("layout/contribution_hotel_search_item_0", R.layout.contribution_hotel_search_item);
      sKeys.put("layout/hotel_detail_0", R.layout.hotel_detail);
      sKeys.put("layout/hotel_detail_facility_section_0", R.layout.hotel_detail_facility_section);
      sKeys.put("layout/hotel_detail_review_section_0", R.layout.hotel_detail_review_section);
      sKeys.put("layout/media_funnel_category_button_0", R.layout.media_funnel_category_button);
      sKeys.put("layout/media_funnel_category_label_item_0", R.layout.media_funnel_category_label_item);
      sKeys.put("layout/media_funnel_category_overview_item_0", R.layout.media_funnel_category_overview_item);
      sKeys.put("layout/media_funnel_category_selection_item_0", R.layout.media_funnel_category_selection_item);
      sKeys.put("layout/media_funnel_confirmation_image_item_0", R.layout.media_funnel_confirmation_image_item);
      sKeys.put("layout/media_funnel_hotel_info_view_0", R.layout.media_funnel_hotel_info_view);
      sKeys.put("layout/media_funnel_hotel_selection_dialog_candidates_0", R.layout.media_funnel_hotel_selection_dialog_candidates);
      sKeys.put("layout/media_funnel_hotel_selection_dialog_fragment_0", R.layout.media_funnel_hotel_selection_dialog_fragment);
      sKeys.put("layout/media_funnel_hotel_selection_dialog_loading_0", R.layout.media_funnel_hotel_selection_dialog_loading);
      sKeys.put("layout/media_funnel_hotel_selection_dialog_no_hotel_0", R.layout.media_funnel_hotel_selection_dialog_no_hotel);
      sKeys.put("layout/media_funnel_hotel_selection_dialog_single_candidate_0", R.layout.media_funnel_hotel_selection_dialog_single_candidate);
      sKeys.put("layout/media_funnel_media_category_selection_fragment_0", R.layout.media_funnel_media_category_selection_fragment);
      sKeys.put("layout/media_funnel_onboarding_fragment_0", R.layout.media_funnel_onboarding_fragment);
      sKeys.put("layout/media_funnel_user_fragment_0", R.layout.media_funnel_user_fragment);
      sKeys.put("layout/media_funnel_user_input_segment_0", R.layout.media_funnel_user_input_segment);
      sKeys.put("layout/review_funnel_login_fragment_0", R.layout.review_funnel_login_fragment);
      sKeys.put("layout/review_funnel_review_summary_view_0", R.layout.review_funnel_review_summary_view);
      sKeys.put("layout/review_funnel_summary_fragment_0", R.layout.review_funnel_summary_fragment);
      sKeys.put("layout/review_price_rating_input_view_0", R.layout.review_price_rating_input_view);
      sKeys.put("layout/review_rating_input_view_0", R.layout.review_rating_input_view);
      sKeys.put("layout/review_summary_no_current_reviews_view_0", R.layout.review_summary_no_current_reviews_view);
    }
  }
}
