/*
 * Holds direct references to the views of the fragment_mwc_details layout, whose root is a
 * NestedScrollView containing booking, car, contact, location, document and payment views. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up every required ID
 * in a fixed order and wraps the payment block in its own nested binding. It then either builds
 * the instance or throws NullPointerException naming the first ID it could not find. An instance
 * keeps no state of its own beyond references into the single view tree it was built from.
 */
package com.brivono.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
 * Instances come only from bind, because the constructor is private, and every field is assigned
 * exactly once there.
 */
public final class FragmentMwcDetailsBinding implements ViewBinding {
  /**
   * This root is the same object that the scrollView field holds, because bind uses the cast
   * rootView for both.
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
  public final AppCompatTextView cancellationText;

  @NonNull
  public final AppCompatTextView cancellationTitle;

  @NonNull
  public final AppCompatTextView carClass;

  @NonNull
  public final AppCompatTextView carExample;

  @NonNull
  public final AppCompatImageView carImage;

  @NonNull
  public final AppCompatTextView contactEmail;

  @NonNull
  public final AppCompatTextView contactInfoTitle;

  @NonNull
  public final AppCompatTextView contactNumber;

  @NonNull
  public final AppCompatTextView contactNumberDisclaimer;

  /**
   * This ConstraintLayout is found by ID under the root and is a separate view from the
   * NestedScrollView root itself.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final AppCompatTextView documentsCount;

  @NonNull
  public final RecyclerView documentsList;

  /**
   * This is a ConstraintLayout Group, so setting its visibility sets the visibility of every view
   * it references, which lets the document views be shown or hidden together.
   */
  @NonNull
  public final Group documentsSection;

  @NonNull
  public final AppCompatTextView documentsTitle;

  @NonNull
  public final AppCompatImageView driverIcon;

  @NonNull
  public final AppCompatTextView driverInformation;

  @NonNull
  public final AppCompatImageView emailIcon;

  @NonNull
  public final AppCompatTextView location;

  @NonNull
  public final AppCompatTextView locationHeading;

  @NonNull
  public final AppCompatImageView locationIcon;

  @NonNull
  public final AppCompatTextView mapC2a;

  /**
   * This field is a nested binding rather than a view; its root is the view that bind found under
   * R.id.paymentInfo.
   */
  @NonNull
  public final PaymentCollapsedCardviewBinding paymentInfo;

  @NonNull
  public final AppCompatTextView paymentTitle;

