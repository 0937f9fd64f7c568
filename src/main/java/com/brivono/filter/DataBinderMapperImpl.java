/*
 * Data binding mapper for the filter module. Its layout tables are empty, so getDataBinder returns
 * null for every layout id and getLayoutId returns 0 for every tag. It names two other mappers in
 * collectDependencies: the base adapters mapper and the common module's mapper. It also turns the
 * BR ids 0 to 51 into their variable names through InnerBrLookup.
 */
package com.brivono.filter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This module maps no layouts of its own; it names the BR ids of its BR class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created with size 0 and never filled, so get returns the default 0 for any id. Neither tag
   * check below can therefore fire.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent, final View view,
      final int layoutId) {
    // For a layout id in the table, a view without a tag throws before anything is returned.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent,
      final View[] views, final int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map lookup. 0 is also the result for any tag that is not
    // found.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is mapped to 0 instead of being unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // For an id outside 0 to 51, SparseArray.get returns null, and so does this method.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brivono.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Capacity 52 matches the ids 0 to 51 put below. Id 0, _all, is the data binding id that
     * stands for every property at once.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(52);

    static {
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

  private static class InnerLayoutIdLookup {
    /**
     * Empty map, so getLayoutId finds nothing for any tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
