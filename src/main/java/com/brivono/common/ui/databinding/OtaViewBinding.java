/*
 * Binds a layout with a RelativeLayout root holding a highlight text, an image, a title and a
 * subtitle. inflate inflates without attaching, optionally adds the root to the parent, then calls
 * bind. bind resolves each child by resource id in a fixed order and throws on the first one not
 * found. The root itself is also exposed as otaLayout.
 */
package com.brivono.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.common.ui.R;

public final class OtaViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView otaHighlight;

  @NonNull
  public final ImageView otaImage;

  /**
   * Same object as the root returned by getRoot; bind casts the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout otaLayout;

  @NonNull
  public final TextView otaSubtitle;

  @NonNull
  public final TextView otaTitle;

  private OtaViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView otaHighlight,
      @NonNull ImageView otaImage, @NonNull RelativeLayout otaLayout,
      @NonNull TextView otaSubtitle, @NonNull TextView otaTitle) {
    this.rootView = rootView;
    this.otaHighlight = otaHighlight;
    this.otaImage = otaImage;
    this.otaLayout = otaLayout;
    this.otaSubtitle = otaSubtitle;
    this.otaTitle = otaTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtaViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ota_view, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtaViewBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds its resource id.
    int id;
    // The order of lookups below decides which id is reported: with both ota_image and ota_title
    // absent, id still holds ota_image when the block exits.
    missingId: {
      id = R.id.ota_highlight;
      TextView otaHighlight = ViewBindings.findChildViewById(rootView, id);
      if (otaHighlight == null) {
        break missingId;
      }

      id = R.id.ota_image;
      ImageView otaImage = ViewBindings.findChildViewById(rootView, id);
      if (otaImage == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id is not updated and this step cannot trigger
      // the missing-view error.
      RelativeLayout otaLayout = (RelativeLayout) rootView;

      id = R.id.ota_subtitle;
      TextView otaSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (otaSubtitle == null) {
        break missingId;
      }

      id = R.id.ota_title;
      TextView otaTitle = ViewBindings.findChildViewById(rootView, id);
      if (otaTitle == null) {
        break missingId;
      }

      return new OtaViewBinding((RelativeLayout) rootView, otaHighlight, otaImage, otaLayout,
          otaSubtitle, otaTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