  /**
   * This holds the same reference as rootView, because bind assigns it from the root and never
   * looks it up by ID.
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

  @NonNull
  public final TextView voucherText;

  /**
   * The constructor is private so the only caller is bind, after every argument has been checked
   * for null; its parameter order must match the constructor call at the end of bind.
   */
  private FragmentMwcDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView bookingDetailsTitle,
      @NonNull AppCompatTextView bookingNumberTitle, @NonNull AppCompatTextView bookingNumberValue,
      @NonNull AppCompatTextView cancellationText, @NonNull AppCompatTextView cancellationTitle,
      @NonNull AppCompatTextView carClass, @NonNull AppCompatTextView carExample,
      @NonNull AppCompatImageView carImage, @NonNull AppCompatTextView contactEmail,
      @NonNull AppCompatTextView contactInfoTitle, @NonNull AppCompatTextView contactNumber,
      @NonNull AppCompatTextView contactNumberDisclaimer,
      @NonNull ConstraintLayout contentView, @NonNull AppCompatTextView documentsCount,
      @NonNull RecyclerView documentsList, @NonNull Group documentsSection,
      @NonNull AppCompatTextView documentsTitle, @NonNull AppCompatImageView driverIcon,
      @NonNull AppCompatTextView driverInformation, @NonNull AppCompatImageView emailIcon,
      @NonNull AppCompatTextView location, @NonNull AppCompatTextView locationHeading,
      @NonNull AppCompatImageView locationIcon, @NonNull AppCompatTextView mapC2a,
      @NonNull PaymentCollapsedCardviewBinding paymentInfo,
      @NonNull AppCompatTextView paymentTitle, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatImageView separatorOverviewBottom,
      @NonNull AppCompatImageView separatorOverviewTop, @NonNull TimeRangeView timeRange,
      @NonNull TourOperatorView tourOperator, @NonNull TextView voucherText) {
    this.rootView = rootView;
    this.bookingDetailsTitle = bookingDetailsTitle;
    this.bookingNumberTitle = bookingNumberTitle;
    this.bookingNumberValue = bookingNumberValue;
    this.cancellationText = cancellationText;
    this.cancellationTitle = cancellationTitle;
    this.carClass = carClass;
    this.carExample = carExample;
    this.carImage = carImage;
    this.contactEmail = contactEmail;
    this.contactInfoTitle = contactInfoTitle;
    this.contactNumber = contactNumber;
    this.contactNumberDisclaimer = contactNumberDisclaimer;
    this.contentView = contentView;
    this.documentsCount = documentsCount;
    this.documentsList = documentsList;
    this.documentsSection = documentsSection;
    this.documentsTitle = documentsTitle;
    this.driverIcon = driverIcon;
    this.driverInformation = driverInformation;
    this.emailIcon = emailIcon;
    this.location = location;
    this.locationHeading = locationHeading;
    this.locationIcon = locationIcon;
    this.mapC2a = mapC2a;
    this.paymentInfo = paymentInfo;
    this.paymentTitle = paymentTitle;
    this.scrollView = scrollView;
    this.separatorOverviewBottom = separatorOverviewBottom;
    this.separatorOverviewTop = separatorOverviewTop;
    this.timeRange = timeRange;
    this.tourOperator = tourOperator;
    this.voucherText = voucherText;
  }

  /**
   * The override returns NestedScrollView, so callers get the concrete root type without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is not attached
   * anywhere, so the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static FragmentMwcDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout parameters to the inflated root; attachToParent
   * decides whether that root is then added to the parent.
   */
  @NonNull
  public static FragmentMwcDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater because inflate with attachToRoot true would return
    // the parent instead of the layout's root; attaching by hand below keeps bind working on the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_mwc_details, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every required view is found under rootView; rootView must be this
   * layout's NestedScrollView root, otherwise the casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentMwcDetailsBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      // The first null lookup decides the error: if both carImage and contactEmail were absent,
      // the checks stop at carImage and only that name is reported.
      id = R.id.bookingDetailsTitle;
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

      id = R.id.carClass;
      AppCompatTextView carClass = ViewBindings.findChildViewById(rootView, id);
      if (carClass == null) {
        break missingId;
      }

      id = R.id.carExample;
      AppCompatTextView carExample = ViewBindings.findChildViewById(rootView, id);
      if (carExample == null) {
        break missingId;
      }

      id = R.id.carImage;
      AppCompatImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.contactEmail;
      AppCompatTextView contactEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactEmail == null) {
        break missingId;
      }

      id = R.id.contactInfoTitle;
      AppCompatTextView contactInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoTitle == null) {
        break missingId;
      }

      id = R.id.contactNumber;
      AppCompatTextView contactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }

      id = R.id.contactNumberDisclaimer;
      AppCompatTextView contactNumberDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberDisclaimer == null) {
        break missingId;
      }

      id = R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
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

      id = R.id.driverIcon;
      AppCompatImageView driverIcon = ViewBindings.findChildViewById(rootView, id);
      if (driverIcon == null) {
        break missingId;
      }

      id = R.id.driverInformation;
      AppCompatTextView driverInformation = ViewBindings.findChildViewById(rootView, id);
      if (driverInformation == null) {
        break missingId;
      }

      // The field name is camelCase while this resource ID uses an underscore, so renaming one
      // side in the layout or the code does not rename the other.
      id = R.id.email_icon;
      AppCompatImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.location;
      AppCompatTextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationHeading;
      AppCompatTextView locationHeading = ViewBindings.findChildViewById(rootView, id);
      if (locationHeading == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      AppCompatImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.map_c2a;
      AppCompatTextView mapC2a = ViewBindings.findChildViewById(rootView, id);
      if (mapC2a == null) {
        break missingId;
      }

      id = R.id.paymentInfo;
      // The payment block is fetched as a plain View because it serves as the root for its own
      // binding, which is built on the next line.
      View paymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfo == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind passes straight out of this method, because the
      // missingId block only handles lookups that return null.
      PaymentCollapsedCardviewBinding binding_paymentInfo = PaymentCollapsedCardviewBinding.bind(paymentInfo);

      id = R.id.paymentTitle;
      AppCompatTextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      // This step takes the root directly instead of looking up an ID, so it cannot report a
      // missing view; it can only throw ClassCastException if the root is another type.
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

      id = R.id.voucherText;
      TextView voucherText = ViewBindings.findChildViewById(rootView, id);
      if (voucherText == null) {
        break missingId;
      }

      // This point is reached only when every lookup above returned non-null, so all constructor
      // arguments are non-null.
      return new FragmentMwcDetailsBinding((NestedScrollView) rootView, bookingDetailsTitle,
          bookingNumberTitle, bookingNumberValue, cancellationText, cancellationTitle, carClass,
          carExample, carImage, contactEmail, contactInfoTitle, contactNumber,
          contactNumberDisclaimer, contentView, documentsCount, documentsList, documentsSection,
          documentsTitle, driverIcon, driverInformation, emailIcon, location, locationHeading,
          locationIcon, mapC2a, binding_paymentInfo, paymentTitle, scrollView,
          separatorOverviewBottom, separatorOverviewTop, timeRange, tourOperator, voucherText);
    }
    // id still holds the ID of the failed lookup; getResourceName turns it into the full
    // package:id/entry name, so a missing carImage is reported by its complete resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this class catches the NullPointerException, so a layout that lacks any required
    // ID fails at bind time instead of later at field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
