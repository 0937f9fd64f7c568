/*
 * Builds a FilterComponent that fills the injected fields of SortComposeDialogFragment and
 * TravellersSelectionComposeFragment with objects taken from a CommonAppComponent. A caller gets a
 * Builder from builder(), passes a non-null CommonAppComponent, then calls build(). The resulting
 * FilterComponentImpl keeps that component and asks it for a DocumentHandler or DeepLinkStarter on
 * every inject call. It passes the value to the matching static method of the fragment's
 * MembersInjector. Nothing is held here between calls, so each injection receives whatever the
 * shared component returns at that moment.
 */
package com.brivono.filter.di;

import com.brivono.common.di.CommonAppComponent;
import com.brivono.common.io.DocumentHandler;
import com.brivono.common.tools.DeepLinkStarter;
import com.brivono.filter.ui.SortComposeDialogFragment;
import com.brivono.filter.ui.SortComposeDialogFragment_MembersInjector;
import com.brivono.filter.ui.TravellersSelectionComposeFragment;
import com.brivono.filter.ui.TravellersSelectionComposeFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerFilterComponent {
  /**
   * Private, so instances exist only through builder().
   */
  private DaggerFilterComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class FilterComponentImpl implements FilterComponent {
    private final CommonAppComponent commonAppComponent;

    private final FilterComponentImpl filterComponentImpl = this;

    private FilterComponentImpl(
        CommonAppComponent commonAppComponentParam) {

      this.commonAppComponent = commonAppComponentParam;
    }

    @Override
    public void inject(SortComposeDialogFragment sortComposeDialogFragment) {
      injectSortComposeDialogFragment(sortComposeDialogFragment);
    }

    @Override
    public void inject(TravellersSelectionComposeFragment travellersSelectionComposeFragment) {
      injectTravellersSelectionComposeFragment(travellersSelectionComposeFragment);
    }

    private SortComposeDialogFragment injectSortComposeDialogFragment(
        SortComposeDialogFragment instance) {
      // checkNotNullFromComponent throws a NullPointerException if the common component returns
      // null, so the fragment is never given a null handler.
      SortComposeDialogFragment_MembersInjector.injectDocumentHandler(instance, (DocumentHandler) Preconditions.checkNotNullFromComponent(commonAppComponent.getDocumentHandler()));
      return instance;
    }

    private TravellersSelectionComposeFragment injectTravellersSelectionComposeFragment(
        TravellersSelectionComposeFragment instance) {
      // The same null check as above applies, here to the DeepLinkStarter taken from the common
      // component.
      TravellersSelectionComposeFragment_MembersInjector.injectDeepLinkStarter(instance, (DeepLinkStarter) Preconditions.checkNotNullFromComponent(commonAppComponent.getDeepLinkStarter()));
      return instance;
    }
  }

  public static final class Builder {
    private CommonAppComponent commonAppComponent;

    private Builder() {
    }

    public Builder commonAppComponent(CommonAppComponent commonAppComponent) {
      // A null argument fails here at once instead of later in build().
      this.commonAppComponent = Preconditions.checkNotNull(commonAppComponent);
      return this;
    }

    public FilterComponent build() {
      // Throws IllegalStateException if commonAppComponent() was never called, so a component is
      // never built without its only dependency.
      Preconditions.checkBuilderRequirement(commonAppComponent, CommonAppComponent.class);
      return new FilterComponentImpl(commonAppComponent);
    }
  }
}
