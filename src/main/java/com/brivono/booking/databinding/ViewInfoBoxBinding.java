/*
 * Inflates or wraps the info box layout and hands back typed references to its icon, title and
 * text views. Both inflate overloads funnel into bind, which resolves each child by id in a fixed
 * order and fails with the resource name of the first one absent. The root RelativeLayout is
 * exposed twice, through getRoot and as viewInfoBoxContent, so both point at one object.
 */
package com.brivono.booking.databinding;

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

import com.brivono.booking.R;

public final class ViewInfoBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView infoBoxIcon;

  @NonNull
  public final TextView infoBoxText;

  @NonNull
  public final TextView infoBoxTitle;

  /**
   * Same object as rootView; bind assigns the cast root here rather than looking up a child.
   */
  @NonNull
  public final RelativeLayout viewInfoBoxContent;

  private ViewInfoBoxBinding(@NonNull RelativeLayout rootView, @NonNull ImageView infoBoxIcon,
      @NonNull TextView infoBoxText, @NonNull TextView infoBoxTitle,
      @NonNull RelativeLayout viewInfoBoxContent) {
    this.rootView = rootView;
    this.infoBoxIcon = infoBoxIcon;
    this.infoBoxText = infoBoxText;
    this.infoBoxTitle = infoBoxTitle;
    this.viewInfoBoxContent = viewInfoBoxContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent without adding the view, so the add happens once below; with attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_info_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoBoxBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still in "id".
    int id;
    // Lookups run icon, text, title; if text and title are both absent, the error names
    // info_box_text because the block exits at the first miss.
    missingId: {
      id = R.id.info_box_icon;
      ImageView infoBoxIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoBoxIcon == null) {
        break missingId;
      }

      id = R.id.info_box_text;
      TextView infoBoxText = ViewBindings.findChildViewById(rootView, id);
      if (infoBoxText == null) {
        break missingId;
      }

      id = R.id.info_box_title;
      TextView infoBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoBoxTitle == null) {
        break missingId;
      }

      RelativeLayout viewInfoBoxContent = (RelativeLayout) rootView;

      return new ViewInfoBoxBinding((RelativeLayout) rootView, infoBoxIcon, infoBoxText, infoBoxTitle,
          viewInfoBoxContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
