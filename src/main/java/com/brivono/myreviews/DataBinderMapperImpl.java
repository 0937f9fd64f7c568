/*
 * Connects this module's three layouts to their binding classes. getDataBinder turns a layout
 * resource id into a small local index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag string, and then builds the matching binding. getLayoutId does the reverse lookup, from a
 * tag to a resource id, and convertBrIdToString turns a binding id into a name.
 * collectDependencies lists the mappers of the other modules in a fixed order. The two nested
 * lookup classes hold static tables that load on first use.
 */
package com.brivono.myreviews;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivono.myreviews.databinding.MyReviewDetailPictureThumbnailBindingImpl;
import com.brivono.myreviews.databinding.MyReviewDetailPicturesSectionBindingImpl;
import com.brivono.myreviews.databinding.MyReviewItemViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is left
   * to mean "not one of this module's layouts".
   */
  private static final int LAYOUT_MYREVIEWDETAILPICTURETHUMBNAIL = 1;

  private static final int LAYOUT_MYREVIEWDETAILPICTURESSECTION = 2;

  private static final int LAYOUT_MYREVIEWITEMVIEW = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_review_detail_picture_thumbnail, LAYOUT_MYREVIEWDETAILPICTURETHUMBNAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_review_detail_pictures_section, LAYOUT_MYREVIEWDETAILPICTURESSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_review_item_view, LAYOUT_MYREVIEWITEMVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, R.layout.my_review_item_view maps to 3 and goes on to the switch. Any other
    // layout id returns 0, skips the block and falls through to return null.
    if(localizedLayoutId > 0) {
      // A binding is only built for a view that carries a tag. An untagged root of a known layout
      // throws here instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MYREVIEWDETAILPICTURETHUMBNAIL: {
          // Only the exact tag string for the _0 variant matches. Any other tag on this layout
          // throws IllegalArgumentException rather than producing a wrong binding.
          if ("layout/my_review_detail_picture_thumbnail_0".equals(tag)) {
            return new MyReviewDetailPictureThumbnailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_review_detail_picture_thumbnail is invalid. Received: " + tag);
        }
        case  LAYOUT_MYREVIEWDETAILPICTURESSECTION: {
          if ("layout/my_review_detail_pictures_section_0".equals(tag)) {
            return new MyReviewDetailPicturesSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_review_detail_pictures_section is invalid. Received: " + tag);
        }
        case  LAYOUT_MYREVIEWITEMVIEW: {
          if ("layout/my_review_item_view_0".equals(tag)) {
            return new MyReviewItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_review_item_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0. For example, "layout/my_review_item_view_0" gives
    // R.layout.my_review_item_view.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in the table, so any value above 30
    // yields null. For example, 13 yields "myReview".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below, and each call builds new mapper
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brivono.common.DataBinderMapperImpl());
    result.add(new com.brivono.common.ui.DataBinderMapperImpl());
    result.add(new com.brivono.mypictures.DataBinderMapperImpl());
    result.add(new com.brivono.promoStar.DataBinderMapperImpl());
    result.add(new com.brivono.review.channel.DataBinderMapperImpl());
    result.add(new com.brivono.tracking.DataBinderMapperImpl());
    return result;
  }

  /**
   * Loading this holder class is deferred until sKeys is first read, so the table is filled only
   * when a name lookup actually happens.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(31);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "awayItem");
      sKeys.put(2, "choiceItemVM");
      sKeys.put(3, "choiceVM");
      sKeys.put(4, "destination");
      sKeys.put(5, "favoriteVM");
      sKeys.put(6, "galleryItemVM");
      sKeys.put(7, "gallerySectionVM");
      sKeys.put(8, "hotel");
      sKeys.put(9, "imageVM");
      sKeys.put(10, "item");
      sKeys.put(11, "milesAndMoreViewModel");
      sKeys.put(12, "moreCount");
      sKeys.put(13, "myReview");
      sKeys.put(14, "myReviewPictures");
      sKeys.put(15, "openDestinationVM");
      sKeys.put(16, "picture");
      sKeys.put(17, "poi");
      sKeys.put(18, "prosConsInfo");
      sKeys.put(19, "prosConsSection");
      sKeys.put(20, "rating");
      sKeys.put(21, "reportReviewViewModel");
      sKeys.put(22, "review");
      sKeys.put(23, "reviewCategory");
      sKeys.put(24, "reviewContribution");
      sKeys.put(25, "reviewHelpfulViewModel");
      sKeys.put(26, "reviewPictures");
      sKeys.put(27, "reviewTips");
      sKeys.put(28, "sliderVM");
      sKeys.put(29, "userTravelInfoViewModel");
      sKeys.put(30, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * This table holds the same three tag strings that getDataBinder compares, each paired with
     * its layout resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/my_review_detail_picture_thumbnail_0", com.brivono.myreviews.R.layout.my_review_detail_picture_thumbnail);
      sKeys.put("layout/my_review_detail_pictures_section_0", com.brivono.myreviews.R.layout.my_review_detail_pictures_section);
      sKeys.put("layout/my_review_item_view_0", com.brivono.myreviews.R.layout.my_review_item_view);
    }
  }
}
