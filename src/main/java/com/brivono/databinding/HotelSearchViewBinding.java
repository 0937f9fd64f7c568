/*
 * Binds the hotel_search_view layout to typed fields: a RelativeLayout under the platform empty
 * ID, an input row flanked by left and right icons, an edit text and a RecyclerView. The inflate
 * overloads create the view tree and hand it to bind; bind alone decides whether a binding exists,
 * finding each child once and failing on the first absent one. The fields are final, so a binding
 * keeps pointing at the views it found even if they are later removed from the tree.
 */
package com.brivono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.R;

public final class HotelSearchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout empty;

  @NonNull
  public final LinearLayout inputArea;

  @NonNull
  public final AppCompatImageView leftInputIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView rightInputIcon;

  @NonNull
  public final AppCompatEditText searchInput;

  /**
   * Private; every instance is built by bind, so no field can be null.
   */
  private HotelSearchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout empty, @NonNull LinearLayout inputArea,
      @NonNull AppCompatImageView leftInputIcon, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatImageView rightInputIcon, @NonNull AppCompatEditText searchInput) {
    this.rootView = rootView;
    this.empty = empty;
    this.inputArea = inputArea;
    this.leftInputIcon = leftInputIcon;
    this.recyclerView = recyclerView;
    this.rightInputIcon = rightInputIcon;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root gets no parent LayoutParams and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred here so the root is built with the parent's LayoutParams first
    // and only added via addView when attachToParent is true; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.hotel_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelSearchViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Unlike the dialog layout's binding, the child under android.R.id.empty here is a
      // RelativeLayout; a view of a different type under that ID would fail the assignment with a
      // ClassCastException.
      id = android.R.id.empty;
      RelativeLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.input_area;
      LinearLayout inputArea = ViewBindings.findChildViewById(rootView, id);
      if (inputArea == null) {
        break missingId;
      }

      // Lookups run in the order written, so when both icons are absent the exception names
      // leftInputIcon, the first one checked.
      id = R.id.leftInputIcon;
      AppCompatImageView leftInputIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftInputIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rightInputIcon;
      AppCompatImageView rightInputIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightInputIcon == null) {
        break missingId;
      }

      id = R.id.searchInput;
      AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // All six children exist at this point; the root must itself be a ConstraintLayout or the
      // cast throws before any binding is returned.
      return new HotelSearchViewBinding((ConstraintLayout) rootView, empty, inputArea,
          leftInputIcon, recyclerView, rightInputIcon, searchInput);
    }
    // The ID of the first missing child is turned into its resource name, e.g.
    // "com.brivono:id/leftInputIcon", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
