/*
 * Holds the help view's root FrameLayout and its close button, built either by inflating the
 * layout or from an existing view. Both inflate overloads end in bind, which looks up the close
 * button and fails right away if it is absent.
 */
package com.brivono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.R;

public final class MediaFunnelValidationHelpViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView buttonClose;

  private MediaFunnelValidationHelpViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView buttonClose) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaFunnelValidationHelpViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaFunnelValidationHelpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view afterwards. attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.media_funnel_validation_help_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaFunnelValidationHelpViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labelled block reports the id that was missing. The root is cast to
    // FrameLayout, which throws if it is another view type.
    missingId: {
      id = R.id.button_close;
      AppCompatTextView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      return new MediaFunnelValidationHelpViewBinding((FrameLayout) rootView, buttonClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
