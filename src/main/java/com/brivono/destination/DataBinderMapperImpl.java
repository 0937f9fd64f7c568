/*
 * Maps this module's layout resource ids to the binding classes that the data binding runtime
 * builds for inflated views. getDataBinder first turns a resource id into a small local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the tag expected for
 * that layout before building the binding. getLayoutId does the reverse lookup from tag to
 * resource id, and convertBrIdToString turns a variable id into its name. collectDependencies
 * returns mappers from other packages and from the base adapters. A layout outside this module
 * gives null, or 0 from getLayoutId.
 */
package com.brivono.destination;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivono.destination.databinding.AwayItemBindingImpl;
import com.brivono.destination.databinding.DestinationItemBindingImpl;
import com.brivono.destination.databinding.DestinationPageAwayBindingImpl;
import com.brivono.destination.databinding.DestinationPageDestinationsBindingImpl;
import com.brivono.destination.databinding.DestinationPageGalleryBindingImpl;
import com.brivono.destination.databinding.DestinationPageTitleBindingImpl;
import com.brivono.destination.databinding.GalleryItemBindingImpl;
import com.brivono.destination.databinding.OpenDestinationC2aBindingImpl;
import com.brivono.destination.databinding.PoiItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean that the layout is not this module's.
   */
  private static final int LAYOUT_AWAYITEM = 1;

  private static final int LAYOUT_DESTINATIONITEM = 2;

  private static final int LAYOUT_DESTINATIONPAGEAWAY = 3;

  private static final int LAYOUT_DESTINATIONPAGEDESTINATIONS = 4;

  private static final int LAYOUT_DESTINATIONPAGEGALLERY = 5;

  private static final int LAYOUT_DESTINATIONPAGETITLE = 6;

  private static final int LAYOUT_GALLERYITEM = 7;

  private static final int LAYOUT_OPENDESTINATIONC2A = 8;

  private static final int LAYOUT_POIITEM = 9;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.away_item, LAYOUT_AWAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.destination_item, LAYOUT_DESTINATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.destination_page_away, LAYOUT_DESTINATIONPAGEAWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.destination_page_destinations, LAYOUT_DESTINATIONPAGEDESTINATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.destination_page_gallery, LAYOUT_DESTINATIONPAGEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.destination_page_title, LAYOUT_DESTINATIONPAGETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_item, LAYOUT_GALLERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_destination_c2a, LAYOUT_OPENDESTINATIONC2A);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poi_item, LAYOUT_POIITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id from another module, get returns 0, the test below fails, and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout found in the table but with no tag on its view throws instead of returning null,
      // because nothing is left to confirm which binding to build.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_AWAYITEM: {
          // Only the layout's _0 tag is accepted. Any other tag, such as one from a different
          // layout, throws and names the tag it received. Calling equals on the literal also copes
          // with a tag that is not a String.
          if ("layout/away_item_0".equals(tag)) {
            return new AwayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for away_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DESTINATIONITEM: {
          if ("layout/destination_item_0".equals(tag)) {
            return new DestinationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for destination_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DESTINATIONPAGEAWAY: {
          if ("layout/destination_page_away_0".equals(tag)) {
            return new DestinationPageAwayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for destination_page_away is invalid. Received: " + tag);
        }
        case  LAYOUT_DESTINATIONPAGEDESTINATIONS: {
          if ("layout/destination_page_destinations_0".equals(tag)) {
            return new DestinationPageDestinationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for destination_page_destinations is invalid. Received: " + tag);
        }
        case  LAYOUT_DESTINATIONPAGEGALLERY: {
          if ("layout/destination_page_gallery_0".equals(tag)) {
            return new DestinationPageGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for destination_page_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_DESTINATIONPAGETITLE: {
          if ("layout/destination_page_title_0".equals(tag)) {
            return new DestinationPageTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for destination_page_title is invalid. Received: " + tag);
        }
        case  LAYOUT_GALLERYITEM: {
          if ("layout/gallery_item_0".equals(tag)) {
            return new GalleryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gallery_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OPENDESTINATIONC2A: {
          if ("layout/open_destination_c2a_0".equals(tag)) {
            return new OpenDestinationC2aBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for open_destination_c2a is invalid. Received: " + tag);
        }
        case  LAYOUT_POIITEM: {
          if ("layout/poi_item_0".equals(tag)) {
            return new PoiItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for poi_item is invalid. Received: " + tag);
        }
      }
    }
    // All nine local constants have a case, so null is reached only for ids missing from the
    // table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty views array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and even a tagged view ends in null, since no case
      // here builds a binding from several root views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag the table does not know.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps an unknown tag from being unboxed into a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 8 matches the eight mappers added below; each one is a fresh instance.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brivono.common.DataBinderMapperImpl());
    result.add(new com.brivono.common.ui.DataBinderMapperImpl());
    result.add(new com.brivono.favorites.DataBinderMapperImpl());
    result.add(new com.brivono.filter.DataBinderMapperImpl());
    result.add(new com.brivono.promoStar.DataBinderMapperImpl());
    result.add(new com.brivono.search.DataBinderMapperImpl());
    result.add(new com.brivono.tracking.DataBinderMapperImpl());
    return result;
  }

  /**
   * The name tables live in nested classes, so Java builds each one only when it is first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Keys 0 to 8 number this table's own nine names, sorted from _all; they are not the values
      // that BR holds.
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      // The keys are the same tag strings that getDataBinder accepts, so a tag accepted there
      // resolves to its resource id here.
      sKeys.put("layout/away_item_0", R.layout.away_item);
      sKeys.put("layout/destination_item_0", R.layout.destination_item);
      sKeys.put("layout/destination_page_away_0", R.layout.destination_page_away);
      sKeys.put("layout/destination_page_destinations_0", R.layout.destination_page_destinations);
      sKeys.put("layout/destination_page_gallery_0", R.layout.destination_page_gallery);
      sKeys.put("layout/destination_page_title_0", R.layout.destination_page_title);
      sKeys.put("layout/gallery_item_0", R.layout.gallery_item);
      sKeys.put("layout/open_destination_c2a_0", R.layout.open_destination_c2a);
      sKeys.put("layout/poi_item_0", R.layout.poi_item);
    }
  }
}
