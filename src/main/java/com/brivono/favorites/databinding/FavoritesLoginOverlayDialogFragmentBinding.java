/*
 * Wraps the favorites_login_overlay_dialog_fragment layout, a FrameLayout root holding the login
 * section, in a binding. Instead of exposing the section as a plain view, bind finds it by id and
 * wraps it with FavoriteLoginSectionBinding.bind, so missing views in either layout fail when this
 * binding is created.
 */
package com.brivono.favorites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.favorites.R;

public final class FavoritesLoginOverlayDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding for the included login section; its own views are reached through it.
   */
  @NonNull
  public final FavoriteLoginSectionBinding favoriteLoginSection;

  private FavoritesLoginOverlayDialogFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FavoriteLoginSectionBinding favoriteLoginSection) {
    this.rootView = rootView;
    this.favoriteLoginSection = favoriteLoginSection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesLoginOverlayDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach: the root's XML layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesLoginOverlayDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.favorites_login_overlay_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesLoginOverlayDialogFragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.favorite_login_section;
      // Searched below the root only; a null result jumps to the error path with this id.
      View favoriteLoginSection = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLoginSection == null) {
        break missingId;
      }
      // Throws its own NullPointerException naming the first view missing inside the section.
      FavoriteLoginSectionBinding binding_favoriteLoginSection = FavoriteLoginSectionBinding.bind(favoriteLoginSection);

      // The root is cast directly; a root that is not a FrameLayout throws ClassCastException.
      return new FavoritesLoginOverlayDialogFragmentBinding((FrameLayout) rootView,
          binding_favoriteLoginSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
