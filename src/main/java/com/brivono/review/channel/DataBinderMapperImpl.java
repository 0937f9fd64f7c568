/*
 * Maps this module's data-binding layouts to their binding classes for the androidx data binding
 * library. A static SparseIntArray turns each R.layout id into a local number from 1 to 19.
 * getDataBinder switches on that number, checks the root view's tag string and constructs the
 * matching binding implementation. getLayoutId works in the reverse direction, from tag string to
 * R.layout id, and convertBrIdToString turns integer variable ids into names; both use tables in
 * nested holder classes. collectDependencies returns six mapper instances from other packages, and
 * all tables are filled once in static initializers and only read afterwards.
 */
package com.brivono.review.channel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivono.review.channel.databinding.ContributionChoiceBindingImpl;
import com.brivono.review.channel.databinding.ContributionChoicesBindingImpl;
import com.brivono.review.channel.databinding.ContributionSliderBindingImpl;
import com.brivono.review.channel.databinding.ReviewDetailCategoryPartialRatingRowBindingImpl;
import com.brivono.review.channel.databinding.ReviewDetailCategorySectionBindingImpl;
import com.brivono.review.channel.databinding.ReviewDetailCommentSectionBindingImpl;
import com.brivono.review.channel.databinding.ReviewDetailContributionSectionBindingImpl;
import com.brivono.review.channel.databinding.ReviewDetailHelpfulSectionBindingImpl;
import com.brivono.review.channel.databinding.ReviewDetailMilesAndMoreSectionBindingImpl;
import com.brivono.review.channel.databinding.ReviewDetailPicturesSectionBindingImpl;
import com.brivono.review.channel.databinding.ReviewDetailPicturesShowMoreBindingImpl;
import com.brivono.review.channel.databinding.ReviewDetailProsConsRowBindingImpl;
import com.brivono.review.channel.databinding.ReviewDetailProsConsSectionBindingImpl;
import com.brivono.review.channel.databinding.ReviewDetailReportSectionBindingImpl;
import com.brivono.review.channel.databinding.ReviewDetailTipsSectionBindingImpl;
import com.brivono.review.channel.databinding.ReviewDetailUserTravelInfoSectionBindingImpl;
import com.brivono.review.channel.databinding.ReviewItemViewBindingImpl;
import com.brivono.review.channel.databinding.ReviewListFragmentBindingImpl;
import com.brivono.review.channel.databinding.ReviewSummaryViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps three tables that must agree: the layout-id-to-local-number array, the switch cases in
 * getDataBinder, and the tag-to-layout map in InnerLayoutIdLookup. Adding a layout means a new
 * constant, a put in both lookups, and a switch case using the same tag string. If these disagree,
 * getDataBinder returns null or throws, or getLayoutId returns 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for absent keys, and
   * getDataBinder treats 0 as a layout that does not belong here. The values must stay unique and
   * positive.
   */
  private static final int LAYOUT_CONTRIBUTIONCHOICE = 1;

  private static final int LAYOUT_CONTRIBUTIONCHOICES = 2;

  private static final int LAYOUT_CONTRIBUTIONSLIDER = 3;

  private static final int LAYOUT_REVIEWDETAILCATEGORYPARTIALRATINGROW = 4;

  private static final int LAYOUT_REVIEWDETAILCATEGORYSECTION = 5;

  private static final int LAYOUT_REVIEWDETAILCOMMENTSECTION = 6;

  private static final int LAYOUT_REVIEWDETAILCONTRIBUTIONSECTION = 7;

  private static final int LAYOUT_REVIEWDETAILHELPFULSECTION = 8;

  private static final int LAYOUT_REVIEWDETAILMILESANDMORESECTION = 9;

  private static final int LAYOUT_REVIEWDETAILPICTURESSECTION = 10;

  private static final int LAYOUT_REVIEWDETAILPICTURESSHOWMORE = 11;

  private static final int LAYOUT_REVIEWDETAILPROSCONSROW = 12;

  private static final int LAYOUT_REVIEWDETAILPROSCONSSECTION = 13;

  private static final int LAYOUT_REVIEWDETAILREPORTSECTION = 14;

  private static final int LAYOUT_REVIEWDETAILTIPSSECTION = 15;

  private static final int LAYOUT_REVIEWDETAILUSERTRAVELINFOSECTION = 16;

  private static final int LAYOUT_REVIEWITEMVIEW = 17;

  private static final int LAYOUT_REVIEWLISTFRAGMENT = 18;

  private static final int LAYOUT_REVIEWSUMMARYVIEW = 19;

  /**
   * The initial capacity of 19 matches the number of puts in the static block below. The array is
   * filled when the class is initialized and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each key is a resource id from R.layout and each value is the local switch number; for
    // example, R.layout.contribution_choice maps to 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contribution_choice, LAYOUT_CONTRIBUTIONCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contribution_choices, LAYOUT_CONTRIBUTIONCHOICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contribution_slider, LAYOUT_CONTRIBUTIONSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_detail_category_partial_rating_row, LAYOUT_REVIEWDETAILCATEGORYPARTIALRATINGROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_detail_category_section, LAYOUT_REVIEWDETAILCATEGORYSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_detail_comment_section, LAYOUT_REVIEWDETAILCOMMENTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_detail_contribution_section, LAYOUT_REVIEWDETAILCONTRIBUTIONSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_detail_helpful_section, LAYOUT_REVIEWDETAILHELPFULSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_detail_miles_and_more_section, LAYOUT_REVIEWDETAILMILESANDMORESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_detail_pictures_section, LAYOUT_REVIEWDETAILPICTURESSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_detail_pictures_show_more, LAYOUT_REVIEWDETAILPICTURESSHOWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_detail_pros_cons_row, LAYOUT_REVIEWDETAILPROSCONSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_detail_pros_cons_section, LAYOUT_REVIEWDETAILPROSCONSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_detail_report_section, LAYOUT_REVIEWDETAILREPORTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_detail_tips_section, LAYOUT_REVIEWDETAILTIPSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_detail_user_travel_info_section, LAYOUT_REVIEWDETAILUSERTRAVELINFOSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_item_view, LAYOUT_REVIEWITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_list_fragment, LAYOUT_REVIEWLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_summary_view, LAYOUT_REVIEWSUMMARYVIEW);
  }

  /**
   * Returns the binding for a view inflated from one of this module's layouts, or null when
   * layoutId is not in the table. Example: layoutId R.layout.review_item_view gives local number
   * 17, the view's tag must be the string "layout/review_item_view_0", and a
   * ReviewItemViewBindingImpl is then built over component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, which skips the whole block and reaches the null return
    // at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this table, so views from
      // other layouts are never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as an error rather than a miss, so the
      // caller gets an exception instead of null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: the tag must equal "layout/" plus the layout name plus
      // "_0". The literal's equals is called on the tag, so a tag that is not a String simply
      // fails the test. Any other tag throws IllegalArgumentException naming the layout and the
      // tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_CONTRIBUTIONCHOICE: {
          // This string is also a key in InnerLayoutIdLookup; changing it here without changing it
          // there breaks the round trip between getLayoutId and this check.
          if("layout/contribution_choice_0".equals(tag)) {
            return new ContributionChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contribution_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTRIBUTIONCHOICES: {
          if("layout/contribution_choices_0".equals(tag)) {
            return new ContributionChoicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contribution_choices is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTRIBUTIONSLIDER: {
          if("layout/contribution_slider_0".equals(tag)) {
            return new ContributionSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contribution_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWDETAILCATEGORYPARTIALRATINGROW: {
          if("layout/review_detail_category_partial_rating_row_0".equals(tag)) {
            return new ReviewDetailCategoryPartialRatingRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_detail_category_partial_rating_row is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWDETAILCATEGORYSECTION: {
          if("layout/review_detail_category_section_0".equals(tag)) {
            return new ReviewDetailCategorySectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_detail_category_section is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWDETAILCOMMENTSECTION: {
          if("layout/review_detail_comment_section_0".equals(tag)) {
            return new ReviewDetailCommentSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_detail_comment_section is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWDETAILCONTRIBUTIONSECTION: {
          if("layout/review_detail_contribution_section_0".equals(tag)) {
            return new ReviewDetailContributionSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_detail_contribution_section is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWDETAILHELPFULSECTION: {
          if("layout/review_detail_helpful_section_0".equals(tag)) {
            return new ReviewDetailHelpfulSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_detail_helpful_section is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWDETAILMILESANDMORESECTION: {
          if("layout/review_detail_miles_and_more_section_0".equals(tag)) {
            return new ReviewDetailMilesAndMoreSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_detail_miles_and_more_section is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWDETAILPICTURESSECTION: {
          if("layout/review_detail_pictures_section_0".equals(tag)) {
            return new ReviewDetailPicturesSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_detail_pictures_section is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWDETAILPICTURESSHOWMORE: {
          if("layout/review_detail_pictures_show_more_0".equals(tag)) {
            return new ReviewDetailPicturesShowMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_detail_pictures_show_more is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWDETAILPROSCONSROW: {
          if("layout/review_detail_pros_cons_row_0".equals(tag)) {
            return new ReviewDetailProsConsRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_detail_pros_cons_row is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWDETAILPROSCONSSECTION: {
          if("layout/review_detail_pros_cons_section_0".equals(tag)) {
            return new ReviewDetailProsConsSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_detail_pros_cons_section is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWDETAILREPORTSECTION: {
          if("layout/review_detail_report_section_0".equals(tag)) {
            return new ReviewDetailReportSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_detail_report_section is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWDETAILTIPSSECTION: {
          if("layout/review_detail_tips_section_0".equals(tag)) {
            return new ReviewDetailTipsSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_detail_tips_section is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWDETAILUSERTRAVELINFOSECTION: {
          if("layout/review_detail_user_travel_info_section_0".equals(tag)) {
            return new ReviewDetailUserTravelInfoSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_detail_user_travel_info_section is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWITEMVIEW: {
          if("layout/review_item_view_0".equals(tag)) {
            return new ReviewItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_item_view is invalid. Received: " + tag);
        }
        // The list fragment layout goes through the same single-root path as the row and section
        // layouts; nothing in this mapper distinguishes fragments from item views.
        case  LAYOUT_REVIEWLISTFRAGMENT: {
          if("layout/review_list_fragment_0".equals(tag)) {
            return new ReviewListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWSUMMARYVIEW: {
          if("layout/review_summary_view_0".equals(tag)) {
            return new ReviewSummaryViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_summary_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because each of the 19
    // cases above either returns or throws.
    return null;
  }

  /**
   * Overload for bindings built over several root views. It returns null for a null or empty array
   * before touching the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view still ends at the null
      // return below. The only outcome other than null is the missing-tag exception.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: turns a tag such as "layout/review_summary_view_0"
   * into R.layout.review_summary_view. Returns 0 for a null tag or for a tag not in the map,
   * matching the 0 that SparseIntArray uses for absence.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the HashMap is built
    // on the first call rather than when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only for a non-null result, so a missing key returns 0 instead of throwing
    // a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a variable name by integer id; ids 0 to 26 are present, for example 18 gives "review"
   * and 0 gives "_all". Any other id, including a negative one, gets null back from
   * SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout map, InnerBrLookup is built on the first call that reaches this line.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds new mapper instances on every call, so callers that keep the list hold their own
   * copies. The initial capacity of 6 equals the number of adds, and the list order is the order
   * of the add calls below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brivono.common.DataBinderMapperImpl());
    result.add(new com.brivono.common.ui.DataBinderMapperImpl());
    result.add(new com.brivono.profile.DataBinderMapperImpl());
    result.add(new com.brivono.promoStar.DataBinderMapperImpl());
    result.add(new com.brivono.tracking.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. Keeping it in a nested class defers building the 27-entry
   * SparseArray until convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Keys run contiguously from 0 to 26, and after "_all" the names are in alphabetical order.
      // SparseArray keeps its keys sorted and finds them by binary search, so each lookup costs a
      // logarithmic number of comparisons.
      sKeys.put(0, "_all");
      sKeys.put(1, "awayItem");
      sKeys.put(2, "choiceItemVM");
      sKeys.put(3, "choiceVM");
      sKeys.put(4, "destination");
      sKeys.put(5, "favoriteVM");
      sKeys.put(6, "galleryItemVM");
      sKeys.put(7, "gallerySectionVM");
      sKeys.put(8, "hotel");
      sKeys.put(9, "milesAndMoreViewModel");
      sKeys.put(10, "moreCount");
      sKeys.put(11, "openDestinationVM");
      sKeys.put(12, "picture");
      sKeys.put(13, "poi");
      sKeys.put(14, "prosConsInfo");
      sKeys.put(15, "prosConsSection");
      sKeys.put(16, "rating");
      sKeys.put(17, "reportReviewViewModel");
      sKeys.put(18, "review");
      sKeys.put(19, "reviewCategory");
      sKeys.put(20, "reviewContribution");
      sKeys.put(21, "reviewHelpfulViewModel");
      sKeys.put(22, "reviewPictures");
      sKeys.put(23, "reviewTips");
      sKeys.put(24, "sliderVM");
      sKeys.put(25, "userTravelInfoViewModel");
      sKeys.put(26, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId. Its 19 keys are the same strings
   * getDataBinder compares tags against. Its values are the R.layout ids that
   * INTERNAL_LAYOUT_ID_LOOKUP maps to local numbers, so both tables cover the same layouts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Values use the fully qualified R of this package, which names the same ids as the
      // unqualified R.layout references in the outer static block.
      sKeys.put("layout/contribution_choice_0", com.brivono.review.channel.R.layout.contribution_choice);
      sKeys.put("layout/contribution_choices_0", com.brivono.review.channel.R.layout.contribution_choices);
      sKeys.put("layout/contribution_slider_0", com.brivono.review.channel.R.layout.contribution_slider);
      sKeys.put("layout/review_detail_category_partial_rating_row_0", com.brivono.review.channel.R.layout.review_detail_category_partial_rating_row);
      sKeys.put("layout/review_detail_category_section_0", com.brivono.review.channel.R.layout.review_detail_category_section);
      sKeys.put("layout/review_detail_comment_section_0", com.brivono.review.channel.R.layout.review_detail_comment_section);
      sKeys.put("layout/review_detail_contribution_section_0", com.brivono.review.channel.R.layout.review_detail_contribution_section);
      sKeys.put("layout/review_detail_helpful_section_0", com.brivono.review.channel.R.layout.review_detail_helpful_section);
      sKeys.put("layout/review_detail_miles_and_more_section_0", com.brivono.review.channel.R.layout.review_detail_miles_and_more_section);
      sKeys.put("layout/review_detail_pictures_section_0", com.brivono.review.channel.R.layout.review_detail_pictures_section);
      sKeys.put("layout/review_detail_pictures_show_more_0", com.brivono.review.channel.R.layout.review_detail_pictures_show_more);
      sKeys.put("layout/review_detail_pros_cons_row_0", com.brivono.review.channel.R.layout.review_detail_pros_cons_row);
      sKeys.put("layout/review_detail_pros_cons_section_0", com.brivono.review.channel.R.layout.review_detail_pros_cons_section);
      sKeys.put("layout/review_detail_report_section_0", com.brivono.review.channel.R.layout.review_detail_report_section);
      sKeys.put("layout/review_detail_tips_section_0", com.brivono.review.channel.R.layout.review_detail_tips_section);
      sKeys.put("layout/review_detail_user_travel_info_section_0", com.brivono.review.channel.R.layout.review_detail_user_travel_info_section);
      sKeys.put("layout/review_item_view_0", com.brivono.review.channel.R.layout.review_item_view);
      sKeys.put("layout/review_list_fragment_0", com.brivono.review.channel.R.layout.review_list_fragment);
      sKeys.put("layout/review_summary_view_0", com.brivono.review.channel.R.layout.review_summary_view);
    }
  }
}
