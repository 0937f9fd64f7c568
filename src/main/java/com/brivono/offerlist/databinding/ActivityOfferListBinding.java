/*
 * Inflates the activity_offer_list layout and binds its views into typed fields. The root is a
 * DrawerLayout, and the nested content_offer_list view is bound through ContentOfferListBinding,
 * which checks its own children. The inflate methods create the view tree and pass it to bind.
 * bind looks up each required child in turn and throws with the resource name of the first one it
 * cannot find.
 */
package com.brivono.offerlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.brivono.offerlist.R;

public final class ActivityOfferListBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ContentOfferListBinding contentOfferList;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final FrameLayout offerListSearchContainer;

  private ActivityOfferListBinding(@NonNull DrawerLayout rootView,
      @NonNull ContentOfferListBinding contentOfferList, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navView, @NonNull FrameLayout offerListSearchContainer) {
    this.rootView = rootView;
    this.contentOfferList = contentOfferList;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.offerListSearchContainer = offerListSearchContainer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfferListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach=false, even when attaching, so that the call returns the layout
    // root rather than the parent; the parent is still passed so the root gets matching layout
    // params.
    View root = inflater.inflate(R.layout.activity_offer_list, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, or addView fails with
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfferListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recently looked-up resource, so after any break the error below
    // names exactly the view that was missing.
    missingId: {
      id = R.id.content_offer_list;
      View contentOfferList = ViewBindings.findChildViewById(rootView, id);
      if (contentOfferList == null) {
        break missingId;
      }
      // The nested bind can throw on its own, naming the toolbar id rather than one of this
      // layout's ids.
      ContentOfferListBinding binding_contentOfferList = ContentOfferListBinding.bind(contentOfferList);

      // The drawer is the root itself, not a child, so it is cast rather than looked up; a root of
      // any other type fails with ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.offer_list_search_container;
      FrameLayout offerListSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (offerListSearchContainer == null) {
        break missingId;
      }

      return new ActivityOfferListBinding((DrawerLayout) rootView, binding_contentOfferList,
          drawerLayout, navView, offerListSearchContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
