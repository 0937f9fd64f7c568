/*
 * Binds the views of the hotel overview layout to typed fields so callers can reach them without
 * repeated id lookups. Callers either inflate the layout through one of the inflate overloads,
 * which pass the new root to bind, or call bind on a root they already inflated. bind resolves
 * each child by id in a fixed order and wraps three included sub-layouts in their own binding
 * classes. It builds the binding only when every lookup succeeds, and otherwise throws an
 * exception naming the first id that was not found. The resulting object keeps final references
 * and exposes the root scroll container through getRoot.
 */
package com.brivono.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivono.wallet.R;
import com.brivono.wallet.tripBookingDetails.overview.ui.TimeRangeView;
import com.brivono.wallet.tripBookingDetails.overview.ui.TourOperatorView;

/**
 * Every field is assigned once in the private constructor, so a binding reflects the view tree as
 * it stood when bind ran; views added or replaced later are not picked up.
 */
public final class FragmentHotelOverviewBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value of getRoot; bind assigns the same object to
   * scrollView as well.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView bookingDetailsTitle;

  @NonNull
  public final AppCompatTextView bookingNumberTitle;

  @NonNull
  public final AppCompatTextView bookingNumberValue;

  @NonNull
  public final AppCompatTextView cancellationC2aButton;

  /**
   * A ConstraintLayout Group, which toggles visibility for the views it references; its layout id
   * is cancellation_group, unlike the camel-case ids used for the other fields.
   */
  @NonNull
  public final Group cancellationGroup;

  @NonNull
  public final AppCompatTextView cancellationText;

  @NonNull
  public final AppCompatTextView cancellationTitle;

  @NonNull
  public final ConstraintLayout contentView;

  /**
   * ViewFlipper shows one child at a time; which child is displayed is left to the callers of this
   * binding.
   */
  @NonNull
  public final ViewFlipper documentsContent;

  @NonNull
  public final AppCompatTextView documentsCount;

  @NonNull
  public final RecyclerView documentsList;

  /**
   * Holds a nested binding built from the included view with id documentsListEmpty, not the raw
   * view, so its children are reached through this object.
   */
  @NonNull
  public final DocumentsListEmptyBinding documentsListEmpty;

  @NonNull
  public final Group documentsSection;

  @NonNull
  public final AppCompatTextView documentsTitle;

  @NonNull
  public final View hotelClickableBackground;

  @NonNull
  public final ImageView hotelDetailButton;

  @NonNull
  public final Group hotelInformationGroup;

  @NonNull
  public final AppCompatTextView hotelLocation;

  @NonNull
  public final AppCompatTextView hotelName;

  @NonNull
  public final RecyclerView overviewItems;

  /**
   * Nested binding for the included collapsed payment card; paymentInfoExpanded below is bound the
   * same way from its own included view.
   */
  @NonNull
  public final PaymentCollapsedCardviewBinding paymentInfoCollapsed;

  @NonNull
  public final PaymentExpandedCardviewBinding paymentInfoExpanded;

  @NonNull
  public final ViewFlipper paymentSection;

  @NonNull
  public final AppCompatTextView paymentTitle;

  /**
   * Same instance as rootView, because bind obtains it by casting the root instead of searching
   * for a child.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatImageView separatorOverviewBottom;

  @NonNull
  public final AppCompatImageView separatorOverviewTop;

  @NonNull
  public final TimeRangeView timeRange;

  @NonNull
  public final TourOperatorView tourOperator;

  /**
   * Private, so instances come only from bind, which passes already resolved views in the same
   * order as the field declarations.
   */
  private FragmentHotelOverviewBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView bookingDetailsTitle,
      @NonNull AppCompatTextView bookingNumberTitle, @NonNull AppCompatTextView bookingNumberValue,
      @NonNull AppCompatTextView cancellationC2aButton, @NonNull Group cancellationGroup,
      @NonNull AppCompatTextView cancellationText, @NonNull AppCompatTextView cancellationTitle,
      @NonNull ConstraintLayout contentView, @NonNull ViewFlipper documentsContent,
      @NonNull AppCompatTextView documentsCount, @NonNull RecyclerView documentsList,
      @NonNull DocumentsListEmptyBinding documentsListEmpty, @NonNull Group documentsSection,
      @NonNull AppCompatTextView documentsTitle, @NonNull View hotelClickableBackground,
      @NonNull ImageView hotelDetailButton, @NonNull Group hotelInformationGroup,
      @NonNull AppCompatTextView hotelLocation, @NonNull AppCompatTextView hotelName,
      @NonNull RecyclerView overviewItems,
      @NonNull PaymentCollapsedCardviewBinding paymentInfoCollapsed,
      @NonNull PaymentExpandedCardviewBinding paymentInfoExpanded,
      @NonNull ViewFlipper paymentSection, @NonNull AppCompatTextView paymentTitle,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatImageView separatorOverviewBottom,
      @NonNull AppCompatImageView separatorOverviewTop, @NonNull TimeRangeView timeRange,
      @NonNull TourOperatorView tourOperator) {
    this.rootView = rootView;
    this.bookingDetailsTitle = bookingDetailsTitle;
    this.bookingNumberTitle = bookingNumberTitle;
    this.bookingNumberValue = bookingNumberValue;
    this.cancellationC2aButton = cancellationC2aButton;
    this.cancellationGroup = cancellationGroup;
    this.cancellationText = cancellationText;
    this.cancellationTitle = cancellationTitle;
    this.contentView = contentView;
    this.documentsContent = documentsContent;
    this.documentsCount = documentsCount;
    this.documentsList = documentsList;
    this.documentsListEmpty = documentsListEmpty;
    this.documentsSection = documentsSection;
    this.documentsTitle = documentsTitle;
    this.hotelClickableBackground = hotelClickableBackground;
    this.hotelDetailButton = hotelDetailButton;
    this.hotelInformationGroup = hotelInformationGroup;
    this.hotelLocation = hotelLocation;
    this.hotelName = hotelName;
    this.overviewItems = overviewItems;
    this.paymentInfoCollapsed = paymentInfoCollapsed;
    this.paymentInfoExpanded = paymentInfoExpanded;
    this.paymentSection = paymentSection;
    this.paymentTitle = paymentTitle;
    this.scrollView = scrollView;
    this.separatorOverviewBottom = separatorOverviewBottom;
    this.separatorOverviewTop = separatorOverviewTop;
    this.timeRange = timeRange;
    this.tourOperator = tourOperator;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // The covariant return type lets callers use the NestedScrollView directly without casting the
    // View that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static FragmentHotelOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root is not attached anywhere and has no parent
    // to generate its layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotelOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
    // than the parent; a non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_hotel_overview, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing id is reported only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHotelOverviewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the throw, where id
    // still holds the lookup that just failed.
    missingId: {
      id = R.id.bookingDetailsTitle;
      // Each lookup searches below rootView for the given id and yields null when nothing matches,
      // which the following check turns into a break.
      AppCompatTextView bookingDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsTitle == null) {
        break missingId;
      }

      id = R.id.bookingNumberTitle;
      AppCompatTextView bookingNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookingNumberTitle == null) {
        break missingId;
      }

      id = R.id.bookingNumberValue;
      AppCompatTextView bookingNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (bookingNumberValue == null) {
        break missingId;
      }

      id = R.id.cancellationC2aButton;
      AppCompatTextView cancellationC2aButton = ViewBindings.findChildViewById(rootView, id);
      if (cancellationC2aButton == null) {
        break missingId;
      }

      id = R.id.cancellation_group;
      Group cancellationGroup = ViewBindings.findChildViewById(rootView, id);
      if (cancellationGroup == null) {
        break missingId;
      }

      id = R.id.cancellationText;
      AppCompatTextView cancellationText = ViewBindings.findChildViewById(rootView, id);
      if (cancellationText == null) {
        break missingId;
      }

      id = R.id.cancellationTitle;
      AppCompatTextView cancellationTitle = ViewBindings.findChildViewById(rootView, id);
      if (cancellationTitle == null) {
        break missingId;
      }

      id = R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.documentsContent;
      ViewFlipper documentsContent = ViewBindings.findChildViewById(rootView, id);
      if (documentsContent == null) {
        break missingId;
      }

      id = R.id.documentsCount;
      AppCompatTextView documentsCount = ViewBindings.findChildViewById(rootView, id);
      if (documentsCount == null) {
        break missingId;
      }

      id = R.id.documentsList;
      RecyclerView documentsList = ViewBindings.findChildViewById(rootView, id);
      if (documentsList == null) {
        break missingId;
      }

      id = R.id.documentsListEmpty;
      View documentsListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (documentsListEmpty == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root is found; if that nested bind fails, its
      // own exception surfaces before any later id here is checked.
      DocumentsListEmptyBinding binding_documentsListEmpty = DocumentsListEmptyBinding.bind(documentsListEmpty);

      id = R.id.documentsSection;
      Group documentsSection = ViewBindings.findChildViewById(rootView, id);
      if (documentsSection == null) {
        break missingId;
      }

      id = R.id.documentsTitle;
      AppCompatTextView documentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentsTitle == null) {
        break missingId;
      }

      id = R.id.hotelClickableBackground;
      View hotelClickableBackground = ViewBindings.findChildViewById(rootView, id);
      if (hotelClickableBackground == null) {
        break missingId;
      }

      id = R.id.hotelDetailButton;
      ImageView hotelDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (hotelDetailButton == null) {
        break missingId;
      }

      id = R.id.hotelInformationGroup;
      Group hotelInformationGroup = ViewBindings.findChildViewById(rootView, id);
      if (hotelInformationGroup == null) {
        break missingId;
      }

      id = R.id.hotelLocation;
      AppCompatTextView hotelLocation = ViewBindings.findChildViewById(rootView, id);
      if (hotelLocation == null) {
        break missingId;
      }

      id = R.id.hotelName;
      AppCompatTextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.overviewItems;
      RecyclerView overviewItems = ViewBindings.findChildViewById(rootView, id);
      if (overviewItems == null) {
        break missingId;
      }

      id = R.id.paymentInfoCollapsed;
      View paymentInfoCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoCollapsed == null) {
        break missingId;
      }
      // Same pattern as documentsListEmpty: the included view is found by id, then handed to the
      // collapsed card's binding.
      PaymentCollapsedCardviewBinding binding_paymentInfoCollapsed = PaymentCollapsedCardviewBinding.bind(paymentInfoCollapsed);

      id = R.id.paymentInfoExpanded;
      View paymentInfoExpanded = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoExpanded == null) {
        break missingId;
      }
      // The expanded card is bound separately from the collapsed one, so both nested bindings
      // exist at once even though only one may be on screen.
      PaymentExpandedCardviewBinding binding_paymentInfoExpanded = PaymentExpandedCardviewBinding.bind(paymentInfoExpanded);

      id = R.id.paymentSection;
      ViewFlipper paymentSection = ViewBindings.findChildViewById(rootView, id);
      if (paymentSection == null) {
        break missingId;
      }

      id = R.id.paymentTitle;
      AppCompatTextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is the scroll view; the cast throws
      // ClassCastException if bind was given a root of another type, but only once every earlier
      // lookup has succeeded.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.separatorOverviewBottom;
      AppCompatImageView separatorOverviewBottom = ViewBindings.findChildViewById(rootView, id);
      if (separatorOverviewBottom == null) {
        break missingId;
      }

      id = R.id.separatorOverviewTop;
      AppCompatImageView separatorOverviewTop = ViewBindings.findChildViewById(rootView, id);
      if (separatorOverviewTop == null) {
        break missingId;
      }

      id = R.id.timeRange;
      TimeRangeView timeRange = ViewBindings.findChildViewById(rootView, id);
      if (timeRange == null) {
        break missingId;
      }

      id = R.id.tourOperator;
      TourOperatorView tourOperator = ViewBindings.findChildViewById(rootView, id);
      if (tourOperator == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and scrollView end up as the same object in the
      // new binding.
      return new FragmentHotelOverviewBinding((NestedScrollView) rootView, bookingDetailsTitle,
          bookingNumberTitle, bookingNumberValue, cancellationC2aButton, cancellationGroup,
          cancellationText, cancellationTitle, contentView, documentsContent, documentsCount,
          documentsList, binding_documentsListEmpty, documentsSection, documentsTitle,
          hotelClickableBackground, hotelDetailButton, hotelInformationGroup, hotelLocation,
          hotelName, overviewItems, binding_paymentInfoCollapsed, binding_paymentInfoExpanded,
          paymentSection, paymentTitle, scrollView, separatorOverviewBottom, separatorOverviewTop,
          timeRange, tourOperator);
    }
    // getResourceName returns the full package:type/entry form, so a missing cancellation group is
    // reported as com.brivono.wallet:id/cancellation_group rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown only when a required view is absent; callers that catch it receive
    // the resolved id name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
