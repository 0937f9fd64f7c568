/*
 * Maps layouts to ViewDataBinding classes for the Data Binding Library; this module knows one
 * layout, picture_fullscreen_item. A layout resource id is first translated into a small local
 * constant, and the view's tag is then checked before PictureFullscreenItemBindingImpl is created.
 * getLayoutId goes the other way, from a tag string to a resource id. convertBrIdToString turns
 * binding ids into names, and collectDependencies lists four further mappers.
 */
package com.brivono.common.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivono.common.ui.databinding.PictureFullscreenItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because SparseIntArray returns 0 for an absent key, so 0 has
   * to mean the layout is not in the table.
   */
  private static final int LAYOUT_PICTUREFULLSCREENITEM = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.picture_fullscreen_item, LAYOUT_PICTUREFULLSCREENITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PICTUREFULLSCREENITEM: {
          // The tag must match exactly; a view of this layout with any other tag is rejected with
          // IllegalArgumentException instead of being bound.
          if ("layout/picture_fullscreen_item_0".equals(tag)) {
            return new PictureFullscreenItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for picture_fullscreen_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Every path returns null or throws: a null or empty array and an unknown layout give null,
    // and a known layout whose first view has no tag throws.
    if(views == null || views.length == 0) {
      return null;
    }
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag misses the map and, like a null tag, yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids missing from the table give null, since SparseArray.get returns null for absent keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brivono.common.DataBinderMapperImpl());
    result.add(new com.brivono.promoStar.DataBinderMapperImpl());
    result.add(new com.brivono.tracking.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "picture");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/picture_fullscreen_item_0", R.layout.picture_fullscreen_item);
    }
  }
}
