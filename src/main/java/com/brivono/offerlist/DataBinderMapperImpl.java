/*
 * Gives the androidx data-binding runtime this module's mapping from layout ids and tags to
 * binding classes, plus names for binding ids. The layout tables are empty, so both getDataBinder
 * overloads return null, and getLayoutId returns 0 for every tag. Bindings are therefore found
 * through the mappers returned by collectDependencies, which the runtime also consults. The
 * id-to-name table and the tag table live in nested holder classes and are filled when first
 * accessed.
 */
package com.brivono.offerlist;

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
   * This table maps layout resource ids to local indexes and is empty. SparseIntArray.get returns
   * 0 for a missing key, so every lookup yields 0 and the tag checks below never run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returning null lets the runtime try the other mappers for this layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns early, before views[0] is read, so no index exception can
    // occur.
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
    // A null tag maps to 0, which the runtime treats as no known layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when one is found. A missing tag gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside the nine entries give null; for example, convertBrIdToString(9) returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 7 matches the seven mappers added below. The list keeps the order
    // they are added in, starting with the androidx base-adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brivono.common.DataBinderMapperImpl());
    result.add(new com.brivono.common.ui.DataBinderMapperImpl());
    result.add(new com.brivono.filter.DataBinderMapperImpl());
    result.add(new com.brivono.profile.DataBinderMapperImpl());
    result.add(new com.brivono.promoStar.DataBinderMapperImpl());
    result.add(new com.brivono.tracking.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The static block runs when sKeys is first accessed. The table is therefore built lazily, and
     * only once per class loader.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "awayItem");
      sKeys.put(2, "destination");
      sKeys.put(3, "favoriteVM");
      sKeys.put(4, "galleryItemVM");
      sKeys.put(5, "gallerySectionVM");
      sKeys.put(6, "openDestinationVM");
      sKeys.put(7, "picture");
      sKeys.put(8, "poi");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The map starts empty and nothing in this class adds to it, so every non-null tag resolves to
     * 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
