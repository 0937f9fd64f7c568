/*
 * Binds the insurance fallback card layout, which is inflated directly into a caller-supplied
 * parent. The parent then acts as the binding's root. The only inflate overload requires a parent,
 * inflates R.layout.insurance_fallback_module_card_view into it, and calls bind on the parent.
 * bind then looks for the description and header TextViews beneath that parent. Because rootView
 * is a plain View, the root is never cast to a specific type.
 */
package com.brivono.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.booking.R;

public final class InsuranceFallbackModuleCardViewBinding implements ViewBinding {
  /**
   * Typed as View because it is whatever view bind received, which after inflate is the caller's
   * parent rather than a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView insuranceFallbackModuleDescriptionText;

  @NonNull
  public final TextView insuranceFallbackModuleHeaderText;

  private InsuranceFallbackModuleCardViewBinding(@NonNull View rootView,
      @NonNull TextView insuranceFallbackModuleDescriptionText,
      @NonNull TextView insuranceFallbackModuleHeaderText) {
    this.rootView = rootView;
    this.insuranceFallbackModuleDescriptionText = insuranceFallbackModuleDescriptionText;
    this.insuranceFallbackModuleHeaderText = insuranceFallbackModuleHeaderText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceFallbackModuleCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout's views are added to it and it becomes the
    // binding's root; a null fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to the parent;
    // its return value is not used, since bind starts from the parent.
    inflater.inflate(R.layout.insurance_fallback_module_card_view, parent);
    return bind(parent);
  }

  @NonNull
  public static InsuranceFallbackModuleCardViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // The description is looked up before the header, so if both are missing the exception names
      // the description.
      id = R.id.insurance_fallback_module_description_text;
      TextView insuranceFallbackModuleDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceFallbackModuleDescriptionText == null) {
        break missingId;
      }

      id = R.id.insurance_fallback_module_header_text;
      TextView insuranceFallbackModuleHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceFallbackModuleHeaderText == null) {
        break missingId;
      }

      // rootView is stored uncast, so getRoot returns exactly the view passed to bind.
      return new InsuranceFallbackModuleCardViewBinding(rootView,
          insuranceFallbackModuleDescriptionText, insuranceFallbackModuleHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
