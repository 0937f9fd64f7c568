/*
 * Maps layouts and binding property ids for this module's Android data binding. It resolves
 * bindings for inflated views, turns layout tags into layout ids and property ids into names, and
 * lists the mappers of dependent modules so the library can consult them too. Both lookup tables
 * are static and only read after they are built, so the calls need no particular order.
 */
package com.brivono.myexperiences;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout resource id. SparseIntArray.get returns 0 for a missing key, and the checks
   * below treat 0 as no mapping.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a layout with a positive mapping requires a tag on its view; otherwise the method falls
    // through and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked before indexing views[0], so null or empty input returns null instead of throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0 before the HashMap lookup, and an unknown tag also yields 0, so callers
    // get 0 and never null for any miss.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so unknown ids come back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 9 matches the nine mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brivono.common.DataBinderMapperImpl());
    result.add(new com.brivono.common.ui.DataBinderMapperImpl());
    result.add(new com.brivono.loyalty.DataBinderMapperImpl());
    result.add(new com.brivono.mypictures.DataBinderMapperImpl());
    result.add(new com.brivono.myreviews.DataBinderMapperImpl());
    result.add(new com.brivono.promoStar.DataBinderMapperImpl());
    result.add(new com.brivono.review.channel.DataBinderMapperImpl());
    result.add(new com.brivono.tracking.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class is initialised only on first access, so each table is built when it is
   * first used.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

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
}
