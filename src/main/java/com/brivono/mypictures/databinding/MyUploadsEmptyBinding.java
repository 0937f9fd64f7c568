/*
 * Maps the my_uploads_empty layout, a LinearLayout root with one required button, to typed fields.
 * inflate parses the layout and passes its root to bind. bind finds the button by ID and either
 * builds the binding or throws NullPointerException naming the missing ID.
 * MyUploadsActivityBinding also uses bind on its included empty view.
 */
package com.brivono.mypictures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.mypictures.R;

public final class MyUploadsEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView myUploadsEmptyMainButton;

  private MyUploadsEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView myUploadsEmptyMainButton) {
    this.rootView = rootView;
    this.myUploadsEmptyMainButton = myUploadsEmptyMainButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyUploadsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyUploadsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is a separate step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_uploads_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyUploadsEmptyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.myUploadsEmptyMainButton;
      AppCompatTextView myUploadsEmptyMainButton = ViewBindings.findChildViewById(rootView, id);
      if (myUploadsEmptyMainButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other view type throws ClassCastException on this
      // cast.
      return new MyUploadsEmptyBinding((LinearLayout) rootView, myUploadsEmptyMainButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
