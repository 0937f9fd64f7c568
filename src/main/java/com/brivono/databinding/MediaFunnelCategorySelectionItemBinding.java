/*
 * Base binding for the media_funnel_category_selection_item layout, holding its six views as final
 * fields and the ImageCategorySelectionItemViewModel as a bindable field. The static inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id, then cast the result to this type. setImageVM is abstract;
 * MediaFunnelCategorySelectionItemBindingImpl in this document extends this class, stores the
 * model there, sets its dirty bit and requests a rebind.
 */
package com.brivono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivono.R;
import com.brivono.review.funnel.view.CategorySelectionView;
import com.brivono.review.funnel.viewmodel.ImageCategorySelectionItemViewModel;

public abstract class MediaFunnelCategorySelectionItemBinding extends ViewDataBinding {
  /**
   * The barrier is exposed as a field, but the subclass never binds a value to it.
   */
  @NonNull
  public final Barrier barrierButtons;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final CategorySelectionView categoriesGrid;

  @NonNull
  public final AppCompatImageView favoriteLoginImage;

  @NonNull
  public final EditText textDescription;

  /**
   * Read by the subclass's executeBindings; the subclass writes it in setImageVM together with its
   * dirty bit.
   */
  @Bindable
  protected ImageCategorySelectionItemViewModel mImageVM;

  protected MediaFunnelCategorySelectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierButtons, AppCompatTextView btnCancel,
      AppCompatTextView btnNext, CategorySelectionView categoriesGrid,
      AppCompatImageView favoriteLoginImage, EditText textDescription) {
    // _localFieldCount tells the base class how many observable fields the subclass may register;
    // MediaFunnelCategorySelectionItemBindingImpl passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierButtons = barrierButtons;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.categoriesGrid = categoriesGrid;
    this.favoriteLoginImage = favoriteLoginImage;
    this.textDescription = textDescription;
  }

  public abstract void setImageVM(@Nullable ImageCategorySelectionItemViewModel imageVM);

  @Nullable
  public ImageCategorySelectionItemViewModel getImageVM() {
    return mImageVM;
  }

  /**
   * Inflates the layout into root, with attachToRoot deciding whether the new view is added to it,
   * and passes no binding component.
   */
  @NonNull
  public static MediaFunnelCategorySelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static MediaFunnelCategorySelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<MediaFunnelCategorySelectionItemBinding>inflateInternal(inflater, R.layout.media_funnel_category_selection_item, root, attachToRoot, _bindingComponent);
  }

  /**
   * Inflates with no parent, so the view is not attached to anything.
   */
  @NonNull
  public static MediaFunnelCategorySelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MediaFunnelCategorySelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<MediaFunnelCategorySelectionItemBinding>inflateInternal(inflater, R.layout.media_funnel_category_selection_item, null, false, _bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static MediaFunnelCategorySelectionItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static MediaFunnelCategorySelectionItemBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (MediaFunnelCategorySelectionItemBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.media_funnel_category_selection_item);
  }
}
